/*
 * Tests for the base activity hooks. OrderActivity appends each hook's name to calls, so the list
 * records the order in which MichatBaseActivity's creation runs them. OrderActivity_ViewBinder
 * adds the binding step to the same list. The second test uses a GiftBaseActivity subclass to
 * check the two-line title, where the content layout goes, and the hidden online-status view.
 */
package com.dortelio.melover.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dortelio.melover.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MichatBaseActivityTest {

    /**
     * Every overridden hook only records its name, so the creation sequence is observed without
     * any side effects of its own.
     */
    public static class OrderActivity extends MichatBaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void beforeCreate(Bundle savedInstanceState) {
            calls.add("beforeCreate");
        }

        @Override
        protected int getLayoutResId() {
            calls.add("layout");
            // A platform layout containing text1 lets the base class inflate content without an
            // app layout.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected String getBarTitle() {
            calls.add("title");
            return "Harem";
        }

        @Override
        protected void getIntentData() {
            calls.add("getIntentData");
        }

        @Override
        protected void initView() {
            calls.add("initView");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }
    }

    /** Stands for a generated binder: ButterKnife finds it by the target's class name. */
    public static class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
        @Override
        public Unbinder bind(Finder finder, OrderActivity target, Object source) {
            target.calls.add("bind");
            return Unbinder.EMPTY;
        }
    }

    /**
     * Supplies only a layout and the main and sub titles, leaving every other hook at its
     * GiftBaseActivity default.
     */
    public static class PersonActivity extends GiftBaseActivity {
        @Override
        protected int getLayoutResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected String[] getMainSubBarTitle() {
            return new String[]{"Ann", "Likes tea"};
        }
    }

    @Test
    public void hooksRunInOrderAndTheTitleBarShowsTheTitleAndCloses() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();

        // Binding runs after the layout and title are set and before the intent data is read, so
        // views are bound when getIntentData, initView and initData run.
        assertEquals(Arrays.asList("beforeCreate", "layout", "title", "bind", "getIntentData", "initView", "initData"),
                activity.calls);
        assertEquals("Harem", ((TextView) activity.titleBar.findViewById(R.id.title_bar_center_text)).getText().toString());

        // The left image of the title bar finishes the activity.
        activity.titleBar.findViewById(R.id.title_bar_left_image).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void giftBaseShowsMainAndSubTitleAndHoldsTheLayoutInTheRootLayout() {
        PersonActivity activity = Robolectric.buildActivity(PersonActivity.class).setup().get();

        assertEquals("Ann", ((TextView) activity.titleBar.findViewById(R.id.title_bar_center_main_text)).getText().toString());
        assertEquals("Likes tea", ((TextView) activity.titleBar.findViewById(R.id.title_bar_center_sub_text)).getText().toString());
        // The inflated text1 is found under rlRootLayout, so the content layout is placed inside
        // it; the online-status view starts out hidden.
        assertTrue(activity.rlRootLayout.findViewById(android.R.id.text1) != null);
        assertEquals(View.GONE, activity.onLineStatusView.getVisibility());
    }
}
