/*
 * Slides gift announcements across the screen one at a time from a queue. addList appends messages
 * and schedules start a second later. start takes the head of the queue, fills the text and image
 * views and posts initAnimator so the view's width is known. The animation set's end listener
 * schedules the next start, or reports OnEnd when the queue is empty. The animatorPending flag and
 * the running check in start keep a single cycle active, and taps report the current message's
 * user id through OnNoticeListener.
 */
package com.dortelio.melover.home.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.home.entity.HomeGiftListBean;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeNoticeView extends RelativeLayout implements View.OnClickListener {


    /**
     * Timings in milliseconds, measured from the start of the set: the slide-in starts after
     * delayTime and lasts startTime; the slide-out starts after pauseTime and lasts endTime.
     */
    private static final int startTime = 2000;
    private static final int endTime = 800;
    private static final int pauseTime = 6400;
    private static final int delayTime = 1400;
    private TextView mFloatMessage;
    /**
     * Incremented once per non-empty batch passed to addList.
     */
    public int page = 0;

    /**
     * Pending messages, head first; a message stays at the head until its show count runs out.
     */
    List<HomeGiftListBean.DataBean> messageEvents;
    private Context mContext;
    private ImageView mFloatImage;
    private TextView mFloatNumber;
    private TextView mFloatGiftName;
    OnNoticeListener onNoticeListener;
    private AnimatorSet animatorSet;
    private HomeGiftListBean.DataBean currentMessage;
    // True from posting initAnimator until that cycle's animation set ends.
    private boolean animatorPending;
    /**
     * When false, start does not force the view visible, leaving visibility to the caller.
     */
    public boolean isVisibility = true;

    public HomeNoticeView(Context context) {
        super(context);
        init(context);
    }

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.gift_float_layout, this, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);

        mFloatMessage = (TextView) findViewById(R.id.gift_float_message);
        mFloatImage = (ImageView) findViewById(R.id.gift_float_image);
        mFloatNumber = (TextView) findViewById(R.id.gift_float_number);
        mFloatGiftName = (TextView) findViewById(R.id.gift_float_gift_name);
        messageEvents = new ArrayList<>();
        setOnClickListener(this);
    }

    public interface OnNoticeListener {
        void OnEnd();

        void OnClick(String uid);
    }

    public void setOnNoticeListener(OnNoticeListener onNoticeListener) {
        this.onNoticeListener = onNoticeListener;
    }

    /**
     * Null or empty lists are ignored. Calling this while a cycle runs is harmless: the delayed
     * start returns early, and the end listener picks up the new messages.
     */
    public void addList(List<HomeGiftListBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            page++;
            messageEvents.addAll(list);
            postDelayed(() -> start(), 1000);
        }
    }

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Cleared before choosing the next step, so the start posted below is not rejected by
            // its own guard.
            animatorPending = false;
            if (messageEvents != null && messageEvents.size() > 0) {
                postDelayed(() -> start(), 1000);
            } else {
                if (onNoticeListener != null)
                    onNoticeListener.OnEnd();
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };


    /**
     * Runs one display cycle. It returns early while a cycle is pending or animating, so extra calls
     * never restart it.
     */
    final void start() {
        if (animatorPending || (null != animatorSet && animatorSet.isRunning()))
            return;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (isVisibility) {
            setVisibility(View.VISIBLE);
        }
        // Moves the view to the right screen edge before new content is set, so the slide-in
        // begins off screen.
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        if (messageEvents != null && messageEvents.size() > 0) {
            currentMessage = messageEvents.get(0);
            // Example: a message with show_number 3 is shown three times; the first two starts
            // lower it to 2 and then 1 while leaving it queued, and the third removes it.
            if (currentMessage.getShow_number() > 1) {
                currentMessage.setShow_number(currentMessage.getShow_number() - 1);
            } else {
                currentMessage = messageEvents.remove(0);
            }
            mFloatNumber.setVisibility(View.VISIBLE);
            mFloatImage.setVisibility(View.VISIBLE);
            mFloatGiftName.setVisibility(View.VISIBLE);

            mFloatGiftName.setText(currentMessage.getGift_name());
            mFloatNumber.setText("x" + currentMessage.getGift_num());
            GlideLoadUtil.getInstance().glideLoadNoDefault(mContext, currentMessage.getGift_img(), mFloatImage);
            mFloatMessage.setText(Html.fromHtml("<font " + " color=\"" + "yellow" + "\">"
                    + currentMessage.getSend_nickname() + "</font>" + "赠送" + "<font " + " color=\"" + "yellow" + "\">"
                    + currentMessage.getReceive_nickname() + "</font>"));
            // Set before posting, so a start call arriving before initAnimator runs is rejected.
            animatorPending = true;
            // Posting defers building the animators until after layout, since their distances use
            // getWidth().
            post(() -> initAnimator());
        } else {
            if (onNoticeListener != null)
                onNoticeListener.OnEnd();
        }
    }

    private void initAnimator() {
        // Example with a 1080 px screen and a 600 px view: moveWigth is (1080 − 600) / 2 + 600 =
        // 840 and outWigth is 1080 + 600 = 1680, so the view animates to translationX −840 and
        // then to −1680.
        int moveWigth = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2;
        moveWigth = moveWigth + getWidth();
        int outWigth = DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth();

        Animator animIn = ObjectAnimator.ofFloat(this, "translationX", -moveWigth);
        animIn.setDuration(startTime);
        animIn.setStartDelay(delayTime);
        animIn.setInterpolator(new OvershootInterpolator());

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "translationX", -outWigth);
        objectAnimator.setDuration(endTime);
        objectAnimator.setStartDelay(pauseTime);
        objectAnimator.setInterpolator(new LinearInterpolator());

        animatorSet = new AnimatorSet();
        // Both animators start together, and their different start delays create the in, pause,
        // out sequence; the listener's end callback fires after the out phase, at 7200 ms.
        animatorSet.play(animIn).with(objectAnimator);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }


    @Override
    public void onClick(View v) {
        // Clicks before any message is shown, or for a message with a null or empty user id, are
        // ignored.
        if (onNoticeListener != null) {
            if (currentMessage == null)
                return;
            String uid = currentMessage.getDump_user_id();
            if (uid != null && uid.length() > 0) {
                onNoticeListener.OnClick(uid);
            }
        }
    }
}
