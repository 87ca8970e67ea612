/*
 * Routes the user into the soul-matching flow. It opens SoulGirlActivity or SoulManActivity,
 * sometimes with an "action" extra naming the first fragment, or shows HomeSoulDialog over an
 * activity.
 */
package com.dortelio.melover.soul;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.dortelio.melover.soul.girl.HomeSoulDialog;
import com.dortelio.melover.soul.girl.SoulGirlActivity;
import com.dortelio.melover.soul.man.SoulManActivity;

public class SoulIntentManager {
    public static void toSoul(Context context) {
        Intent intent = new Intent(context, SoulGirlActivity.class);
        context.startActivity(intent);
    }

    /**
     * Maps a result code to a screen. 0 opens the girl screen on its no-result page, 1 opens the
     * man screen on its default page, and 2 shows the dialog. Any other value, such as 3 or -1,
     * opens the man screen on its matching-success page.
     */
    public static void toSoul(Context context, int result) {
        if (result == 0) {
            //没有结果
            Intent intent = new Intent(context, SoulGirlActivity.class);
            intent.putExtra("action", "SoulGirlLabelNoResultFragment");
            context.startActivity(intent);
        } else if (result == 1) {
            //发现个灵魂
            Intent intent = new Intent(context, SoulManActivity.class);
            context.startActivity(intent);
        } else if (result == 2) {
            // The dialog needs a support FragmentManager, so a context that is not an
            // AppCompatActivity shows nothing.
            if (context instanceof AppCompatActivity) {
                showSoulHomeDialog(((AppCompatActivity) context).getSupportFragmentManager());
            }
        } else {
            //匹配成功，连接成功
            Intent intent = new Intent(context, SoulManActivity.class);
            intent.putExtra("action", "SoulManMatchingSuccessFragment");
            context.startActivity(intent);
        }
    }

    public static void showSoulHomeDialog(FragmentManager fragmentManager) {
        HomeSoulDialog dialog = new HomeSoulDialog();
        // Non-cancelable, so back presses and outside taps do not dismiss it; it closes through
        // its own close button.
        dialog.setCancelable(false);
        dialog.showDialog(fragmentManager,"HomeSoulDialog");
    }
}
