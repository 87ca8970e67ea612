package com.dortelio.melover.chat.boardcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortelio.melover.chat.event.HeadsetCallback;

/**
 * Receives android.intent.action.HEADSET_PLUG and tells the callback whether a wired headset is
 * plugged in (1) or was taken out (0), as the broadcast's "state" extra says.
 */
public class HeadsetReceiver extends BroadcastReceiver {

    private final HeadsetCallback headsetCallback;

    public HeadsetReceiver(HeadsetCallback headsetCallback) {
        this.headsetCallback = headsetCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            headsetCallback.setMode(intent.getIntExtra("state", 0) == 1 ? 1 : 0);
        }
    }
}
