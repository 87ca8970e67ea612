/*
 * Tests signing in to IM and iLive through ILIVELoginService.LogToILVE, using the session's user
 * id and signature. setUp clears the static login flags and the signature request counter so each
 * test starts signed out with no renewals counted. Tests wait on MiChatApplication.isLoginOk
 * through awaitMain. They cover saving the session while keeping the stored sex, renewing a
 * refused signature up to a limit, and the forced-offline dialog with its two choices.
 */
package com.dortelio.melover.common.control;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.new_login.ui.activity.LoginActivity;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ILIVELoginServiceTest {

    @Before
    public void setUp() {
        MiChatApplication.isLoginOk = false;
        MiChatApplication.isLoginngIM = false;
        ILIVELoginService.usersigRequestCount = 0;
    }

    @Test
    public void signsInToImAndILiveWithTheSessionAndSavesItKeepingTheSex() {
        signIn("10002");
        // The sex is stored before initSession so the session loads it; the assertions show it
        // survives the session being saved after login.
        MiChatApplication.getContext().getSharedPreferences("user_session", 0).edit().putString("sex", "1").commit();
        UserSession.initSession();
        UserSession.setUsersig("sig-10002");
        ILIVELoginService.getInstance().LogToILVE();
        awaitMain(() -> MiChatApplication.isLoginOk);

        assertEquals("10002", ILiveLoginManager.getInstance().getMyUserId());
        assertEquals("sig-10002", MiChatApplication.getContext().getSharedPreferences("user_session", 0).getString("usersig", ""));
        assertEquals("1", MiChatApplication.getContext().getSharedPreferences("user_session", 0).getString("sex", ""));
        assertEquals("1", UserSession.getUserSex());
    }

    @Test
    public void anExpiredSignatureIsRenewedAndSignedInAgainAtMostThreeTimes() {
        signIn("10004");
        UserSession.setUsersig("expired");
        // Three refusals still end in a login with a new signature, while the four refusals below
        // end with no login, matching a three-renewal limit.
        TIMManager.getInstance().refuseLogin(70001, 3);
        ILIVELoginService.getInstance().LogToILVE();
        awaitMain(() -> MiChatApplication.isLoginOk);
        assertNotEquals("expired", UserSession.getUsersig());
        assertEquals(UserSession.getUsersig(), MiChatApplication.getContext().getSharedPreferences("user_session", 0).getString("usersig", ""));

        String renewed = UserSession.getUsersig();
        TIMManager.getInstance().refuseLogin(70001, 1);
        ILIVELoginService.getInstance().LogToILVE();
        // A later call renews again, so the limit applies per login attempt and not over the whole
        // run.
        awaitMain(() -> MiChatApplication.isLoginOk && !renewed.equals(UserSession.getUsersig()));

        TIMManager.getInstance().refuseLogin(70001, 4);
        ILIVELoginService.getInstance().LogToILVE();
        // No callback marks the final failure, so the test idles for five real seconds before
        // checking that login never completed.
        sleepIdling(5000);
        assertFalse(MiChatApplication.isLoginOk);
    }

    @Test
    public void forcedOfflineAsksToSignInAgainOrLogsOutToTheLoginScreen() {
        signIn("10002");
        UserSession.setUsersig("sig-10002");
        ILIVELoginService.getInstance().LogToILVE();
        awaitMain(() -> MiChatApplication.isLoginOk);
        // A foreground activity is needed to host the dialog and to start the login screen from.
        AppCompatActivity top = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        ILiveLoginManager.getInstance().forceOffline(6208, "signed in elsewhere");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive choice signs in again, observed through the iLive manager reporting a
        // login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMain(() -> ILiveLoginManager.getInstance().isLogin());

        ILiveLoginManager.getInstance().forceOffline(6208, "signed in elsewhere");
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative choice starts LoginActivity from the top activity and finishes it.
        assertEquals(LoginActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());
        assertTrue(top.isFinishing());
    }

    /**
     * Runs queued main-looper work every 20 ms for the given wall-clock time, so callbacks posted
     * from other threads are executed; an interrupt becomes an unchecked exception.
     */
    private static void sleepIdling(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
