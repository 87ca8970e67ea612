/*
 * Looks up the video-call invitation screen's views through ButterKnife's Finder and writes them
 * into an InvitationVideoActivity. The views cover the video surfaces, caller details, six
 * numbered buttons, two play rows with seek bars, a top bar and a level view. Nine views get
 * debouncing click listeners: eight forward the clicked view to onViewClicked, and one calls
 * startFloatWindow with no argument. The constructor keeps a private reference to each of those
 * nine views. unbind, which may run only once, uses them to null the target's fields, detach the
 * listeners and release the target.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.zallero.findmee.newcall.widget.LevelView;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The type parameter lets a subclass of InvitationVideoActivity be bound with the same code.
 */
public class InvitationVideoActivity_ViewBinding<T extends InvitationVideoActivity> implements Unbinder {
    /**
     * Non-null from construction until the end of unbind; null marks the binding as already
     * cleared.
     */
    protected T target;

    /**
     * Stored clickable views. unbind needs them because it nulls target's fields before removing
     * listeners, and because v_refuse has no target field at all.
     */
    private View view2131299690;

    private View view2131299691;

    private View view2131299692;

    private View view2131299693;

    private View view2131299694;

    private View view2131299695;

    private View view2131299673;

    private View view2131297093;

    private View view2131299678;

    /**
     * Runs top to bottom, and the first missing or mistyped view throws from the Finder. Fields
     * bound before that point stay set on target.
     */
    public InvitationVideoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // TRTCVideoLayoutManager belongs to this package; the cast succeeds only if the trtc_lay
        // view is of that type or a subclass of it.
        target.mTRTCVideoLayout = finder.findRequiredViewAsType(source, R.id.trtc_lay, "field 'mTRTCVideoLayout'", TRTCVideoLayoutManager.class);
        target.videoBrg = finder.findRequiredViewAsType(source, R.id.video_brg, "field 'videoBrg'", ImageView.class);
        target.videoView = finder.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
        target.videoHead = finder.findRequiredViewAsType(source, R.id.video_head, "field 'videoHead'", CircleImageView.class);
        target.svgaImageView = finder.findRequiredViewAsType(source, R.id.svga_video_head, "field 'svgaImageView'", SVGAImageView.class);
        target.videoName = finder.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
        target.video_time = finder.findRequiredViewAsType(source, R.id.video_time, "field 'video_time'", TextView.class);
        target.tvPrompt = finder.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        // Each numbered button is fetched as a plain View, cast into its TextView field and kept
        // privately for unbind. The six blocks differ only in id, field and stored reference.
        view = finder.findRequiredView(source, R.id.video_btn1, "field 'videoBtn1' and method 'onViewClicked'");
        target.videoBtn1 = finder.castView(view, R.id.video_btn1, "field 'videoBtn1'", TextView.class);
        view2131299690 = view;
        // All six buttons share onViewClicked, which gets the clicked View as its only way to tell
        // them apart. The debouncing base drops an extra click that arrives before it re-enables
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_btn2, "field 'videoBtn2' and method 'onViewClicked'");
        target.videoBtn2 = finder.castView(view, R.id.video_btn2, "field 'videoBtn2'", TextView.class);
        view2131299691 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_btn3, "field 'videoBtn3' and method 'onViewClicked'");
        target.videoBtn3 = finder.castView(view, R.id.video_btn3, "field 'videoBtn3'", TextView.class);
        view2131299692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_btn4, "field 'videoBtn4' and method 'onViewClicked'");
        target.videoBtn4 = finder.castView(view, R.id.video_btn4, "field 'videoBtn4'", TextView.class);
        view2131299693 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_btn5, "field 'videoBtn5' and method 'onViewClicked'");
        target.videoBtn5 = finder.castView(view, R.id.video_btn5, "field 'videoBtn5'", TextView.class);
        view2131299694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.video_btn6, "field 'videoBtn6' and method 'onViewClicked'");
        target.videoBtn6 = finder.castView(view, R.id.video_btn6, "field 'videoBtn6'", TextView.class);
        view2131299695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Group is a ConstraintLayout helper whose visibility applies to the views it references;
        // it is bound here like any other view.
        target.gAnswer = finder.findRequiredViewAsType(source, R.id.g_answer, "field 'gAnswer'", Group.class);
        target.tvAgreeBottom = finder.findRequiredViewAsType(source, R.id.tv_agree_bottom, "field 'tvAgreeBottom'", TextView.class);
        view = finder.findRequiredView(source, R.id.v_agree, "field 'vAgree' and method 'onViewClicked'");
        // v_agree is stored as a plain View with no cast, so any view type under that id satisfies
        // the binding.
        target.vAgree = view;
        view2131299673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoPlay1 = finder.findRequiredViewAsType(source, R.id.video_play1, "field 'videoPlay1'", LinearLayout.class);
        target.videoProgress1 = finder.findRequiredViewAsType(source, R.id.video_progress1, "field 'videoProgress1'", SeekBar.class);
        target.videoProgressTxt1 = finder.findRequiredViewAsType(source, R.id.video_progress_txt1, "field 'videoProgressTxt1'", TextView.class);
        target.videoPlay2 = finder.findRequiredViewAsType(source, R.id.video_play2, "field 'videoPlay2'", LinearLayout.class);
        target.videoProgress2 = finder.findRequiredViewAsType(source, R.id.video_progress2, "field 'videoProgress2'", SeekBar.class);
        target.videoProgressTxt2 = finder.findRequiredViewAsType(source, R.id.video_progress_txt2, "field 'videoProgressTxt2'", TextView.class);
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        // Also untyped: findRequiredView only checks that the id exists in the source.
        target.call_video_top_layout = finder.findRequiredView(source, R.id.call_video_top_layout, "field 'call_video_top_layout'");
        target.call_video_top_state = finder.findRequiredViewAsType(source, R.id.call_video_top_state, "field 'call_video_top_state'", TextView.class);
        target.call_video_top_image = finder.findRequiredViewAsType(source, R.id.call_video_top_image, "field 'call_video_top_image'", ImageView.class);
        target.call_video_top_name = finder.findRequiredViewAsType(source, R.id.call_video_top_name, "field 'call_video_top_name'", TextView.class);
        target.call_video_top_follow = finder.findRequiredViewAsType(source, R.id.call_video_top_follow, "field 'call_video_top_follow'", RoundButton.class);
        target.minImage = finder.findRequiredViewAsType(source, R.id.min_image, "field 'minImage'", ImageView.class);
        // Unlike the other listeners, this one calls startFloatWindow without passing the view, so
        // that handler cannot see which view was clicked.
        view = finder.findRequiredView(source, R.id.float_view, "field 'floatView' and method 'startFloatWindow'");
        target.floatView = view;
        view2131297093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The call goes through target captured by the listener, so it keeps working until
                // unbind clears this listener.
                target.startFloatWindow();
            }
        });
        target.levelView = finder.findRequiredViewAsType(source, R.id.level_view, "field 'levelView'", LevelView.class);
        // v_refuse is looked up only for its click. The description names no field and target gets
        // nothing, so the private field is the only reference unbind can use to remove the
        // listener.
        view = finder.findRequiredView(source, R.id.v_refuse, "method 'onViewClicked'");
        view2131299678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the thirty-two target fields the constructor set, clears the nine listeners and their
     * stored views, then releases target. A second call throws IllegalStateException because
     * target is already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTRTCVideoLayout = null;
        target.videoBrg = null;
        target.videoView = null;
        target.videoHead = null;
        target.svgaImageView = null;
        target.videoName = null;
        target.video_time = null;
        target.tvPrompt = null;
        target.videoBtn1 = null;
        target.videoBtn2 = null;
        target.videoBtn3 = null;
        target.videoBtn4 = null;
        target.videoBtn5 = null;
        target.videoBtn6 = null;
        target.gAnswer = null;
        target.tvAgreeBottom = null;
        target.vAgree = null;
        target.videoPlay1 = null;
        target.videoProgress1 = null;
        target.videoProgressTxt1 = null;
        target.videoPlay2 = null;
        target.videoProgress2 = null;
        target.videoProgressTxt2 = null;
        target.mFloatView = null;
        target.call_video_top_layout = null;
        target.call_video_top_state = null;
        target.call_video_top_image = null;
        target.call_video_top_name = null;
        target.call_video_top_follow = null;
        target.minImage = null;
        target.floatView = null;
        target.levelView = null;

        // Removing each listener drops the anonymous class that captured target, so a view that
        // outlives the activity no longer keeps it reachable. The float_view and v_refuse
        // listeners are cleared the same way even though they call different handlers.
        view2131299690.setOnClickListener(null);
        view2131299690 = null;
        view2131299691.setOnClickListener(null);
        view2131299691 = null;
        view2131299692.setOnClickListener(null);
        view2131299692 = null;
        view2131299693.setOnClickListener(null);
        view2131299693 = null;
        view2131299694.setOnClickListener(null);
        view2131299694 = null;
        view2131299695.setOnClickListener(null);
        view2131299695 = null;
        view2131299673.setOnClickListener(null);
        view2131299673 = null;
        view2131297093.setOnClickListener(null);
        view2131297093 = null;
        view2131299678.setOnClickListener(null);
        view2131299678 = null;

        // Clearing target last is what arms the guard at the top of unbind.
        this.target = null;
    }
}
