/*
 * Looks up the voice-call screen's views through ButterKnife's Finder, writes them into a
 * GirlNewSpeedVoiceActivity, and attaches a debouncing click listener to ten of them, each
 * forwarding the clicked view to the activity's onViewClicked. The constructor does all the
 * binding at once and keeps its own reference to each clickable view. unbind later nulls the
 * activity's fields, detaches those listeners and drops the target. unbind may run only once per
 * binding, after which the instance cannot be reused.
 */
package com.zallero.findmee.newcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.findmee.R;
import com.mm.framework.widget.CircleImageView;

public class GirlNewSpeedVoiceActivity_ViewBinding<T extends GirlNewSpeedVoiceActivity> implements Unbinder {
    /**
     * Set in the constructor and reset to null at the end of unbind; a null value here is how a
     * second unbind call is detected.
     */
    protected T target;

    /**
     * Private copies of the clickable views, one per listener. They are needed because unbind
     * nulls target's fields before it removes the listeners, so it cannot read the views back from
     * target.
     */
    private View view2131299788;

    private View view2131299789;

    private View view2131299793;

    private View view2131299790;

    private View view2131299786;

    private View view2131299791;

    private View view2131299802;

    private View view2131299194;

    private View view2131299404;

    private View view2131299370;

    /**
     * Binds in the order written, and the first view that is missing or of the wrong type makes
     * the Finder throw. A failure partway through leaves the fields bound before it already set on
     * target.
     */
    public GirlNewSpeedVoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one call; the quoted text only
        // names the field in the error raised when the view is absent or not a CircleImageView.
        target.voiceHead = finder.findRequiredViewAsType(source, R.id.voice_head, "field 'voiceHead'", CircleImageView.class);
        target.voiceName = finder.findRequiredViewAsType(source, R.id.voice_name, "field 'voiceName'", TextView.class);
        target.voice_txt = finder.findRequiredViewAsType(source, R.id.voice_txt, "field 'voice_txt'", TextView.class);
        target.voiceTime = finder.findRequiredViewAsType(source, R.id.voice_time, "field 'voiceTime'", TextView.class);
        // Clickable views are fetched as plain Views first so that the same object can be cast
        // into the activity field and also stored below for unbind; the description names both
        // uses for error reporting.
        view = finder.findRequiredView(source, R.id.voice_gift, "field 'voiceGift' and method 'onViewClicked'");
        target.voiceGift = finder.castView(view, R.id.voice_gift, "field 'voiceGift'", TextView.class);
        view2131299788 = view;
        // DebouncingOnClickListener passes the framework click to doClick but drops a repeat click
        // that arrives before it re-enables clicks, so a fast double tap on a call control reaches
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final constructor parameter, so the view
                // keeps the activity reachable until unbind clears this listener.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.voice_hands, "field 'voiceHands' and method 'onViewClicked'");
        target.voiceHands = finder.castView(view, R.id.voice_hands, "field 'voiceHands'", TextView.class);
        view2131299789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.voice_mute, "field 'voiceMute' and method 'onViewClicked'");
        target.voiceMute = finder.castView(view, R.id.voice_mute, "field 'voiceMute'", TextView.class);
        view2131299793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.voice_hangup, "field 'voiceHangup' and method 'onViewClicked'");
        target.voiceHangup = finder.castView(view, R.id.voice_hangup, "field 'voiceHangup'", TextView.class);
        view2131299790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.voice_answer, "field 'voiceAnswer' and method 'onViewClicked'");
        target.voiceAnswer = finder.castView(view, R.id.voice_answer, "field 'voiceAnswer'", TextView.class);
        view2131299786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.voice_hangup_one, "field 'voiceHangupOne' and method 'onViewClicked'");
        target.voiceHangupOne = finder.castView(view, R.id.voice_hangup_one, "field 'voiceHangupOne'", TextView.class);
        view2131299791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // voice_brg gets a field but no listener, so it has no private copy and unbind only nulls
        // it.
        target.voiceBrg = finder.findRequiredViewAsType(source, R.id.voice_brg, "field 'voiceBrg'", ImageView.class);
        view = finder.findRequiredView(source, R.id.voice_zoom, "field 'voiceZoom' and method 'onViewClicked'");
        target.voiceZoom = finder.castView(view, R.id.voice_zoom, "field 'voiceZoom'", ImageView.class);
        view2131299802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFloatView = finder.findRequiredViewAsType(source, R.id.callAudioFloat, "field 'mFloatView'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClicked'");
        target.tv_exit = finder.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
        view2131299194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_out, "field 'tv_out' and method 'onViewClicked'");
        target.tv_out = finder.castView(view, R.id.tv_out, "field 'tv_out'", TextView.class);
        view2131299404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_mute, "field 'tv_mute' and method 'onViewClicked'");
        target.tv_mute = finder.castView(view, R.id.tv_mute, "field 'tv_mute'", TextView.class);
        view2131299370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two TextViews are display-only, so nothing is attached to them.
        target.tv_free_text = finder.findRequiredViewAsType(source, R.id.tv_free_text, "field 'tv_free_text'", TextView.class);
        target.tv_free = finder.findRequiredViewAsType(source, R.id.tv_free, "field 'tv_free'", TextView.class);
    }

    /**
     * Undoes the constructor in three steps. It nulls every field it set on target, then clears
     * each stored listener and its reference, and finally drops target itself.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Without this check, a second call would fail with a NullPointerException on the first
        // field assignment instead of a clear message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.voiceHead = null;
        target.voiceName = null;
        target.voice_txt = null;
        target.voiceTime = null;
        target.voiceGift = null;
        target.voiceHands = null;
        target.voiceMute = null;
        target.voiceHangup = null;
        target.voiceAnswer = null;
        target.voiceHangupOne = null;
        target.voiceBrg = null;
        target.voiceZoom = null;
        target.mFloatView = null;
        target.tv_exit = null;
        target.tv_out = null;
        target.tv_mute = null;
        target.tv_free_text = null;
        target.tv_free = null;

        // Clearing the listener breaks the chain from view through listener back to the activity,
        // which otherwise lasts as long as the view does.
        view2131299788.setOnClickListener(null);
        view2131299788 = null;
        view2131299789.setOnClickListener(null);
        view2131299789 = null;
        view2131299793.setOnClickListener(null);
        view2131299793 = null;
        view2131299790.setOnClickListener(null);
        view2131299790 = null;
        view2131299786.setOnClickListener(null);
        view2131299786 = null;
        view2131299791.setOnClickListener(null);
        view2131299791 = null;
        view2131299802.setOnClickListener(null);
        view2131299802 = null;
        view2131299194.setOnClickListener(null);
        view2131299194 = null;
        view2131299404.setOnClickListener(null);
        view2131299404 = null;
        view2131299370.setOnClickListener(null);
        view2131299370 = null;

        // Nulling target last is what makes the guard at the top reject any later call.
        this.target = null;
    }
}
