/*
 * Shows up to six users as rows, each with an avatar, name, id label, online marker and like icon,
 * and reveals the rows one by one with an animation as they attach. Binding wires three taps: the
 * like area runs the greeting-gift flow, the video area opens a call-type dialog, and the whole
 * row opens a chat screen. Attached rows go into a shared queue, and show drains it on a delayed
 * chain guarded by isRun. The context must be an AppCompatActivity, because the dialogs, calls and
 * navigation all cast it.
 */
package com.dortelio.melover.through_train.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.ui.activity.MiChatActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.entity.SayHelloBean;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.widget.MomoDialog;
import com.dortelio.melover.home.ui.widget.SelectCallDialog;
import com.dortelio.melover.through_train.bean.CarUserResult;
import com.dortelio.melover.utils.ClickUtil;
import com.dortelio.melover.utils.GetUnReadListTopUtils;
import com.dortelio.melover.utils.SendGiftUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.dortelio.melover.utils.UmengMobClickAgent;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ThroughTrainHomeAdapter extends RecyclerView.Adapter<ThroughTrainHomeAdapter.Holder> {
    Context context;
    /**
     * Stays null until setList is called; while it is null the adapter reports no rows.
     */
    private List<CarUserResult.DataBean.ListBean> list;

    /**
     * Holds views waiting to be revealed, oldest first; show takes them from the front.
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * True while a reveal task is pending, so only one delayed chain runs at a time.
     */
    private volatile boolean isRun = false;

    public ThroughTrainHomeAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CarUserResult.DataBean.ListBean> list) {
        this.list = list;
        // Drops views still queued from the previous list before the rows rebind.
        itemViews.clear();
        notifyDataSetChanged();
    }

    private Animation getAnimation() {
        return AnimationUtils.loadAnimation(context, R.anim.item_anim);
    }

    public void clearData() {
        // Setting this to null makes getItemCount report zero, which empties the view.
        list = null;
        notifyDataSetChanged();
    }

    private void showAnimation(View view) {
        // The view stays hidden until its turn in the queue comes up.
        view.setVisibility(View.INVISIBLE);
        itemViews.add(view);
        show();
    }

    // Reveals the queued item views one at a time, each after a short delay.
    private void show() {
        // Returns at once if nothing is queued or a task is already pending; the pending task
        // calls show again when it finishes, so views queued meanwhile are still handled.
        if (null == itemViews || itemViews.size() == 0 || isRun) {
            return;
        }
        isRun = true;
        // Each task reveals one view after 120 ms and then schedules the next, so three rows
        // attached together appear at about 120, 240 and 360 ms.
        ThreadManager.postDelayed(() -> {
            // setList may have cleared the queue while the task waited; in that case the chain
            // simply ends.
            if (itemViews.isEmpty()) {
                isRun = false;
                return;
            }
            View remove = itemViews.remove(0);
            remove.setVisibility(View.VISIBLE);
            remove.startAnimation(getAnimation());
            // Reset before calling show, otherwise its guard would stop the chain.
            isRun = false;
            show();
        }, 120);
    }

    @Override
    public void onViewAttachedToWindow(@NotNull Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Every attach queues the view again, including rows scrolled back into sight.
        showAnimation(holder.itemView);
    }

    @NotNull
    @Override
    public Holder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_through_train_home_user, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        int positions = holder.getAdapterPosition();
        CarUserResult.DataBean.ListBean bean = list.get(positions);

        GlideInstance.with(context).load(bean.getHeadpho()).into(holder.userHeadCv);

        holder.nameTv.setText(bean.getNickname());
        // Only an is_online value of 1 shows the marker; any other value hides it.
        holder.onlineStatusTv.setVisibility(bean.getIs_online() == 1 ? View.VISIBLE : View.GONE);
        String id = "蜜蜜号：" + bean.getUser_id();
        holder.userIdTv.setText(id);


        // A flag of 1 is what sayHello sets after a successful greeting, and it is shown by the
        // filled icon.
        if (bean.getIs_say_hello_gift() == 1) {
            holder.homeLikeIconIv.setImageResource(R.mipmap.home_small_like_icon_true);
        } else {
            holder.homeLikeIconIv.setImageResource(R.mipmap.home_small_like_icon_false);
        }

        holder.homeLikeIcon.setOnClickListener(v -> {
            // Ignores taps that ClickUtil reports as coming too close together.
            if (ClickUtil.isFastClick()) {
                return;
            }
            sayHello(bean, holder.homeLikeIconIv);
        });

        holder.toVideo.setOnClickListener(v -> {
            showCallDialog(bean);
        });

        holder.itemView.setOnClickListener(v -> {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = bean.getUser_id();
            // Requests the unread data for this user, then opens the chat screen with the same id.
            GetUnReadListTopUtils.getInstance().getUnReadTop(param.userid, null);
            ChatIntentManager.navToMiChatActivity((Activity) context, param);
        });

    }

    /**
     * Each option logs its own analytics event with the user id, then starts the call through
     * MiChatActivity's instance with its own pair of codes: 1000 and 2 for video, 1001 and 1 for
     * voice.
     */
    private void showCallDialog(CarUserResult.DataBean.ListBean bean) {
        SelectCallDialog dialog = new SelectCallDialog();
        dialog.setOnClickListener(new SelectCallDialog.OnClickListener() {
            @Override
            public void callVideo() {
                UmengMobClickAgent.getInstance().OnEvent("details_video", UmengMobClickAgent.newHashMap("obj_id", bean.getUser_id()));
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo((AppCompatActivity) context, context, 1000, bean.getUser_id(), "userinfo", 2);
            }

            @Override
            public void callVoice() {
                UmengMobClickAgent.getInstance().OnEvent("details_voice", UmengMobClickAgent.newHashMap("obj_id", bean.getUser_id()));
                MiChatActivity.getMiChatActivityInstance().callAudioOrVideo((AppCompatActivity) context, context, 1001, bean.getUser_id(), "userinfo", 1);
            }
        });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "SelectCallDialog");
    }


    @Override
    public int getItemCount() {
        // Caps the row count at six: a list of ten shows six rows, a list of four shows four, and
        // a null list shows none.
        return list == null ? 0 : Math.min(list.size(), 6);
    }

    private void sayHello(CarUserResult.DataBean.ListBean bean1, ImageView ivLike) {
        if (null != bean1) {
            // Only a flag of 0 opens the confirmation dialog; any other value shows a toast
            // instead.
            if (bean1.getIs_say_hello_gift() == 0) {
                MomoDialog momoDialog = new MomoDialog();
                momoDialog.setOnClickListener(() -> {
                    String user_id = bean1.getUser_id();
                    GiftsService.getInstance().giftSayHello(user_id, "index", new ReqCallback<SayHelloBean.DateBean>() {
                        @Override
                        public void onSuccess(SayHelloBean.DateBean data) {
                            // Marks the bean so that later taps and rebinds treat the greeting as
                            // sent, and updates the icon directly without a rebind.
                            bean1.setIs_say_hello_gift(1);
                            ivLike.setImageResource(R.mipmap.home_small_like_icon_true);
                            GiftsService.getInstance().sendGiftAnimation(((AppCompatActivity) context).getSupportFragmentManager(),
                                    data.gift_url, data.say_msg, user_id, data.gift_id, data.gift_name);
                        }

                        @Override
                        public void onFail(int resultCode, String errorMsg) {
                            // Code 104 passes the error message to SendGiftUtil, falling back to
                            // the application context when context is null; any other code just
                            // shows the message.
                            if (resultCode == 104) {
                                if (context != null) {
                                    new SendGiftUtil().analysisGiftData(context, errorMsg, 2);
                                } else {
                                    new SendGiftUtil().analysisGiftData(MiChatApplication.getContext(), errorMsg, 2);
                                }
                            } else {
                                ToastUtil.showShortToastCenter(errorMsg);
                            }
                        }
                    });
                });
                momoDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "MomoDialog");
            } else {
                // The wording picks between two pronouns depending on whether SELF_SEX equals "2".
                ToastUtil.showShortToastCenter("今天你已经搭讪过" + ("2".equals(AppConstants.SELF_SEX) ? "他" : "她") + "了哦");
            }

        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding, so
     * each id must exist in the row layout.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.online_status_tv)
        TextView onlineStatusTv;
        @BindView(R.id.user_head_cv)
        CircleImageView userHeadCv;
        @BindView(R.id.home_like_icon_iv)
        ImageView homeLikeIconIv;
        @BindView(R.id.home_like_icon)
        RelativeLayout homeLikeIcon;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.user_id_tv)
        TextView userIdTv;
        @BindView(R.id.to_video)
        LinearLayout toVideo;

        Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
