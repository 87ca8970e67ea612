/*
 * Shows online notices one at a time as a card that slides in from the right, pauses, then slides
 * off to the left. postMessage queues each event, drops it if an event with the same user id and
 * type is still waiting, and keeps the queue ordered by NoticeSort. start takes the head of the
 * queue, fills in the text and avatar, and posts initAnimator; the set's end listener then starts
 * the next notice. animatorPending and the running set together keep one notice animating at a
 * time, and a click reports the notice last taken from the queue.
 */
package com.dortelio.melover.douyin.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.event.GHMessageEvent;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoticeView extends RelativeLayout implements View.OnClickListener {
    private TextView tv;
    private CircleImageView headIv;
    private AnimatorSet animatorSet;
    /**
     * Holds waiting notices only; the one on screen has already been removed, so the same user can
     * be queued again.
     */
    private List<GHMessageEvent> messageEvents;
    private GHMessageEvent currentMessage;
    // True from posting initAnimator until that notice's animation set ends.
    private boolean animatorPending;

    /**
     * Timings in milliseconds: the entrance begins after 300 and lasts 2000, the exit begins at
     * 4300 and lasts 1200, so one notice takes 5500 in all.
     */
    private static final int startTime = 2000;
    private static final int endTime = 1200;
    private static final int pauseTime = 4200 + 100;
    private static final int delayTime = 200 + 100;

    private OnNoticeClickListener onNoticeClickListener;

    public interface OnNoticeClickListener {
        void OnClick(GHMessageEvent ghMessageEvent);
    }

    public NoticeView(Context context) {
        super(context);
        init(context);
    }

    public NoticeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NoticeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        addView(LayoutInflater.from(context).inflate(R.layout.item_notice, this, false), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        messageEvents = new ArrayList<>();
        setOnClickListener(this);

    }

    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    public void postMessage(GHMessageEvent ghMessageEvent) {
        if (messageEvents != null && ghMessageEvent != null) {
            for (GHMessageEvent ghMessageEventIn : messageEvents) {
                if (ghMessageEventIn.user_id.equals(ghMessageEvent.user_id) &&
                        ghMessageEventIn.user_type.equals(ghMessageEvent.user_type)) {
                    return;
                }
            }
            messageEvents.add(ghMessageEvent);
            // Collections.sort is stable, so notices of the same type stay in posting order.
            Collections.sort(messageEvents, new NoticeSort());
        }
        // A null event still reaches here; start does nothing while a notice is pending or
        // running, and the end listener picks up the queue later.
        start();
    }

    private void start() {
        if (animatorPending || (animatorSet != null && animatorSet.isRunning())) {
            return;
        }
        // Only a finished set can reach this point, since a running one returned above.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        setVisibility(VISIBLE);
        // Parks the card one screen width to the right until the posted animation moves it.
        setTranslationX((DimenUtil.getScreenWidth(MiChatApplication.getContext())));
        if (messageEvents != null && messageEvents.size() > 0) {
            currentMessage = messageEvents.get(0);
            // Any type other than these three leaves the previous notice's text in place.
            switch (currentMessage.user_type) {
                case "gold_house": {
                    String msg = "您的 <font color='#fff35c'>“" + currentMessage.user_nickname + "”</font> 已上线";
                    Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
                            : Html.fromHtml(msg);
                    tv.setText(spanned);
                    break;
                }
                case "followers": { //你关注的人已上线
                    String msg = "您关注的 “" + currentMessage.user_nickname + "” 已上线";
                    tv.setText(msg);
                    break;
                }
                case "watctman": { //你的蜜友小宝贝上线
                    String msg = "您的蜜友小宝贝 “" + currentMessage.user_nickname + "” 已上线";
                    tv.setText(msg);
                    break;
                }
            }
            GlideInstance.with(headIv.getContext()).load(currentMessage.user_headpho).into(headIv);
            messageEvents.remove(0);
            animatorPending = true;
            // Posted so initAnimator runs after the new text is laid out and getWidth reflects it.
            post(new Runnable() {
                @Override
                public void run() {
                    initAnimator();
                }
            });
        }
    }

    private void initAnimator() {
        // Example: on a 1080 px screen with a 600 px card, startWith is 240 + 600 = 840 and
        // endWith is 1680.
        int startWith = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) - getWidth()) / 2 + getWidth();
        int endWith = (DimenUtil.getScreenWidth(MiChatApplication.getContext()) + getWidth());

        ObjectAnimator scaleStart = ObjectAnimator.ofFloat(this, "translationX", -startWith);
        scaleStart.setDuration(startTime);
        scaleStart.setStartDelay(delayTime);
        scaleStart.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleEnd = ObjectAnimator.ofFloat(this, "translationX", -endWith);
        scaleEnd.setDuration(endTime);
        scaleEnd.setStartDelay(pauseTime);
        scaleEnd.setInterpolator(new LinearInterpolator());

        // A fresh set per notice, so earlier animators and listeners are not carried over.
        animatorSet = new AnimatorSet();
        animatorSet.addListener(animatorListener);
        // Both animators start together; their start delays order them into entrance and exit.
        animatorSet.play(scaleStart).with(scaleEnd);
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        // currentMessage stays set after its animation ends, so a click reports the most recent
        // notice.
        if (onNoticeClickListener != null && currentMessage != null) {
            onNoticeClickListener.OnClick(currentMessage);
        }
    }

    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Cleared at the end so start can proceed; with an empty queue the card stays where
            // the exit left it.
            animatorPending = false;
            if (messageEvents != null && messageEvents.size() > 0) {
                start();
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    };

    /**
     * Sorts by user_type, treating any type that begins with g as a. This puts gold_house first,
     * then followers, then watctman. user_type must be non-empty for substring.
     */
    public static class NoticeSort implements Comparator<GHMessageEvent> {

        @Override
        public int compare(GHMessageEvent o1, GHMessageEvent o2) {
            String fir = o1.user_type;
            String las = o2.user_type;

            if (fir.substring(0, 1).equals("g")) {
                fir = "a";
            }

            if (las.substring(0, 1).equals("g")) {
                las = "a";
            }

            return fir.compareTo(las);
        }


    }

}
