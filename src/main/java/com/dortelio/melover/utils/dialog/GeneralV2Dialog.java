/*
 * A fragment dialog with a title, content text, two buttons and an optional close icon, configured
 * through a Bundle of extras. getInstance stores the Bundle as arguments, getBundle copies the
 * strings and flags into fields with defaults, and initView applies them to the views bound by
 * ButterKnife. The two buttons report to OnClickListener and the close icon to a separate
 * OnCloseListener. Each hides the dialog before calling its listener, and either listener may be
 * null.
 */
package com.dortelio.melover.utils.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.base.BaseDialog;

public class GeneralV2Dialog extends BaseDialog {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.content_text)
    TextView contentTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.iv_close)
    View closeView;

    private String content_title;
    private String content_text;
    private String left_text;
    private String right_text;
    private boolean isShowCloseView;
    private boolean isShowLeftView;
    private boolean isTextCenter;
    private OnClickListener onClickListener;
    private OnCloseListener onCloseListener;

    public static final String EXTRA_CONTENT_TEXT = "content_text";
    public static final String EXTRA_CONTENT_TITLE = "content_title";
    public static final String EXTRA_LEFT_TEXT = "left_title";
    public static final String EXTRA_RIGHT_TEXT = "right_title";
    public static final String EXTRA_SHOW_CLOSE_VIEW = "show_close_view";
    public static final String EXTRA_SHOW_LEFT_VIEW = "show_left_view";
    public static final String EXTRA_TEXT_CENTER = "text_center";
    public static GeneralV2Dialog getInstance(Bundle bundle){
        GeneralV2Dialog dialogFragment = new GeneralV2Dialog();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void getBundle(Bundle arguments) {
        // Missing flags fall back to close icon hidden, left button shown and content centered;
        // missing strings read as null.
        content_text = arguments.getString(EXTRA_CONTENT_TEXT);
        content_title = arguments.getString(EXTRA_CONTENT_TITLE);
        left_text = arguments.getString(EXTRA_LEFT_TEXT);
        right_text = arguments.getString(EXTRA_RIGHT_TEXT);
        isShowCloseView = arguments.getBoolean(EXTRA_SHOW_CLOSE_VIEW,false);
        isTextCenter = arguments.getBoolean(EXTRA_TEXT_CENTER,true);
        isShowLeftView = arguments.getBoolean(EXTRA_SHOW_LEFT_VIEW,true);
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener = listener;
    }

    public void setOnCloseListener(OnCloseListener listener){
        this.onCloseListener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_genera_v2;
    }

    @Override
    public int getDialogLayoutParamsWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    @Override
    public void initView() {
        // Null or empty content and button texts leave the layout's own text. The title, though,
        // is set whenever it is non-null, so an empty title clears it.
        if(content_text != null && content_text.length()>0){
            contentTv.setText(content_text);
        }
        if(left_text != null && left_text.length()>0){
            submitTv.setText(left_text);
        }
        if(right_text != null && right_text.length()>0){
            cancelTv.setText(right_text);
        }
        if(content_title != null){
            title_tv.setText(content_title);
        }
        // Visibility is always set from the flags, so a Bundle without EXTRA_SHOW_CLOSE_VIEW hides
        // the close icon even if the layout shows it.
        closeView.setVisibility(isShowCloseView ? View.VISIBLE : View.GONE);
        submitTv.setVisibility(isShowLeftView ? View.VISIBLE : View.GONE);
        // Only the non-centered case changes alignment; with the default of true, the layout's own
        // alignment stays.
        if(!isTextCenter){
            contentTv.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        }
    }


    /**
     * submit_tv carries the left text and cancel_tv the right one, which is why submit reports
     * OnLeftClick.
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

    /**
     * The close icon uses its own listener, so callers that set only OnClickListener get no
     * callback when it is tapped.
     */
    @OnClick(R.id.iv_close)
    public void onClose(){
        hideDialog();
        if(onCloseListener != null){
            onCloseListener.OnClose();
        }
    }


    public interface OnClickListener{
        void OnLeftClick();
        void OnRightClick();
    }

    public interface OnCloseListener{
        void OnClose();
    }
}
