package com.dortelio.melover.fate_call.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.fate_call.FateCallListBean;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.TimeUtil;

import java.util.List;

/**
 * The fate-call records: the other party's avatar (the girl's for a man, the boy's for a woman),
 * name, whether they are online, when the call was and how it went ("1" answered, "2" declined,
 * else missed), with the message and video-call buttons, whose taps go to the
 * OnItemChildClickListener.
 */
public class MatchingRecordsAdapter extends BaseQuickAdapter<FateCallListBean.DataBean, BaseViewHolder> {

    public MatchingRecordsAdapter(List<FateCallListBean.DataBean> data) {
        super(R.layout.item_matching_records, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FateCallListBean.DataBean item) {
        String headpho = "1".equals(UserSession.getUserSex()) ? item.getGirl_headpho() : item.getBoy_headpho();
        GlideInstance.with(mContext).load(headpho).placeholder(R.drawable.head_default)
                .error(R.drawable.head_default).into((ImageView) helper.getView(R.id.iv_records_head));
        helper.setText(R.id.tv_records_nickname, item.getNickname());
        helper.getView(R.id.iv_records_online).setVisibility("1".equals(item.getIs_online()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_records_time, StringUtil.isEmpty(item.getDateline()) ? ""
                : TimeUtil.getFriendlyTimeSpanByNow(Long.parseLong(item.getDateline()) * 1000));
        int status = R.string.fate_call_missed;
        if ("1".equals(item.getFate_status())) {
            status = R.string.fate_call_answered;
        } else if ("2".equals(item.getFate_status())) {
            status = R.string.fate_call_declined;
        }
        helper.setText(R.id.tv_records_status, mContext.getString(status));
        helper.addOnClickListener(R.id.tv_private_letter).addOnClickListener(R.id.ll_call_video);
    }
}
