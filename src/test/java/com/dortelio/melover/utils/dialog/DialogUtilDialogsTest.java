/*
 * Robolectric tests of DialogUtil's plain Dialog screens on an AppCompatActivity. Each test opens
 * dialogs one after another and reads the newest one through ShadowDialog.getLatestDialog. It
 * checks the dialog's formatted texts and clicks its buttons. At the end it compares the shared
 * calls list, which holds every value a listener handed back, in order. Opening a dialog makes it
 * the latest, so each one is read before the next is opened.
 */
package com.dortelio.melover.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.golden_house.entry.HouseProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The plain dialogs DialogUtil shows: each shows its values and hands its buttons to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogUtilDialogsTest {

    private AppCompatActivity activity;
    /**
     * Holds values of any type the listeners hand back: labels, the product bean, the entered
     * price and the video map.
     */
    private final List<Object> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Whatever dialog was shown last, whichever DialogUtil call opened it.
     */
    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void goldenHouseDialogsShowTheirValuesAndHandOnTheirButtons() {
        // The limit 3 is put into the tip text; the button runs the callback and closes the
        // dialog.
        DialogUtil.showGHTipsDialog(activity, 3, () -> calls.add("tips"));
        Dialog tips = shown();
        assertEquals("你的金屋最多可收藏3位佳丽", text(tips, R.id.gh_tips_content_tv));
        click(tips, R.id.gh_tips_btn);
        assertFalse(tips.isShowing());

        HouseProduct product = new HouseProduct();
        // Price 120 and balance 80 appear in their texts; submit hands the product passed in back
        // to the listener.
        DialogUtil.showGHBuyDialog(activity, 120, calls::add, product, 80);
        Dialog buy = shown();
        assertEquals("需支付120金币", text(buy, R.id.gh_buy_price_tv));
        assertEquals("当前余额：80金币", text(buy, R.id.gh_buy_balance_tv));
        click(buy, R.id.submit_tv);

        DialogUtil.showGreetingDialog(activity, "你好", calls::add);
        Dialog hello = shown();
        ((EditText) hello.findViewById(R.id.gh_hello_et)).append("呀");
        click(hello, R.id.submit_tv);

        DialogUtil.showGHGiftDialog(activity, "玫瑰", "20", "gift-7", calls::add);
        Dialog gift = shown();
        assertEquals("玫瑰", text(gift, R.id.title_tv));
        assertEquals("需消耗20爱心", text(gift, R.id.gh_gift_heart_tv));
        // Cancel closes the gift dialog without calling its listener, which is why no gift entry
        // appears in the final list.
        click(gift, R.id.cancel_tv);
        assertFalse(gift.isShowing());

        GHGreetingDialog greeting = DialogUtil.showGreetingGirlDialog(activity, "来视频打个招呼吧", () -> calls.add("greet"));
        assertEquals("来视频打个招呼吧", text(greeting, R.id.gh_greeting_content_tv));
        // The greeting button calls the listener but leaves the dialog showing.
        click(greeting, R.id.gh_greeting_btn);
        assertTrue(greeting.isShowing());

        assertEquals(Arrays.asList("tips", product, "你好呀", "greet"), calls);
    }

    @Test
    public void pastTimeRenewsThroughTheListenerAndCancelClosesTheScreen() {
        // The 2 days go into the text; submit renews through the listener and leaves the activity
        // running.
        GHPastTimeDialog renew = DialogUtil.showGHPastTimeDialog(activity, 2, () -> calls.add("renew"));
        assertEquals("你的金屋已过期2天，续费后可继续使用", text(renew, R.id.gh_past_time_tv));
        click(renew, R.id.submit_tv);
        assertEquals(Collections.singletonList("renew"), calls);
        assertFalse(activity.isFinishing());

        // Cancel on a fresh past-time dialog finishes the activity once the looper runs, and calls
        // no listener, so the list keeps one entry.
        click(DialogUtil.showGHPastTimeDialog(activity, 2, () -> calls.add("renew")), R.id.cancel_tv);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, calls.size());
    }

    @Test
    public void videoPriceAndTipsDialogsHandOnWhatWasChosen() {
        // This overload fills in the default pay text and button label.
        DialogUtil.showSvVideoDialog(activity, () -> calls.add("pay"));
        Dialog pay = shown();
        assertEquals("观看该视频需要付费", text(pay, R.id.sv_video_content_tv));
        assertEquals("付费观看", text(pay, R.id.sv_video_handle_tv));
        click(pay, R.id.sv_video_handle_tv);
        // This overload shows the given content and button text instead.
        DialogUtil.showSvVideoDialog(activity, "删除这个视频？", "删除", () -> calls.add("delete"));
        assertEquals("删除这个视频？", text(shown(), R.id.sv_video_content_tv));
        assertEquals("删除", text(shown(), R.id.sv_video_handle_tv));
        click(shown(), R.id.sv_video_handle_tv);

        // The last price 30 goes into the text and the field starts at 50; an empty field keeps
        // the dialog open and calls nothing, while 66 closes it and hands the number 66 on.
        DialogUtil.showSetPriceDialog(activity, 30, 50, calls::add);
        Dialog price = shown();
        assertEquals("上次设置：30金币", text(price, R.id.set_price_last_tv));
        EditText priceEt = (EditText) price.findViewById(R.id.set_price_et);
        assertEquals("50", priceEt.getText().toString());
        priceEt.setText("");
        click(price, R.id.submit_tv);
        assertTrue(price.isShowing());
        priceEt.setText("66");
        click(price, R.id.submit_tv);
        assertFalse(price.isShowing());

        MsTipsDialog msTips = DialogUtil.showMsTipsDialog(activity, () -> calls.add("look"));
        // The button calls the listener but leaves the dialog showing.
        click(msTips, R.id.ms_tips_btn);
        assertTrue(msTips.isShowing());

        HashMap<String, String> video = new HashMap<>();
        video.put("id", "9");
        // Each map becomes a row in spring_sv_list; clicking row 0 hands that same map back.
        SpringSVDialog spring = DialogUtil.ShowSpringSvDialog(activity, Collections.singletonList(video), calls::add);
        ((LinearLayout) spring.findViewById(R.id.spring_sv_list)).getChildAt(0).performClick();

        assertEquals(Arrays.asList("pay", "delete", 66, "look", video), calls);
    }

    @Test
    public void startDialogsHandTheirButtonsOn() {
        // The slide dialog has no listener; its button only closes it.
        DialogUtil.ShowSlideDialog(activity);
        Dialog slide = shown();
        click(slide, R.id.slide_know_tv);
        assertFalse(slide.isShowing());

        DialogUtil.ShowPromissDialog(activity, () -> calls.add("permiss"));
        click(shown(), R.id.open_tv);

        DialogUtil.ShowHideDialog(activity, new HideDialog.HideClose() {
            @Override
            public void ok() {
                calls.add("agree");
            }

            @Override
            public void close() {
                calls.add("disagree");
            }
        });
        Dialog hide = shown();
        // The privacy text names the policy; set_tv takes the ok branch, so "agree" is recorded
        // and "disagree" never is.
        assertTrue(text(hide, R.id.content_tv).contains("《隐私政策》"));
        click(hide, R.id.set_tv);

        DialogUtil.ShowDefine(activity, "确定离开？", "退出", "再想想", new DialogUtil.CallBack() {
            @Override
            public void define() {
                calls.add("define");
            }

            @Override
            public void cancels() {
                calls.add("cancels");
            }
        });
        Dialog define = shown();
        ArrayList<View> buttons = new ArrayList<>();
        // The buttons are found by their text; clicking "退出" calls define and closes the dialog.
        define.getWindow().getDecorView().findViewsWithText(buttons, "退出", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        assertFalse(define.isShowing());

        assertEquals(Arrays.asList("permiss", "agree", "define"), calls);
    }
}
