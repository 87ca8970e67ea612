/*
 * Drives the custom gift editor. Its price comes from a picker dialog filled from the stored
 * "giftprice" map, its picture from a camera or gift-shop result, and its name is held to twelve
 * bytes. Saving posts RefreshTailorGiftEvent and stores the gift with the backend's replacement.
 * Only the first test registers this instance on EventBus; onRefresh keeps the delivered event in
 * refreshed, and @After unregisters after idling the looper. Dialogs are searched by visible text
 * or by view class with the depth-first helpers withText and ofClass, and clickInLatestDialog
 * clicks inside the newest dialog.
 */
package com.dortelio.melover.home.ui.activity;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.backend.BackendCalls;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.home.event.RefreshTailorGiftEvent;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.home.ui.fragment.SetMemoNameDialog;
import com.dortelio.melover.utils.SPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.BoundClicks;

/**
 * The custom gift editor, started through the manifest, against the backend's replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class TailorGiftCompileActivityTest {

    /**
     * Last refresh event delivered while this test is registered; null until one arrives.
     */
    private RefreshTailorGiftEvent refreshed;

    @Subscribe
    public void onRefresh(RefreshTailorGiftEvent event) {
        refreshed = event;
    }

    @Before
    public void allowBoundClicks() {
        BoundClicks.allow();
    }

    @After
    public void allowTheNextBoundClick() {
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No intent extras are passed; setup() runs the editor through resume.
     */
    private static TailorGiftCompileActivity open() {
        return Robolectric.buildActivity(TailorGiftCompileActivity.class).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Pre-order depth-first search: the view itself is checked first, then children in index
     * order. The first TextView whose whole text equals text wins, and null means no match
     * anywhere below.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as withText, but it matches the first view that is an instance of type, which may
     * be the root itself.
     */
    private static <T extends View> T ofClass(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = ofClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The label must exist in the newest dialog; the looper is idled so the click's posted work
     * completes.
     */
    private static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes an 8×8 PNG to a temp file and closes the stream before returning, so the result
     * handler reads a complete image.
     */
    private static File picture() throws IOException {
        File file = File.createTempFile("gift", ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aGiftWithACameraPictureANameAndAPickedPriceIsSaved() throws IOException {
        signIn("10002");
        // The map has two entries, so the picker's highest index is 1 and the default shown is the
        // first key, "30"; picking index 1 gives "80".
        new SPUtil("michat_systemsetting").put("giftprice", "{\"30\":\"30金币\",\"80\":\"80金币\"}");
        EventBus.getDefault().register(this);
        TailorGiftCompileActivity editor = open();
        assertEquals("30", text(editor, R.id.tv_giftprice));

        editor.findViewById(R.id.ll_giftprice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NumberPicker prices = ofClass(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        assertEquals(1, prices.getMaxValue());
        prices.setValue(1);
        clickInLatestDialog(editor.getString(R.string.ok));
        assertEquals("80", text(editor, R.id.tv_giftprice));

        editor.findViewById(R.id.addgiftpic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing the custom-picture entry starts the camera intent; feeding back a file Uri of
        // the PNG stands in for the captured photo.
        clickInLatestDialog(editor.getString(R.string.customize_picture));
        Intent camera = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));

        ((EditText) editor.findViewById(R.id.et_giftname)).getText().append("Lily");
        // Saving uploads and stores the gift before the editor finishes, so the test waits on
        // isFinishing.
        editor.findViewById(R.id.tv_right).performClick();
        awaitMain(editor::isFinishing);
        assertNotNull(refreshed);
        // Reads the gift list back and takes its last gift as the one just saved; a url containing
        // "/file/" shows the picture went through the backend's file upload.
        GiftsListsInfo gifts = BackendCalls.<GiftsListsInfo>call(callback -> GiftsService.getInstance().getGiftsListByMode("0", "message", "10001", callback)).data;
        GiftsListsInfo.GiftBean saved = gifts.gifts.get(gifts.gifts.size() - 1);
        assertEquals("Lily", saved.name);
        assertEquals(80, saved.price);
        assertTrue(saved.url.contains("/file/"));
    }

    /**
     * Selecting and deleting the whole text empties the field. "Lily roses b" is twelve ASCII
     * bytes, and replacing "rose" (offsets 5–9) with "R" leaves nine. Appending "abcd" would make
     * thirteen, so the insert is refused whole.
     */
    @Test
    public void aSelectedNameIsDeletedOrReplacedAtTheLimitHereAndInTheMemoNameDialog() {
        signIn("10002");
        EditText name = open().findViewById(R.id.et_giftname);
        name.getText().append("玫瑰花束送给");
        name.getText().delete(0, name.length());
        assertEquals("", name.getText().toString());
        name.getText().append("Lily roses b");
        name.getText().replace(5, 9, "R");
        assertEquals("Lily Rs b", name.getText().toString());
        name.getText().append("abcd");
        assertEquals("Lily Rs b", name.getText().toString());

        // The memo-name dialog takes the same delete and replace, but it still accepts the
        // sixteen-character "Lily roses bud f". Its refusal of "abcd" comes at seventeen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetMemoNameDialog dialog = new SetMemoNameDialog("10003", "", "Yuki", host);
        dialog.show(host.getSupportFragmentManager(), "SetMemoNameDialog");
        shadowOf(Looper.getMainLooper()).idle();
        EditText memo = dialog.getDialog().findViewById(R.id.et_memoname);
        memo.getText().append("玫瑰花束送给");
        memo.getText().delete(0, memo.length());
        assertEquals("", memo.getText().toString());
        memo.getText().append("Lily roses bud f");
        memo.getText().replace(5, 9, "R");
        assertEquals("Lily Rs bud f", memo.getText().toString());
        memo.getText().append("abcd");
        assertEquals("Lily Rs bud f", memo.getText().toString());
    }

    @Test
    public void theNameTakesTwelveBytesSavingNeedsOneAndAShopPictureBringsItsNameAndPrice() {
        signIn("10002");
        // With an empty price setting the editor shows "10".
        new SPUtil("michat_systemsetting").put("giftprice", "");
        TailorGiftCompileActivity editor = open();
        assertEquals("10", text(editor, R.id.tv_giftprice));
        EditText name = editor.findViewById(R.id.et_giftname);
        // Ten ASCII letters plus "中", counted as two bytes, reach twelve, so the following "k" is
        // refused.
        name.getText().append("abcdefghij");
        name.getText().append("中");
        name.getText().append("k");
        assertEquals("abcdefghij中", name.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.iv_cleangiftname).getVisibility());
        editor.findViewById(R.id.iv_cleangiftname).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", name.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.iv_cleangiftname).getVisibility());

        // Saving with an empty name only shows the edit_gift_name toast, and the editor stays
        // open.
        editor.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.getString(R.string.edit_gift_name), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        editor.findViewById(R.id.addgiftpic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The existing-gift entry opens ChooseGiftPicActivity.
        clickInLatestDialog(editor.getString(R.string.customize_existing_gift));
        Intent shop = shadowOf(editor).getNextStartedActivity();
        assertEquals(ChooseGiftPicActivity.class.getName(), shop.getComponent().getClassName());
        // The price map is replaced before the result arrives, so the returned price "50" is among
        // the picker's choices and shows as the price.
        new SPUtil("michat_systemsetting").put("giftprice", "{\"10\":\"10金币\",\"50\":\"50金币\",\"100\":\"100金币\"}");
        shadowOf(editor).receiveResult(shop, Activity.RESULT_OK, new Intent()
                .putExtra("giftBeanName", "Rose").putExtra("giftBeanPrice", "50").putExtra("giftBeanUrl", "http://127.0.0.1/rose.png"));
        assertEquals("Rose", name.getText().toString());
        assertEquals("50", text(editor, R.id.tv_giftprice));
        // A shop name past twelve bytes is refused whole, and the screen stays.
        shadowOf(editor).receiveResult(shop, Activity.RESULT_OK, new Intent()
                .putExtra("giftBeanName", "A rose bouquet").putExtra("giftBeanPrice", "50").putExtra("giftBeanUrl", "http://127.0.0.1/rose.png"));
        assertEquals("", name.getText().toString());
    }
}
