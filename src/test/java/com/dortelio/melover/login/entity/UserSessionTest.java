/*
 * Checks that initSession reloads only what saveSession stored, dropping the later unsaved
 * signature. It also checks that CleanSession empties the value in memory and the stored one the
 * next initSession reads.
 */
package com.dortelio.melover.login.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedSessionIsReadBackOnTheNextStartUntilCleaned() {
        UserSession.setUsersig("sig-1");
        UserSession.setSelfHeadpho("head-1.png");
        UserSession.saveSession();
        UserSession.setUsersig("never saved");

        UserSession.initSession();
        assertEquals("sig-1", UserSession.getUsersig());
        assertEquals("head-1.png", UserSession.getSelfHeadpho());

        UserSession.CleanSession();
        assertEquals("", UserSession.getUsersig());
        UserSession.initSession();
        assertEquals("", UserSession.getSelfHeadpho());
    }
}
