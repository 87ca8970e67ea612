package com.dortelio.melover.chat.ui.emoticons;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.keyboard.adapter.PageSetAdapter;
import com.dortelio.melover.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.dortelio.melover.chat.ui.keyboard.widget.EmoticonsEditText;
import com.dortelio.melover.chat.ui.keyboard.widget.FuncLayout;

import butterknife.ButterKnife;

/**
 * The chat's input bar: the text field (or, after the voice button, the hold-to-talk button), the
 * send button that stands in the place of the plus button while there is text, the buttons of the
 * function panels (emoticons, gifts, red packet, more) that open in lyKvml in the place of the
 * soft keyboard, and the call buttons. It comes in two forms: noShowLayout, shown at first, and
 * showLayout; getEtChat, getBtnSend, getBtnTalk and getBtnPlus give the controls of the form shown.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {

    public static final int FUNC_TYPE_EMOTICON = 1;
    public static final int FUNC_TYPE_GIFT = 2;
    public static final int FUNC_TYPE_RED_PACKET = 3;
    public static final int FUNC_TYPE_PLUG = 7;

    public EmoticonsEditText etChat;
    public Button btnSend;
    public Button btnTalk;
    public Button btnVoice;
    public Button btnEmoticon;
    public Button btnPlus;
    public LinearLayout noShowLayout;
    public LinearLayout showLayout;
    public ImageView btn_sendgifts;
    public ImageView btn_red_packet;
    public ImageView btnCallVideo;
    public ImageView btn_call_audio;
    public FuncLayout lyKvml;
    public LinearLayout mBottomLayout;
    public LinearLayout mNoShowBottomLayout;
    public EmoticonsEditText mEditTextNoShow;
    public Button mVoiceBtnNoShow;
    public ImageView mGiftBtnNoShow;
    public ImageView mRedBtnNoShow;
    public Button mTalkBtnNoShow;
    public Button mEmoticonBtnNoShow;
    public Button mSendBtnNoShow;
    public Button mPlusBtnNoShow;
    public ImageView btnCallAudioNoShow;
    public ImageView btnCallVideoNoShow;
    public LinearLayout llCWords;

    private PageSetAdapter pageSetAdapter;
    private OnClickListener callClickListener;

    public QqEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        initEditText(etChat, btnSend, btnPlus);
        initEditText(mEditTextNoShow, mSendBtnNoShow, mPlusBtnNoShow);
    }

    /** A tap on the field closes the open panel (the soft keyboard comes); text shows send for plus. */
    private void initEditText(EmoticonsEditText editText, final Button send, final Button plus) {
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lyKvml.hideAllFuncView();
                redPacketIcon();
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                send.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                plus.setVisibility(s.length() > 0 ? GONE : VISIBLE);
            }
        });
    }

    private boolean isShowLayout() {
        return showLayout.getVisibility() == VISIBLE;
    }

    public EmoticonsEditText getEtChat() {
        return isShowLayout() ? etChat : mEditTextNoShow;
    }

    public Button getBtnSend() {
        return isShowLayout() ? btnSend : mSendBtnNoShow;
    }

    public Button getBtnTalk() {
        return isShowLayout() ? btnTalk : mTalkBtnNoShow;
    }

    public Button getBtnPlus() {
        return isShowLayout() ? btnPlus : mPlusBtnNoShow;
    }

    public void setBtnTalkOnTouchListener(OnTouchListener onTouchListener) {
        btnTalk.setOnTouchListener(onTouchListener);
        mTalkBtnNoShow.setOnTouchListener(onTouchListener);
    }

    /**
     * The pages of the emoticon panel (the SimpleQqGridView added after); its taps go to the
     * adapter's EmoticonClickListener.
     */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        this.pageSetAdapter = pageSetAdapter;
    }

    public void addFuncView(int key, View view) {
        if (view instanceof SimpleQqGridView && pageSetAdapter != null) {
            ((SimpleQqGridView) view).setAdapter(pageSetAdapter);
        }
        lyKvml.addFuncView(key, view);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        lyKvml.addOnKeyBoardListener(listener);
    }

    /**
     * The chat screen, whose onClick gets the taps on the call buttons as taps on btnCallVideo and
     * btn_call_audio.
     */
    public void setVisibleBottom(OnClickListener callClickListener) {
        this.callClickListener = callClickListener;
    }

    public void showMoreView() {
        toggleFuncView(FUNC_TYPE_PLUG);
    }

    /** Closes the open panel and the soft keyboard. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(getEtChat());
        lyKvml.hideAllFuncView();
        redPacketIcon();
    }

    private void toggleFuncView(int key) {
        showEditText();
        lyKvml.toggleFuncView(key, getEtChat());
        redPacketIcon();
    }

    /** The red packet button shows whether its panel is open. */
    private void redPacketIcon() {
        btn_red_packet.setImageResource(lyKvml.getCurrentFuncKey() == FUNC_TYPE_RED_PACKET
                ? R.drawable.chat_redpacket_icon_open : R.drawable.chat_redpacket_icon);
    }

    private void showEditText() {
        getEtChat().setVisibility(VISIBLE);
        getBtnTalk().setVisibility(GONE);
    }

    /** Switches between typing and holding to talk. */
    public void btn_voice() {
        if (getBtnTalk().getVisibility() == VISIBLE) {
            showEditText();
            EmoticonsKeyboardUtils.openSoftKeyboard(getEtChat());
        } else {
            reset();
            getEtChat().setVisibility(GONE);
            getBtnTalk().setVisibility(VISIBLE);
        }
    }

    public void btn_emoticon() {
        toggleFuncView(FUNC_TYPE_EMOTICON);
    }

    public void btn_plug() {
        toggleFuncView(FUNC_TYPE_PLUG);
    }

    public void btn_sendgifts() {
        toggleFuncView(FUNC_TYPE_GIFT);
    }

    public void btn_red_packet() {
        toggleFuncView(FUNC_TYPE_RED_PACKET);
    }

    public void btn_camera() {
        reset();
        if (callClickListener != null) {
            callClickListener.onClick(btnCallVideo);
        }
    }

    public void btn_call_audio() {
        reset();
        if (callClickListener != null) {
            callClickListener.onClick(btn_call_audio);
        }
    }
}
