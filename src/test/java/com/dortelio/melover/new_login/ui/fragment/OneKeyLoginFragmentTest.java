/*
 * Builds LoginActivity under Robolectric and checks that the fragment tagged
 * OneKeyLoginFragment.TAG is the visible page right after setup.
 */
package com.dortelio.melover.new_login.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.dortelio.melover.new_login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginFragmentTest {

    @Test
    public void theLoginScreenOpensOnTheOneKeyLoginPage() {
        // setup takes the activity through create, start and resume, so its first fragment
        // transaction has run before the lookup.
        AppCompatActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.getSupportFragmentManager().findFragmentByTag(OneKeyLoginFragment.TAG).isVisible());
    }
}
