/*
 * Shows one scrolling barrage entry that crosses the screen again and again, with new content on
 * each pass. Callers supply items through setList or addData. startAnimator builds one endlessly
 * repeating translation animator for the whole view. Its listener shuffles the list when a run
 * starts, shows the first item, and then steps through the rest on each repeat using the shared
 * position counter. endAnimator stops the loop and hides the view, and setData then drops any late
 * content updates.
 */
package com.dortelio.melover.douyin.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.douyin.entity.SVList;
import com.dortelio.melover.utils.DimenUtil;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarrageView extends RelativeLayout {
    /**
     * Length in milliseconds of one right-to-left pass; each repeat swaps in the next item.
     */
    private static final long duration = 4500;
    private static final float interval = 2f;
    private Context context;
    private ObjectAnimator animator;
    /**
     * The listener reads this on every repeat, so a list replaced through setList takes effect at
     * the next pass.
     */
    private List<SVList.DataBean.HelloListBean> list;
    private TextView tv;
    private CircleImageView headIv;
    private ImageView giftIv;
    /**
     * Items shown since the last shuffle; taken modulo the list size to pick the next one.
     */
    private int position;

    public BarrageView(Context context) {
        super(context);
        init(context);
    }

    public BarrageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarrageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        // The layout is inflated without attaching so it can be added with explicit wrap-content
        // params; the lookups below need it added first.
        addView(LayoutInflater.from(context).inflate(R.layout.item_barrage, this, false), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tv = findViewById(R.id.content_tv);
        headIv = findViewById(R.id.head_iv);
        giftIv = findViewById(R.id.gift_iv);
    }

    public void setList(List<SVList.DataBean.HelloListBean> list) {
        this.list = list;
    }

    public void addData(SVList.DataBean.HelloListBean helloListBean) {
        if (list == null) {
            list = new ArrayList<>();
        }

        if (helloListBean != null) {
            list.add(helloListBean);
        }

        // Every added item restarts the loop from the right edge and reshuffles the list.
        startAnimator();
    }

    public void startAnimator() {
        if (list != null && list.size() > 0) {
            start();
        }
    }

    public void endAnimator() {
        // When no animator exists, visibility is left unchanged.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
            setVisibility(GONE);
        }
    }

    private void start() {
        if (animator != null) {
            // Listeners are detached before cancelling so the old animator sends no more callbacks
            // into the shared list and position.
            animator.removeAllListeners();
            animator.cancel();
        }
        setVisibility(VISIBLE);
        // Starts one screen width to the right and ends at minus twice that width; on a 1080 px
        // screen it runs from 1080 to -2160.
        setTranslationX(DimenUtil.getScreenWidth(MiChatApplication.getContext()));
        animator = ObjectAnimator.ofFloat(this, "translationX", (DimenUtil.getScreenWidth(MiChatApplication.getContext())) * -2f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // -1 equals ValueAnimator.INFINITE, so the pass loops until endAnimator or the next start.
        animator.setRepeatCount(-1);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // startAnimator only calls start with a non-empty list, so get(0) finds an item
                // here.
                Collections.shuffle(list);
                setData(list.get(0));
                position = 1;
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Guards against a list emptied through setList after the run began.
                if (list.size() == 0) {
                    return;
                }
                // Wraps around the list: with three items, the passes after the first show indices
                // 1, 2, 0, 1 and so on.
                int index = position % list.size();
                if (list.size() > index) {
                    setData(list.get(index));
                }
                position++;
            }
        });
        animator.start();
    }

    private void setData(SVList.DataBean.HelloListBean data) {
        // A null animator means endAnimator has run; content is also skipped for a null context or
        // a destroyed Activity.
        if (animator == null) {
            return;
        }

        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isDestroyed()) {
                    return;
                }

            }
        } else {
            return;
        }
        tv.setText(data.getContent());
        GlideInstance.with(MiChatApplication.getContext()).load(data.getHeadpho()).into(headIv);
        // Items without a gift image hide the icon so the previous gift does not linger.
        if (data.getGift_img() != null) {
            giftIv.setVisibility(VISIBLE);
            GlideInstance.with(MiChatApplication.getContext()).load(data.getGift_img()).into(giftIv);
        } else {
            giftIv.setVisibility(GONE);
        }
    }
}
