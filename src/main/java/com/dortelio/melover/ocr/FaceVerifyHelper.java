package com.dortelio.melover.ocr;

import android.app.Activity;
import android.content.Intent;

import com.dortelio.melover.common.activity.FaceVerifyActivity;
import com.dortelio.melover.common.callback.FaceAuthCallback;
import com.webank.facelight.api.WbCloudFaceVerifySdk;

/**
 * Runs a face check through the face-verification service for activity: the callback hears the
 * outcome, then FaceVerifyActivity shows it (started for requestCode), and its retry runs the check
 * again through this helper.
 */
public class FaceVerifyHelper {

    private Activity activity;
    private int requestCode;
    private FaceAuthCallback callback;

    public FaceVerifyHelper(Activity activity, int requestCode, FaceAuthCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    public void startFaceVerify() {
        FaceVerifyActivity.faceVerifyHelper = this;
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, (success, sign, errorCode, errorDesc) -> {
            if (success) {
                callback.success(requestCode, sign);
            } else {
                callback.failed(requestCode, errorCode, errorDesc);
            }
            Intent intent = new Intent(activity, FaceVerifyActivity.class);
            intent.putExtra("success", success);
            activity.startActivityForResult(intent, requestCode);
        });
    }
}
