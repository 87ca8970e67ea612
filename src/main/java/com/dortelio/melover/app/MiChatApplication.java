/*
 * Holds the process-wide application object and the state it shares. onCreate publishes this
 * object for getContext and starts Foreground's count of resumed screens. It then sets up DBFlow,
 * DBManager and the SVGA parser, subscribes to EventBus, and registers callbacks that keep every
 * live activity in a list ordered by last resume. getTopActivity reads the end of that list, and
 * the ChatToChat handler opens the requested chat from that screen.
 */
package com.dortelio.melover.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dortelio.melover.chat.ChatIntentManager;
import com.dortelio.melover.chat.bean.UnReadUserTopListBean;
import com.dortelio.melover.chat.event.ChatToChat;
import com.dortelio.melover.home.params.OtherUserInfoReqParam;
import com.dortelio.melover.new_message_db.DBManager;
import com.opensource.svgaplayer.SVGAParser;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The running application: the context every part reaches through getContext(), the screen on
 * top, and the state that the chat, call and sign-in parts share while the app runs.
 */
public class MiChatApplication extends Application {

    /**
     * Null until onCreate runs, so getContext returns null before then.
     */
    private static MiChatApplication instance;

    /** Host of the app's backend; the settings' per-host keys are built from it. */
    public static String HOST = "";

    public static boolean isLoginOk = false;
    public static boolean isLoginngIM = false;
    public static int call_status = 0;
    public static int fate_call_status = 0;

    public static List<UnReadUserTopListBean> unReadUserList = new ArrayList<>();
    public static List<UnReadUserTopListBean> unReadUserTopListBeanList = new ArrayList<>();
    public static List<String> callUserListBean = new ArrayList<>();
    public static List<String> hadHungupUserList = new ArrayList<>();

    private final List<Activity> activities = new ArrayList<>();

    public static MiChatApplication getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A previous instance that is still subscribed would also receive ChatToChat and open the
        // chat a second time, so it is unsubscribed first.
        if (instance != null && EventBus.getDefault().isRegistered(instance)) {
            EventBus.getDefault().unregister(instance);
        }
        // This must come before Foreground.get(), which reads getContext() and calls
        // registerActivityLifecycleCallbacks on it; with instance still null that call would
        // throw.
        instance = this;
        Foreground.get();
        FlowManager.init(new FlowConfig.Builder(this).build());
        DBManager.init(this);
        SVGAParser.Companion.shareParser().init(this);
        EventBus.getDefault().register(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Each activity enters once, at creation; resume moves it to the end and destroy
                // removes it, so the list never holds duplicates.
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Moving the entry to the end makes the last element the most recently resumed
                // screen. With A and B open the list is [A, B]; returning to A gives [B, A], and
                // getTopActivity returns A.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this the list would keep destroyed screens, and getTopActivity could
                // return one.
                activities.remove(activity);
            }
        });
    }

    /** The chat left for another user of its unread strip opens that user's chat. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ChatToChat chatToChat) {
        // When no activity is open, the event is dropped.
        Activity top = getTopActivity();
        if (top != null) {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            param.userid = chatToChat.userId;
            ChatIntentManager.navToMiChatActivity(top, param);
        }
    }

    /** The screen the user sees now, or null when none is open. */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
