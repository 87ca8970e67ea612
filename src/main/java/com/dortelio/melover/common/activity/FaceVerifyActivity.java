/*
 * Shows the face verification result from the success extra as either a success panel or a retry
 * panel, with no title bar. Retry restarts verification through the static faceVerifyHelper, which
 * this class reads but never assigns. Exit returns RESULT_OK, and back closes without setting a
 * result.
 */
package com.dortelio.melover.common.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.ocr.FaceVerifyHelper;
import com.dortelio.melover.utils.ToastUtil;

public class FaceVerifyActivity extends MichatBaseActivity {

    @BindView(R.id.success_view)
    LinearLayout successView;
    @BindView(R.id.retry_view)
    LinearLayout retryView;

    /**
     * Static, so it outlives this instance; onDestroy sets it to null.
     */
    public static FaceVerifyHelper faceVerifyHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_verify;
    }

    @Override
    protected void initView() {
        super.initView();
        boolean success = getIntent().getBooleanExtra("success", false);
        // A missing success extra counts as failure and shows the retry panel.
        if (!success) {
            retryView.setVisibility(View.VISIBLE);
            successView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            successView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        faceVerifyHelper = null;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }


    @OnClick({R.id.back_iv, R.id.exit_iv, R.id.retry_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.exit_iv:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.retry_iv:
                if (faceVerifyHelper == null) {
                    ToastUtil.showShortToastCenter("请勿频繁操作");
                }else {
                    faceVerifyHelper.startFaceVerify();
                }
                // Runs in both retry branches, so the screen closes whether or not verification
                // restarted.
                finish();


                break;
        }
    }
}
