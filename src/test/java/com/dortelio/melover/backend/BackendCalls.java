/*
 * signIn starts the backend and stores a session with password "pw" followed by the user id, then
 * reloads UserSession from it. call hands a request a ReqCallback that records what arrived in an
 * Answer, then pumps the main looper through awaitMain until that callback has run. awaitMain
 * fails the test after ten seconds of wall time.
 */
package com.dortelio.melover.backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.login.entity.UserSession;

import java.util.function.Consumer;

/**
 * For the services' tests: the backend's replacement started, a user of its start data signed in,
 * and a request's answer awaited on the main looper, where callbacks arrive.
 */
public class BackendCalls {

    /**
     * Unlike StartProgram.signIn, no sex is stored and the password is built from the id, not read
     * from the start data.
     */
    public static void signIn(String userid) {
        BackendServer.start();
        MiChatApplication.getContext().getSharedPreferences("user_session", Context.MODE_PRIVATE).edit()
                .putString("userid", userid)
                .putString("password", "pw" + userid)
                .commit();
        // Runs after the synchronous commit so the session it loads is the one just written.
        UserSession.initSession();
    }

    /** What reached the callback: the data on success, or errno and message on failure. */
    public static class Answer<T> {
        public boolean success;
        public T data;
        public int errno;
        public String msg;
    }

    public static <T> Answer<T> call(Consumer<ReqCallback<T>> request) {
        Answer<T> answer = new Answer<>();
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals but must flip the flag.
        boolean[] done = {false};
        request.accept(new ReqCallback<T>() {
            @Override
            public void onSuccess(T data) {
                answer.success = true;
                answer.data = data;
                done[0] = true;
            }

            @Override
            public void onFail(int errno, String msg) {
                // On failure, success stays false and data stays null; only errno and msg are set.
                answer.errno = errno;
                answer.msg = msg;
                done[0] = true;
            }
        });
        // Callbacks arrive on the main looper, so without pumping it here the flag would never
        // change on the test thread and every call would time out.
        awaitMain(() -> done[0]);
        return answer;
    }

    public static void awaitMain(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        // The condition is checked before the first idle, so one that already holds returns
        // without touching the looper.
        while (!condition.getAsBoolean()) {
            // fail throws an AssertionError, which ends the loop and the test.
            if (System.currentTimeMillis() > end) {
                fail("no answer in 10 s");
            }
            // Runs every main-looper task due now, then sleeps 5 ms so background threads can post
            // further work.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
