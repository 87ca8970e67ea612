/*
 * Feedback form: the user writes a message of up to 72 GB18030 bytes and an optional contact of up
 * to 20, and both are sent through UserService.UserReturn. Two InputFilters enforce the byte
 * limits, and the message filter also keeps the counter in tvMaxLength up to date. Below the form,
 * a list built from the cached system parameters shows entries that are copied to the clipboard on
 * tap. ButterKnife fills the view fields in onCreate, and every handler here reads them. Leaving
 * with an unsent message asks for confirmation first.
 */
package com.quatetia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.dortelio.melover.base.LoadDialog;
import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.ui.keyboard.utils.EmoticonsKeyboardUtils;
import com.dortelio.melover.common.api.HttpApi;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.new_login.UserLoginHelper;
import com.dortelio.melover.personal.model.SysParamBean;
import com.dortelio.melover.personal.service.UserService;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.SPUtil;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedbackActivity extends MichatBaseActivity {
    EditText etContent;
    TextView tvMaxLength;
    EditText etContact;

    ImageView clearNumberImageView;

    RecyclerView mRecyclerView;

    /* 提交 */
    String link = "";
    /**
     * These hold the last values read from the two fields; left_1_click and right_1_click refresh
     * them before use, and the request sends link as the contact and memo as the message.
     */
    String memo = "";

    TextView hint_text;
    TextView tv_confirm;

    @Override
    protected int getLayoutResId() {
        // The layout depends on UserLoginHelper.IS_MI(); both layouts need all seven ids looked up
        // in FeedbackActivity_ViewBinding, because each lookup there is required.
        return UserLoginHelper.IS_MI() ? R.layout.activity_feedback_debug : R.layout.activity_feedback;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.feedback);
    }

    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);

        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.title_bg);
        titleBar.setTitleBarCall(this);

        if (UserLoginHelper.IS_MI()) {
            hint_text.setText("我们如何联系您");
        }

        // Tapping tv_confirm runs right_1_click, so the empty-message check and the request are
        // handled in one place.
        tv_confirm.setOnClickListener(v -> {
            right_1_click();
        });
        try {
            // Seeds the counter from the text already in the field, counted in GB18030 bytes (one
            // per ASCII character, two per common Chinese character), so "ab中" shows 4/72; if the
            // charset is missing, it shows 0/72.
            tvMaxLength.setText(etContent.getText().toString().getBytes("GB18030").length + "/72");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            tvMaxLength.setText("0/72");
        }
        // setFilters replaces every filter the view had, so memotxInputFilter alone decides what
        // may be typed or pasted.
        etContent.setFilters(new InputFilter[]{memotxInputFilter});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etContent.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {
                final int size = 72;
                // Once the field is empty, the counter is forced back to 0/72 here, whatever the
                // filter last wrote.
                if (StringUtil.isEmpty(etContent.getText().toString())) {
                    tvMaxLength.setText(0 + "/" + size);
                }
            }
        });
        // The contact field gets the same byte rule with a cap of 20 and no counter, e.g. 20
        // digits or 10 common Chinese characters.
        etContact.setFilters(new InputFilter[]{inputFilter});
        clearNumberImageView.setOnClickListener(v -> etContact.setText(""));
        etContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the contact field has text, so clearing
                // it also hides the button.
                if (TextUtils.isEmpty(etContact.getText())) {
                    clearNumberImageView.setVisibility(View.GONE);
                } else {
                    clearNumberImageView.setVisibility(View.VISIBLE);
                }
                etContact.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Reads the system parameters cached as a string under HttpApi.Setting.GET_SYS_PARAM; if
        // parsing yields null, initView stops here and the list gets no layout manager or adapter,
        // while the form above still works.
        SPUtil spUtil = new SPUtil("michat_systemsetting");
        String data = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
        SysParamBean paramBean = SysParamBean.paseSysPamData(data);
        if (paramBean == null) return;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        AboutAdapter adapter;

        // In the IS_MI() variant the list has one fixed entry; otherwise rows come from
        // config.customer_service_wx of the cached parameters.
        if (UserLoginHelper.IS_MI()) {
            List<String> list = new ArrayList<>();
            list.add("example_service_id");
            adapter = new AboutAdapter(list);
        } else {
            adapter = new AboutAdapter(paramBean.config.customer_service_wx);
        }


        mRecyclerView.setAdapter(adapter);

        /*
         *
         * 复制的点击事件
         * */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClipboardManager clipboard = (ClipboardManager) FeedbackActivity.this.getSystemService(FeedbackActivity.this.CLIPBOARD_SERVICE);
                // Copies the tapped row's string as plain text labelled "text", then confirms with
                // a toast.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", (String) adapter.getData().get(position)));
                ToastUtil.showToast(FeedbackActivity.this, "复制成功", 0).show();
            }
        });
    }

    /**
     * Limits the feedback text to 72 GB18030 bytes. The existing text less the replaced range plus
     * the inserted text is counted, and returning "" drops an insertion that would exceed the limit.
     */
    InputFilter memotxInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Example: with 70 bytes in the field and nothing selected, typing one Chinese
                // character gives 70 - 0 + 2 = 72 and is accepted; a second one would give 74.
                int destLength = dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length;
                int sourceLength = source.toString().getBytes("GB18030").length;
                int totalLength = destLength + sourceLength;
                final int maxLength = 72;

                // An insertion that does not fit is dropped as a whole, not cut to fit, so a long
                // paste leaves the text unchanged.
                if (totalLength > maxLength) return "";

                // The counter is written before the edit is applied, from the computed total, so
                // it shows the length the field is about to have.
                tvMaxLength.setText(totalLength + "/" + maxLength);

                // A pure deletion has an empty source; the empty string returned here is the same
                // replacement, so the deletion goes through.
                if (source.length() < 1 && (dend - dstart) >= 1) return "";

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // Without the GB18030 charset, every edit is rejected.
                return "";
            }
            return source;
        }
    };

    /**
     * Same byte rule as memotxInputFilter for the contact field, with a cap of 20 bytes and no
     * counter update.
     */
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                int destLength = dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length;
                int sourceLength = source.toString().getBytes("GB18030").length;
                int totalLength = destLength + sourceLength;
                final int maxLength = 20;

                if (totalLength > maxLength) return "";

                if (source.length() < 1 && (dend - dstart) >= 1) return "";

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
            return source;
        }
    };

    /**
     * If the message field has text, a dialog asks before leaving; confirming closes the keyboard
     * and finishes, and cancel changes nothing. Text only in the contact field never triggers the
     * dialog.
     */
    @Override
    public void left_1_click(boolean canChange) {
        memo = etContent.getText().toString();
        link = etContact.getText().toString();
        if (!StringUtil.isEmpty(memo)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResourceString(R.string.quit_edit));
            builder.setPositiveButton(getResourceString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
                    finish();
                }
            });
            builder.setNegativeButton(getResourceString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            builder.show();
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(this);
            finish();
        }
    }

    /**
     * An empty message only shows a toast. Otherwise the request is sent, and both callback paths
     * return first if the activity is finishing, then hide the loading dialog.
     */
    @Override
    public void right_1_click() {

        memo = etContent.getText().toString();
        link = etContact.getText().toString();
        if (StringUtil.isEmpty(memo)) {
            ToastUtil.showShortToastCenter(FeedbackActivity.this, getResourceString(R.string.edit_feedback));
            return;
        }
        ReqCallback<String> callback = new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (LifeCycleUtil.isFinishing(FeedbackActivity.this)) {
                    return;
                }
                LoadDialog.hideLoadDialog();

                ToastUtil.showShortToastCenter(data);

                EmoticonsKeyboardUtils.closeSoftKeyboard(FeedbackActivity.this);
                // In the IS_MI() variant, after 600 ms the cached parameters are parsed again and
                // a chat opens with the user id of official_account entry 1 before finishing. Any
                // exception there, such as a null parse result or fewer than two entries, is only
                // printed, and the screen stays open.
                if (UserLoginHelper.IS_MI()) {
                    ThreadManager.postDelayed(() -> {
                        try {
                            SPUtil spUtil = new SPUtil("michat_systemsetting");
                            String data1 = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
                            SysParamBean paramBean = SysParamBean.paseSysPamData(data1);

                            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                            param.userid = paramBean.official_account.get(1).getUserId();
                            ChatIntentManager.navToMiChatActivity(FeedbackActivity.this, param);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, 600L);
                } else {
                    FeedbackActivity.this.finish();
                }
            }

            @Override
            public void onFail(int errCode, String error) {
                if (LifeCycleUtil.isFinishing(FeedbackActivity.this)) {
                    return;
                }
                LoadDialog.hideLoadDialog();
                // Codes 505 to 507 inclusive show the server's message; every other code shows the
                // generic submit_failed text.
                if (errCode >= 505 && errCode <= 507) {
                    ToastUtil.showShortToastCenter(error);
                } else {
                    ToastUtil.showShortToastCenter(getResourceString(R.string.submit_failed));
                }
            }
        };

        // The dialog is shown before the request starts because both callback paths hide it.
        LoadDialog.showLoadDialog(getSupportFragmentManager(), "正在提交...");
        UserService service = new UserService();
        service.UserReturn(link, memo, callback);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the seven view fields through FeedbackActivity_ViewBinding after
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Builds one item_wx row per string, with the string in item_wx_text; the click listener in
     * initView copies entries from this same data list.
     */
    public class AboutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public AboutAdapter(List<String> data) {
            super(R.layout.item_wx, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            helper.setText(R.id.item_wx_text, item);
        }
    }
}
