// Stand-in for iLive's ILiveRoomManager (com.tencent.ilivesdk.core, Tencent iLive SDK): the audio/video room of
// a call, the camera the local picture comes from (0 the front one, 1 the back one), and the beauty and
// whitening of the local picture.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public class ILiveRoomManager {
    private static final ILiveRoomManager instance = new ILiveRoomManager();

    private volatile int curCameraId = 0;

    public static ILiveRoomManager getInstance() {
        return instance;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public int quitRoom(final ILiveCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(null));
        return 0;
    }

    public int getCurCameraId() {
        return curCameraId;
    }

    public int switchCamera(int cameraId) {
        curCameraId = cameraId;
        return 0;
    }

    /** No picture is drawn here, so the level has nothing to act on. */
    public int enableBeauty(float value) {
        return 0;
    }

    /** No picture is drawn here, so the level has nothing to act on. */
    public int enableWhite(float value) {
        return 0;
    }
}
