/*
 * Connects a QqEmoticonsKeyBoard to its layout. The constructor looks up each view the keyboard
 * needs from source through finder and stores it in the keyboard's fields. It also wires click
 * listeners on the voice, emoticon, plus, gift, red packet, audio call and video call buttons to
 * the keyboard's handler methods. There are two parallel rows of controls, the show set and the
 * no-show set, and each matching pair calls the same handler. Views that get listeners are also
 * kept here so unbind can detach them, and unbind may run only once.
 */
package com.dortelio.melover.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.widget.EmoticonsEditText;
import com.dortelio.melover.chat.ui.keyboard.widget.FuncLayout;

/**
 * T lets the same binding serve any subclass of QqEmoticonsKeyBoard, since every field it writes
 * and every handler it calls is reached through T.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    protected T target;

    /**
     * These fourteen fields keep each view that got a click listener, seven per row, so unbind can
     * remove the listener; views bound only as fields are not kept here.
     */
    private View voiceBtnView;
    private View emoticonBtnView;
    private View plusBtnView;
    private View sendGiftsView;
    private View redPacketView;
    private View callVideoView;
    private View callAudioView;
    private View voiceBtnNoShowView;
    private View giftBtnNoShowView;
    private View redBtnNoShowView;
    private View emoticonBtnNoShowView;
    private View plusBtnNoShowView;
    private View callAudioNoShowView;
    private View callVideoNoShowView;

    /**
     * Each required lookup throws if the id is absent from source or the view has another type,
     * which aborts construction; target fields and listeners set before that point stay in place.
     */
    public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step; the quoted description is used only
        // in the error message when the lookup fails.
        target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
        target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
        // Views that need a handler are fetched as a plain View first, so the same reference can
        // be cast into the target field, kept for unbind and given a listener; the view variable
        // is reused for each such button below.
        View view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
        target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
        voiceBtnView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous accepted
        // click's re-enable has run on the main thread, so a fast double tap fires btn_voice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_voice();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
        target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
        emoticonBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_emoticon();
            }
        });

        // The plus button's handler is btn_plug, and the description names that same method, so
        // error text matches what is called.
        view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
        target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
        plusBtnView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_plug();
            }
        });

        // Both row containers are bound as fields only, so unbind nulls them but has no listener
        // to detach.
        target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
        target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);


        // The gift, red packet and call buttons are ImageViews rather than Buttons, and castView
        // checks that the found view is an ImageView.
        view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
        target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
        sendGiftsView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_sendgifts();
            }
        });


        view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
        target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
        redPacketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_red_packet();
            }
        });

        // The video call button dispatches to btn_camera, not to a method named after the button.
        view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
        target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
        callVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_camera();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
        target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
        callAudioView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_call_audio();
            }
        });


        target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
        // The no-show row has its own bottom layout and edit text, separate from mBottomLayout and
        // etChat.
        target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);

        target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);

        target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);

        // From here the no-show buttons are bound, each with the same handler as its show
        // counterpart, so a tap on either row's voice button runs btn_voice.
        view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
        target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
        voiceBtnNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_voice();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
        target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
        giftBtnNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_sendgifts();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
        target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
        redBtnNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_red_packet();
            }
        });

        // Like btnTalk and btnSend, the no-show talk and send buttons get no listener from this
        // binding, so unbind has nothing to detach from them.
        target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);

        view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
        target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
        emoticonBtnNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_emoticon();
            }
        });

        target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);

        view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
        target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
        plusBtnNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_plug();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
        target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
        callAudioNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_call_audio();
            }
        });

        view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
        target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
        callVideoNoShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_camera();
            }
        });

        // llCWords is bound last, and like the other field-only views it is only nulled in unbind.
        target.llCWords = finder.findRequiredViewAsType(source, R.id.ll_c_words, "field 'llCWords'", LinearLayout.class);
    }

    /**
     * Nulls every target field bound in the constructor, then removes all fourteen click listeners
     * and drops the kept views.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws before touching the kept views, which are
        // already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etChat = null;
        target.btnSend = null;
        target.btnTalk = null;
        target.btnVoice = null;
        target.btnEmoticon = null;
        target.btnPlus = null;
        target.noShowLayout = null;
        target.showLayout = null;
        target.btn_sendgifts = null;
        target.btn_red_packet = null;
        target.btnCallVideo = null;
        target.btn_call_audio = null;
        target.lyKvml = null;
        target.mBottomLayout = null;
        target.mNoShowBottomLayout = null;
        target.mEditTextNoShow = null;
        target.mVoiceBtnNoShow = null;
        target.mGiftBtnNoShow = null;
        target.mRedBtnNoShow = null;
        target.mTalkBtnNoShow = null;
        target.mEmoticonBtnNoShow = null;
        target.mSendBtnNoShow = null;
        target.mPlusBtnNoShow = null;
        target.btnCallAudioNoShow = null;
        target.btnCallVideoNoShow = null;
        target.llCWords = null;

        // Setting the listener to null detaches the anonymous class, which holds target through
        // the final constructor parameter, so the view no longer keeps the keyboard reachable.
        voiceBtnView.setOnClickListener(null);
        voiceBtnView = null;
        emoticonBtnView.setOnClickListener(null);
        emoticonBtnView = null;
        plusBtnView.setOnClickListener(null);
        plusBtnView = null;
        sendGiftsView.setOnClickListener(null);
        sendGiftsView = null;
        redPacketView.setOnClickListener(null);
        redPacketView = null;
        callVideoView.setOnClickListener(null);
        callVideoView = null;
        callAudioView.setOnClickListener(null);
        callAudioView = null;

        // The no-show set mirrors the seven show-set views above.
        voiceBtnNoShowView.setOnClickListener(null);
        voiceBtnNoShowView = null;
        giftBtnNoShowView.setOnClickListener(null);
        giftBtnNoShowView = null;
        redBtnNoShowView.setOnClickListener(null);
        redBtnNoShowView = null;
        emoticonBtnNoShowView.setOnClickListener(null);
        emoticonBtnNoShowView = null;
        plusBtnNoShowView.setOnClickListener(null);
        plusBtnNoShowView = null;
        callAudioNoShowView.setOnClickListener(null);
        callAudioNoShowView = null;
        callVideoNoShowView.setOnClickListener(null);
        callVideoNoShowView = null;
        // Clearing this marks the binding as used, and the check at the top relies on it.
        this.target = null;
    }
}
