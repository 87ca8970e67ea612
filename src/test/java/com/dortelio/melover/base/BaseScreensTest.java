/*
 * Checks the order in which BaseActivity and BaseDialog call their subclass hooks around
 * ButterKnife binding, and how LoadDialog keeps at most one instance under the tag "LoadDialog".
 * OrderActivity and OrderDialog append each hook's name to their calls list, and the nested
 * *_ViewBinder classes append "bind", so one list records the whole sequence. Dialogs are shown on
 * the fragment manager of a bare FragmentActivity, and settle runs pending transactions and the
 * main looper before each check.
 */
package com.dortelio.melover.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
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
public class BaseScreensTest {

    /**
     * Uses a framework layout, so no layout from the app is needed for the hooks to run.
     */
    public static class OrderActivity extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public int layoutRes() {
            calls.add("layoutRes");
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initV() {
            calls.add("initV");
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
            // Unbinder.EMPTY has nothing to clear, since this binder assigns no fields.
            return Unbinder.EMPTY;
        }
    }

    public static class OrderDialog extends BaseDialog {
        final List<String> calls = new ArrayList<>();

        @Override
        public void getBundle(Bundle bundle) {
            // Reads "name" from the arguments, so the recorded entry also proves which bundle
            // arrived.
            calls.add("getBundle " + bundle.getString("name"));
        }

        @Override
        public int getLayoutRes() {
            calls.add("layout");
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
            calls.add("initView");
        }

        @Override
        public int getAnimation() {
            return 0;
        }
    }

    /** Stands for a generated binder: ButterKnife finds it by the target's class name. */
    public static class OrderDialog_ViewBinder implements ViewBinder<OrderDialog> {
        @Override
        public Unbinder bind(Finder finder, OrderDialog target, Object source) {
            target.calls.add("bind");
            return Unbinder.EMPTY;
        }
    }

    private static FragmentManager fragmentManager() {
        // Each call builds and sets up a new FragmentActivity, so each test works on a fresh
        // manager.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    private static void settle(FragmentManager manager) {
        // executePendingTransactions applies commits at once, and idling the looper then runs work
        // they posted, such as showing the dialog's window.
        manager.executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hooksRunInOrder() {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The layout is asked for first, binding follows, and the three init hooks run only after
        // binding.
        assertEquals(Arrays.asList("layoutRes", "bind", "initV", "initView", "initData"), activity.calls);

        FragmentManager manager = fragmentManager();
        OrderDialog dialog = new OrderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", "Ann");
        dialog.setArguments(bundle);
        dialog.showDialog(manager, "order");
        settle(manager);
        // getBundle runs before the layout is asked for, so the arguments are read before any view
        // exists.
        assertEquals(Arrays.asList("getBundle Ann", "layout", "bind", "initView"), dialog.calls);
        assertTrue(dialog.getDialog().isShowing());

        // Hiding removes the fragment, which is why no fragment remains under "order" afterwards.
        dialog.hideDialog();
        settle(manager);
        assertNull(manager.findFragmentByTag("order"));
    }

    @Test
    public void loadDialogShowsOneMessageAtATimeAndHides() {
        FragmentManager manager = fragmentManager();
        LoadDialog.showLoadDialog(manager, "Loading");
        settle(manager);
        LoadDialog first = (LoadDialog) manager.findFragmentByTag("LoadDialog");
        assertEquals("Loading", ((TextView) first.getDialog().findViewById(R.id.load_dialog_message)).getText().toString());

        LoadDialog.showLoadDialog(manager, "Sending");
        settle(manager);
        LoadDialog second = (LoadDialog) manager.findFragmentByTag("LoadDialog");
        // A second show replaces the first dialog instead of stacking on it: the first is no
        // longer added and the tag now finds the second.
        assertFalse(first.isAdded());
        assertEquals("Sending", ((TextView) second.getDialog().findViewById(R.id.load_dialog_message)).getText().toString());

        LoadDialog.hideLoadDialog();
        // A second hide with nothing shown must not throw.
        LoadDialog.hideLoadDialog();
        settle(manager);
        assertNull(manager.findFragmentByTag("LoadDialog"));
        // Hidden before its show has run, it does not stay either.
        LoadDialog.showLoadDialog(manager, "Loading");
        LoadDialog.hideLoadDialog();
        settle(manager);
        assertNull(manager.findFragmentByTag("LoadDialog"));
    }
}
