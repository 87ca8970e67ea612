package com.dortelio.melover.call.entity;

import android.content.Context;
import android.media.AudioManager;

import com.tencent.ilivesdk.core.ILiveLoginManager;
import com.tencent.ilivesdk.core.ILiveRoomManager;
import com.tencent.ilivesdk.view.AVRootView;

/**
 * The controls of a running call over its video windows: whether the sound goes to the
 * loudspeaker (the caller routes it), the microphone and the camera.
 */
public class CallControl {
    private static final int FRONT_CAMERA = 0;
    private static final int BACK_CAMERA = 1;

    private final AVRootView avRootView;
    private boolean speaker;

    public CallControl(AVRootView avRootView) {
        this.avRootView = avRootView;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    public void setSpeaker(boolean speaker) {
        this.speaker = speaker;
    }

    /** Mutes the microphone, or turns it on again when it was muted. */
    public void changeMic() {
        AudioManager audioManager = (AudioManager) avRootView.getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMicrophoneMute(!audioManager.isMicrophoneMute());
    }

    /**
     * Switches between the front and the back camera; only the front camera's picture of this user
     * is shown mirrored.
     */
    public void switchCamera() {
        int cameraId = ILiveRoomManager.getInstance().getCurCameraId() == FRONT_CAMERA ? BACK_CAMERA : FRONT_CAMERA;
        ILiveRoomManager.getInstance().switchCamera(cameraId);
        int index = avRootView.findUserViewIndex(ILiveLoginManager.getInstance().getMyUserId(), 1);
        if (index >= 0) {
            avRootView.getViewByIndex(index).setMirror(cameraId == FRONT_CAMERA);
        }
    }
}
