/*
 * A fragment dialog with one text line and two buttons, configured only through a Bundle.
 * getInstance stores the caller's Bundle as arguments, getBundle copies the three extras into
 * fields, and initView writes them onto the views bound by ButterKnife. Each button hides the
 * dialog and then tells the optional OnClickListener which side was pressed.
 */
package com.dortelio.melover.utils.dialog;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

public class GeneralDialog extends BaseDialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;

    private String content_text;
    private String left_text;
    private String right_text;
    private OnClickListener onClickListener;

    /**
     * Keys read by getBundle; any extra the caller leaves out reads as null.
     */
    public static final String EXTRA_CONTENT_TEXT = "content_title";// 内容
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";
    public static GeneralDialog getInstance(Bundle bundle){
        GeneralDialog dialogFragment = new GeneralDialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void getBundle(Bundle arguments) {
        content_text = arguments.getString(EXTRA_CONTENT_TEXT);
        left_text = arguments.getString(EXTRA_LEFT_TEXT);
        right_text = arguments.getString(EXTRA_RIGHT_TEXT);
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_genera;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getAnimation() {
        return 0;
    }

    @Override
    public void initView() {
        // Null or empty texts are skipped, so the layout's own text stays in place.
        if(content_text != null && content_text.length()>0){
            title_tv.setText(content_text);
        }
        if(left_text != null && left_text.length()>0){
            submitTv.setText(left_text);
        }
        if(right_text != null && right_text.length()>0){
            cancelTv.setText(right_text);
        }
    }


    /**
     * submit_tv carries the left text, so this is the left button. hideDialog runs before
     * OnLeftClick, and with a null listener the click only hides the dialog.
     */
    @OnClick(R.id.submit_tv)
    public void onSubmitTvClicked() {
        hideDialog();
        if(onClickListener != null){
            onClickListener.OnLeftClick();
        }
    }

    @OnClick(R.id.cancel_tv)
    public void onCancelTvClicked() {
        hideDialog();
        if(onClickListener != null){
            onClickListener.OnRightClick();
        }
    }


    public interface OnClickListener{
        void OnLeftClick();
        void OnRightClick();
    }
}
