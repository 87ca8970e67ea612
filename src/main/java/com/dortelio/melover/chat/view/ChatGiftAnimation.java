/*
 * Subscribes to EventBus in the constructor and narrows each ChatMessageEvent down to gift
 * messages from others. For each one it decodes the message desc as JSON into a CustomGiftInfo and
 * passes its fields to GiftsService. The subscription ends only when the activity given at
 * construction is destroyed, so each instance belongs to the activity it plays on.
 */
package com.dortelio.melover.chat.view;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dortelio.melover.chat.entity.ChatMessage;
import com.dortelio.melover.chat.entity.CustomMessage;
import com.dortelio.melover.chat.event.ChatMessageEvent;
import com.dortelio.melover.chat.model.CustomGiftInfo;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.utils.GsonUtil;
import com.dortelio.melover.utils.LifeCycleUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays the gifts that arrive (gift messages from IM) over the activity it was made for, as long
 * as that activity lives: each one's picture and name, through GiftsService.sendGiftAnimation.
 */
public class ChatGiftAnimation {

    private final FragmentActivity activity;

    public ChatGiftAnimation(FragmentActivity activity) {
        this.activity = activity;
        EventBus.getDefault().register(this);
        Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // These callbacks fire for every activity in the app, so only the matching one
                // unregisters; the callback then removes itself too.
                if (destroyed == activity) {
                    EventBus.getDefault().unregister(ChatGiftAnimation.this);
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            // The interface requires these; no other lifecycle step matters here.
            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityResumed(Activity resumed) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }
        });
    }

    /**
     * MAIN delivers on the UI thread, which the fragment manager and views need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatMessageEvent event) {
        ChatMessage chatMessage = event.getChatMessage();
        // Drops own messages, non-gift messages and events that arrive while the activity is
        // finishing.
        if (chatMessage == null || chatMessage.isSelf() || !CustomMessage.SUMMARY_GIFT.equals(chatMessage.getSummary())
                || LifeCycleUtil.isFinishing(activity)) {
            return;
        }
        try {
            CustomGiftInfo gift = GsonUtil.parseJsonWithGson(chatMessage.getDesc(), CustomGiftInfo.class);
            // The count is shown as "x" plus the number, e.g. a count of 3 gives "x3".
            GiftsService.getInstance().sendGiftAnimation(activity.getSupportFragmentManager(), gift.gifturl,
                    "x" + gift.count, gift.userid, gift.giftid, gift.name);
        } catch (RuntimeException e) {
            // A malformed desc, or any other RuntimeException while parsing or showing, is logged
            // and that gift is skipped.
            e.printStackTrace();
        }
    }
}
