/*
 * Base-class hooks run in order: getIntentData stores the head photo address, then initView draws
 * it and shows the start view. Clicks launch three activities for a result, each under its own
 * request code. The FaceAuthCallback methods success and failed record the outcome in isAuthOK and
 * switch the visible view. onActivityResult acts only on RESULT_OK answers: a verify answer
 * forwards isAuthOK to the result screen, a pick answer replaces the shared head address, and a
 * camera answer shows the returned thumbnail.
 */
package com.dortelio.melover.common.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.FaceAuthCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.ocr.FaceVerifyHelper;

/**
 * The face check against the user's head photo (the "midleheadpho" extra, kept in
 * temp_midleheadpho so that a new check can start from the result screen). The head photo can be
 * replaced and a photo taken; start runs the check through FaceVerifyHelper, which shows its
 * outcome in FaceVerifyActivity. A passed check shows the success view, a failed one the review
 * view with the reason and restart. Leaving FaceVerifyActivity through its exit opens
 * FaceAuthResultActivity with the outcome and closes this screen.
 */
public class FaceAuthActivity extends MichatBaseActivity implements FaceAuthCallback {

    /**
     * Key of the extra that carries the head photo address; it is read once, in getIntentData.
     */
    public static final String EXTRA_MIDLEHEADPHO = "midleheadpho";
    /**
     * The request codes differ so onActivityResult can tell the three returns apart;
     * REQUEST_FACE_VERIFY is also handed to FaceVerifyHelper.
     */
    static final int REQUEST_FACE_VERIFY = 1001;
    static final int REQUEST_HEAD = 1002;
    static final int REQUEST_CAMERA = 1003;

    /**
     * Static, so it outlives this instance; each new screen's getIntentData and each picked image
     * overwrite it.
     */
    public static String temp_midleheadpho;

    @BindView(R.id.img_user_headpho)
    ImageView img_user_headpho;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.real_head_iv)
    ImageView real_head_iv;
    @BindView(R.id.face_auth_success_view)
    View successView;
    @BindView(R.id.review_view)
    View waitView;
    @BindView(R.id.start_face_view)
    View unAuthView;
    @BindView(R.id.review_tv)
    TextView reviewTv;
    @BindView(R.id.img_modify_head)
    ImageView img_modify_head;
    @BindView(R.id.auth_face_bottom_image)
    ImageView auth_face_bottom_image;

    /**
     * Set only by the callbacks; if none ran before the verify screen returns, false is what gets
     * forwarded.
     */
    private boolean isAuthOK = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_face_auth;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.face_auth_title);
    }

    @Override
    protected void getIntentData() {
        temp_midleheadpho = getIntent().getStringExtra(EXTRA_MIDLEHEADPHO);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        showHead();
        showView(unAuthView);
    }

    private void showHead() {
        // Glide loads whatever the string holds; an address that fails to load shows head_default.
        GlideInstance.with(this).load(temp_midleheadpho).error(R.drawable.head_default).into(img_user_headpho);
    }

    /** Shows one of the start, review and success views. */
    private void showView(View shown) {
        // When shown is one of the three views, exactly that one becomes visible; any other view
        // hides all three.
        unAuthView.setVisibility(shown == unAuthView ? View.VISIBLE : View.GONE);
        waitView.setVisibility(shown == waitView ? View.VISIBLE : View.GONE);
        successView.setVisibility(shown == successView ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.img_modify_head)
    public void replaceHead() {
        // ACTION_PICK over external images returns the chosen image's content URI through getData.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_HEAD);
    }

    @OnClick(R.id.camera_view)
    public void openCamera() {
        // Without an output URI, the camera app returns a small Bitmap in the "data" extra, which
        // REQUEST_CAMERA reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @OnClick(R.id.start_face_iv)
    public void startFace() {
        new FaceVerifyHelper(this, REQUEST_FACE_VERIFY, this).startFaceVerify();
    }

    @OnClick(R.id.restart_face_iv)
    public void restartFace() {
        // The start view comes back first, so the old failure reason is hidden while the new check
        // runs.
        showView(unAuthView);
        startFace();
    }

    @Override
    public void success(int requestCode, String token) {
        isAuthOK = true;
        showView(successView);
    }

    @Override
    public void failed(int requestCode, String error, String msg) {
        isAuthOK = false;
        reviewTv.setText(msg);
        showView(waitView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored for all three codes, the verify screen included, so the
        // result screen opens only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FACE_VERIFY:
                Intent intent = new Intent(this, FaceAuthResultActivity.class);
                // Carries the recorded outcome: for example, failed followed by RESULT_OK from the
                // verify screen sends false.
                intent.putExtra("isAuthOK", isAuthOK);
                startActivity(intent);
                // finish removes this screen, so going back from the result screen does not land
                // here.
                finish();
                break;
            case REQUEST_HEAD:
                if (data != null && data.getData() != null) {
                    // The content URI, as a string, replaces the shared address and is redrawn at
                    // once.
                    temp_midleheadpho = data.getData().toString();
                    showHead();
                }
                break;
            case REQUEST_CAMERA:
                // data may be null when the camera returns no intent; the bitmap is shown only
                // when present.
                Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (photo != null) {
                    real_head_iv.setImageBitmap(photo);
                    real_head_iv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
