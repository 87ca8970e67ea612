/*
 * A vertical bar of call buttons is inflated from one layout into two groups. One group serves an
 * outgoing or connected call and the other a ringing incoming call, and the show methods swap
 * which group is visible. Every button click becomes a ControlType passed to the single
 * OnControlListener through control(), which drops the tap when no listener is set. The
 * loudspeaker buttons also repaint their icon from the CallControl given by setCallControl, so it
 * should be set before the buttons are used.
 */
package com.dortelio.melover.call.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.call.entity.CallControl;

/**
 * The buttons at the bottom of the call screen, with the beauty sliders above them. Three sets:
 * while calling (mute, loudspeaker, hang up), while an incoming call rings (reject, quick reply,
 * loudspeaker, accept) and once the call is connected (all the call's controls). Each tap is handed
 * to the OnControlListener as a ControlType; "pack up" hides the bar until the screen is touched.
 */
public class CallVideoBottomView extends LinearLayout {

    /**
     * Only the kind of tap is passed on; any on/off state has to be read elsewhere, such as
     * iv_muted's selected flag.
     */
    public enum ControlType {
        Hangup, Muted, QuickReply, LoudSpeaker, ChangeCamera, Beauty, SendGift, Accept, Reject
    }

    public interface OnControlListener {
        void onControl(ControlType type);
    }

    /**
     * The buttons are public so callers can change their look or state directly; each is found
     * once in the constructor and never replaced.
     */
    public final ImageView iv_muted;
    public final ImageView iv_loudspeaker;
    public final ImageView iv_changecamera;
    public final ImageView iv_beauty;
    public final ImageView iv_sendgifts;
    public final ImageView iv_packup;
    public final ImageView iv_hangup;
    /**
     * Loudspeaker button of the ringing group; its icon matches iv_loudspeaker's because clicks on
     * both run loudSpeaker().
     */
    public final ImageView mAppeptLoudspeaker;
    private final View callControls;
    private final View acceptControls;
    private CallControl callControl;
    private OnControlListener onControlListener;

    public CallVideoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the layout's children become children of this LinearLayout,
        // which is why the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_call_video_bottom, this, true);
        callControls = findViewById(R.id.ll_call_controls);
        acceptControls = findViewById(R.id.ll_accept_controls);
        iv_muted = findViewById(R.id.iv_muted);
        iv_loudspeaker = findViewById(R.id.iv_loudspeaker);
        iv_changecamera = findViewById(R.id.iv_changecamera);
        iv_beauty = findViewById(R.id.iv_beauty);
        iv_sendgifts = findViewById(R.id.iv_sendgifts);
        iv_packup = findViewById(R.id.iv_packup);
        iv_hangup = findViewById(R.id.iv_hangup);
        mAppeptLoudspeaker = findViewById(R.id.iv_accept_loudspeaker);

        iv_muted.setOnClickListener(v -> {
            // The selected flag flips before the listener is told, so a listener reading
            // iv_muted.isSelected() sees the new mute state.
            iv_muted.setSelected(!iv_muted.isSelected());
            control(ControlType.Muted);
        });
        iv_loudspeaker.setOnClickListener(v -> loudSpeaker());
        mAppeptLoudspeaker.setOnClickListener(v -> loudSpeaker());
        iv_changecamera.setOnClickListener(v -> control(ControlType.ChangeCamera));
        iv_beauty.setOnClickListener(v -> control(ControlType.Beauty));
        iv_sendgifts.setOnClickListener(v -> control(ControlType.SendGift));
        iv_hangup.setOnClickListener(v -> control(ControlType.Hangup));
        // Hides this whole bar, not just the call group; nothing in this class makes it visible
        // again, so the owner must call setVisibility(VISIBLE).
        iv_packup.setOnClickListener(v -> setVisibility(GONE));
        findViewById(R.id.iv_accept).setOnClickListener(v -> control(ControlType.Accept));
        findViewById(R.id.iv_reject).setOnClickListener(v -> control(ControlType.Reject));
        findViewById(R.id.iv_quick_reply).setOnClickListener(v -> control(ControlType.QuickReply));
    }

    public void setCallControl(CallControl callControl) {
        this.callControl = callControl;
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    /** This user is calling and waits for the answer. */
    public void showCallingView() {
        acceptControls.setVisibility(GONE);
        callControls.setVisibility(VISIBLE);
        // The camera, beauty, gift and pack-up buttons appear only once connected; showCalledView
        // turns them back on, and showAcceptingView leaves them as they were.
        iv_changecamera.setVisibility(GONE);
        iv_beauty.setVisibility(GONE);
        iv_sendgifts.setVisibility(GONE);
        iv_packup.setVisibility(GONE);
    }

    /** An incoming call rings. */
    public void showAcceptingView() {
        callControls.setVisibility(GONE);
        acceptControls.setVisibility(VISIBLE);
    }

    /** The call is connected. */
    public void showCalledView() {
        acceptControls.setVisibility(GONE);
        callControls.setVisibility(VISIBLE);
        iv_changecamera.setVisibility(VISIBLE);
        iv_beauty.setVisibility(VISIBLE);
        iv_sendgifts.setVisibility(VISIBLE);
        iv_packup.setVisibility(VISIBLE);
    }

    private void loudSpeaker() {
        // The listener runs first so it can switch the speaker; the icon is then taken from
        // callControl.isSpeaker(), e.g. speaker on shows the _s icon and off the _n icon. Without
        // a CallControl the icons stay unchanged.
        control(ControlType.LoudSpeaker);
        if (callControl != null) {
            int icon = callControl.isSpeaker() ? R.drawable.ya_loudspeaker_icon_s : R.drawable.ya_loudspeaker_icon_n;
            iv_loudspeaker.setImageResource(icon);
            mAppeptLoudspeaker.setImageResource(icon);
        }
    }

    private void control(ControlType type) {
        // A tap made while no listener is set does nothing.
        if (onControlListener != null) {
            onControlListener.onControl(type);
        }
    }
}
