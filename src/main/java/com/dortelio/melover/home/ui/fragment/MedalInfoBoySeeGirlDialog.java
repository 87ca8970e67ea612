/*
 * Shows a centered dialog with one medal's image, tips text, a horizontal row of gifts, an action
 * button and an optional cash-reward line. getInstance stores a user id and the medal as a JSON
 * string in the arguments. getBundle reads them back with empty-string defaults, and initView
 * parses the JSON with Gson and fills the views, stopping early if nothing parses. The button
 * label depends on whether userId matches the session user and on the medal status. Button, action
 * and gift-item clicks go to an optional caller-set OnClickListener; the dismiss view closes the
 * dialog.
 */
package com.dortelio.melover.home.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseDialog;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.home.entity.MedalInfoBean;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.rom.GlideLoadUtil;
import com.mm.framework.easyrecyclerview.decoration.SpaceDecoration;
import com.mm.framework.widget.RoundButton;

import java.util.List;

public class MedalInfoBoySeeGirlDialog extends BaseDialog {


    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.honors_detail_text)
    TextView honorsDetailText;
    @BindView(R.id.honors_detail_recycler)
    RecyclerView honorsDetailRecycler;
    @BindView(R.id.honors_detail_btn)
    RoundButton honorsDetailBtn;
    @BindView(R.id.honors_detail_money)
    TextView honorsDetailMoney;

    private String userId;
    private String dataInfo;
    /**
     * Parsed from dataInfo in initView; it stays null when the JSON is empty or malformed.
     */
    private MedalInfoBean.DataBean.MedalBean.ListBean listBean;
    private OnClickListener onClickListener;


    /**
     * The listener may be left unset; every call site below checks it for null first.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        // Width is the screen width minus 36 dp. For example, if dp2px gives 108 px for 36 dp on a
        // 1080 px wide screen, the dialog is 972 px wide, with equal side gaps because gravity is
        // CENTER.
        lp.width = DimenUtil.getScreenWidth(MiChatApplication.getContext()) - DimenUtil.dp2px(MiChatApplication.getContext(), 36);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return lp;
    }

    /**
     * Arguments go into a Bundle rather than fields so they are kept with the fragment's saved
     * arguments.
     */
    public static MedalInfoBoySeeGirlDialog getInstance(String userId, String dataInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("dataInfo", dataInfo);
        MedalInfoBoySeeGirlDialog medalInfoBoySeeGirlDialog = new MedalInfoBoySeeGirlDialog();
        medalInfoBoySeeGirlDialog.setArguments(bundle);
        return medalInfoBoySeeGirlDialog;
    }

    @Override
    public void getBundle(Bundle bundle) {
        // A missing key yields "" rather than null, so the equals check in initView and the Gson
        // parse never get a null string.
        userId = bundle.getString("userId", "");
        dataInfo = bundle.getString("dataInfo", "");
    }

    @Override
    public void initView() {
        // Gson returns null for an empty string, and any parse exception is caught and logged;
        // both leave listBean null.
        try {
            listBean = new Gson().fromJson(dataInfo, MedalInfoBean.DataBean.MedalBean.ListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no medal data, the views keep their layout defaults and no listeners or labels are
        // set.
        if (listBean == null) {
            return;
        }
        GlideLoadUtil.getInstance().glideLoadNoDefault(getActivity(), listBean.getImg(), ivImg);

        // The gift list from the bean is handed straight to the adapter, and the same instance is
        // captured by the item-click lambda below.
        GiftViewHolder giftViewHolder = new GiftViewHolder(listBean.getGift());
        honorsDetailRecycler.setAdapter(giftViewHolder);
        honorsDetailRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Items are 6 dp apart with no padding on the outer edges or the start.
        int spacing = DimenUtil.dp2px(MiChatApplication.getContext(), 6);
        SpaceDecoration decoration = new SpaceDecoration(spacing);
        decoration.setPaddingEdgeSide(false);
        decoration.setPaddingStart(false);
        decoration.setPaddingHeaderFooter(true);
        honorsDetailRecycler.addItemDecoration(decoration);

        // The dialog is showing the session user's own medal. The label is the request variant,
        // switched to its repeat variant when status is 1.
        if (UserSession.getUserid().equals(userId)) {

            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次请求好友点亮");
            } else {
                honorsDetailBtn.setText("请求好友点亮");
            }
        } else {
            // For someone else's medal, the default label is set first and then overwritten with
            // the repeat label when status is 1.
            honorsDetailBtn.setText("一键点亮");

            if (1 == listBean.getStatus()) {
                honorsDetailBtn.setText("再次点亮");
            }
        }
        honorsDetailText.setText(listBean.getMedal_tips());

        // The lambda passes the captured giftViewHolder rather than its adapter argument; the null
        // check on adapter only gates the call.
        giftViewHolder.setOnItemClickListener((adapter, view, position) -> {
            if (onClickListener != null) {
                if (adapter != null) {
                    onClickListener.adapterItemClick(giftViewHolder, position);

                }
            }

        });
        // The reward line is shown only when money is non-empty and AppConstants.SELF_SEX is "2";
        // otherwise honorsDetailMoney keeps whatever the layout gives it.
        if (listBean.getMoney() != null && listBean.getMoney().length() > 0 && "2".equals(AppConstants.SELF_SEX)) {
            String tips = "点亮勋章奖励：" + listBean.getMoney() + "元现金红包";
            honorsDetailMoney.setText(tips);

        }
    }


    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_honorsdetail_dialog;
    }

    /**
     * onClick fires for the button and the action view; adapterItemClick receives the gift adapter
     * and the tapped position.
     */
    public interface OnClickListener {
        void onClick();

        void adapterItemClick(GiftViewHolder holder, int position);


    }


    /**
     * All eight ids get a click handler, but only the button, the action view and dismiss do
     * anything; the other five fall through to an empty break.
     */
    @OnClick({R.id.dismiss,R.id.iv_img, R.id.honors_detail_text, R.id.honors_detail_recycler, R.id.honors_detail_image, R.id.honors_detail_action, R.id.honors_detail_btn, R.id.honors_detail_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
            case R.id.honors_detail_text:
            case R.id.honors_detail_recycler:
            case R.id.honors_detail_image:
                break;
            case R.id.honors_detail_action:
            case R.id.honors_detail_btn:
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
                break;
            case R.id.dismiss:
                dismiss();
                break;
            case R.id.honors_detail_layout:
                break;
        }
    }

    /**
     * Adapter that renders each gift as an item_honors_details_gift row showing name, image and
     * count.
     */
    public static class GiftViewHolder extends BaseQuickAdapter<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean, BaseViewHolder> {

        public GiftViewHolder(@Nullable List<MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean> data) {
            super(R.layout.item_honors_details_gift, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedalInfoBean.DataBean.MedalBean.ListBean.GiftBean item) {
            ImageView giftImg = helper.getView(R.id.item_honors_detail_image);
            TextView giftText = helper.getView(R.id.item_honors_detail_text);
            giftText.setText(item.getName());
            GlideLoadUtil.getInstance().glideLoadNoDefault(giftImg.getContext(), item.getUrl(), giftImg);
            // Every gift image gets the same fixed light-grey background behind whatever Glide
            // loads.
            giftImg.setBackgroundColor(Color.parseColor("#F3F3F3"));
            TextView giftNum = helper.getView(R.id.medal_num_tv);
            // The count badge shows only for counts above zero. Text is set in both branches, so a
            // recycled row never keeps a stale count.
            if (item.getGiftNum() > 0) {
                giftNum.setVisibility(View.VISIBLE);
                giftNum.setText(String.valueOf(item.getGiftNum()));
            } else {
                giftNum.setVisibility(View.GONE);
                giftNum.setText(String.valueOf(item.getGiftNum()));
            }
        }
    }


}
