// Plain stand-in for the cloud face-verification SDK (WbCloudFaceVerifySdk), which the app drives
// through ocr.FaceVerifyHelper. No camera or liveness engine runs here, so every check finishes at
// once as not verified, with the reason.
package com.webank.facelight.api;

import android.content.Context;

public class WbCloudFaceVerifySdk {

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void startWbFaceVerifySdk(Context context, FaceVerifyResultListener listener) {
        listener.onFinish(false, null, "NO_LIVENESS_ENGINE", "no face-verification engine on this host");
    }

    public interface FaceVerifyResultListener {
        void onFinish(boolean success, String sign, String errorCode, String errorDesc);
    }
}
