/*
 * Shows a centered dialog in which the user types a memo name for the user identified by userid,
 * then sends it through FriendshipService. bindView binds the views with ButterKnife, fills in the
 * nickname and avatar when they are given, installs a byte-length InputFilter and a TextWatcher on
 * the input, and opens the soft keyboard. The TextWatcher shows the clear icon only while the
 * input has text. Commit trims the input and calls setUserMemoName; on success and on failure it
 * shows a toast and dismisses the dialog, and on success it also posts a RefreshNicknameEvent on
 * the default EventBus. onDestroyView releases the binding made in bindView.
 */
package com.dortelio.melover.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dortelio.melover.R;
import com.dortelio.melover.chat.service.FriendshipService;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.common.widget.BaseCenterDialog;
import com.dortelio.melover.home.event.RefreshNicknameEvent;
import com.dortelio.melover.utils.StringUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * The lint check for fragments is suppressed because the class has a constructor with arguments,
 * whose values are kept only in fields.
 */
@SuppressLint("ValidFragment")
public class SetMemoNameDialog extends BaseCenterDialog {


    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;
    /**
     * Returned by ButterKnife.bind in bindView and used by onDestroyView to release the bindings.
     */
    Unbinder unbinder;
    String userid;
    String headpho;
    String nickname;
    /**
     * Used only as the Glide context when the avatar is loaded.
     */
    Context mContext;

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    /**
     * Leaves userid, headpho, nickname and mContext null, so bindView skips both the nickname text
     * and the avatar load.
     */
    public SetMemoNameDialog() {

    }

    public void showKeyboard() {
        // The guard is needed because etMemoname is only set once bindView has bound the views.
        if (etMemoname != null) {
            // The field is made focusable and focused before showSoftInput, so the keyboard opens
            // for this field.
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
            etMemoname.requestFocus();
            InputMethodManager inputManager = (InputMethodManager)
                    etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }

    @Override
    public void bindView(View v) {
        // Binding comes first because every step below uses the bound fields.
        unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }
        if (!StringUtil.isEmpty(headpho)) {
            // The avatar bypasses the memory cache, keeps only the decoded resource on disk, and
            // falls back to head_default if loading fails.
            GlideInstance.with(mContext).load(headpho)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.head_default).into(ivHeadpho);
        }
        // setFilters replaces any filters already on the field with the 16-byte limit.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The watcher reads the EditText rather than charSequence; the clear icon is
                // hidden whenever the text is empty, for example right after iv_clean sets it to
                // an empty string.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                // The text color is reset to black on every change.
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Called after binding, so the null guard in showKeyboard passes.
        showKeyboard();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    // Limits the memo name to 16 bytes in GB18030 encoding
    InputFilter inputFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            try {
                // Counts the current text without the range dstart..dend being replaced.
                int destcount = dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length;
                // For example, if dest is "abc" with nothing selected, destcount is 3; typing two
                // common Chinese characters, at 2 bytes each in GB18030, gives sourcecount 4, so
                // the total is 7 and the input is accepted. If 14 bytes are already present, the
                // same input totals 18 and is dropped.
                int sourcecount = source.toString().getBytes("GB18030").length;
                int all = destcount + sourcecount;
                if (all > 16) {
                    // Returning an empty string rejects the whole insertion rather than keeping
                    // the part that would fit, so a paste that goes over the limit adds nothing.
                    return "";
                }
                else if(source.length()<1&&dend-dstart>=1){
                    return "";
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If the charset cannot be used, every edit is rejected.
                return "";
            }
            // Returning source accepts the edit unchanged.
            return source;
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click listeners that ButterKnife bound in bindView.
        unbinder.unbind();
    }

    /**
     * Clicks on the four listed ids arrive here through the binding's debounced listeners.
     */
    @OnClick({R.id.rb_commit, R.id.rb_cancle, R.id.rb_clean, R.id.iv_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean:
                // Emptying the text fires the TextWatcher, which hides the clear icon.
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_commit:
                // The input is trimmed, so text made only of spaces is sent as an empty string.
                String memoName = etMemoname.getText().toString().trim();
                new FriendshipService().setUserMemoName(userid, memoName, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String entity) {
                        ToastUtil.showShortToastCenter("设置成功");
                        //替换标签
                        EventBus.getDefault().post(new RefreshNicknameEvent(entity));
                        dismiss();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // The service's failure message is shown as it is, and the dialog closes
                        // in this case too.
                        ToastUtil.showShortToastCenter(msg);
                        dismiss();
                    }
                });
                break;
        }
    }
}
