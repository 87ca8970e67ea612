/*
 * Tests the lazy-loading contract of MichatBaseFragment. LazyFragment records its hooks, and
 * LazyFragment_ViewBinder records the binding step. `add` attaches a fragment to a fresh
 * FragmentActivity and commits at once, so creation has finished before the assertions run. The
 * tests show that lazyFetchData runs after binding and view setup, only while the fragment is
 * visible, and only once.
 */
package com.dortelio.melover.common.base;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MichatBaseFragmentTest {

    public static class LazyFragment extends MichatBaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        protected int getContentView() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            calls.add("initView");
        }

        @Override
        protected void initData() {
            calls.add("initData");
        }

        @Override
        protected void lazyFetchData() {
            calls.add("lazyFetchData");
        }
    }

    /** Stands for a generated binder: ButterKnife finds it by the target's class name. */
    public static class LazyFragment_ViewBinder implements ViewBinder<LazyFragment> {
        @Override
        public Unbinder bind(Finder finder, LazyFragment target, Object source) {
            target.calls.add("bind");
            return Unbinder.EMPTY;
        }
    }

    private static void add(LazyFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment's creation synchronously, so calls is complete when add
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void shownFragmentBindsInitsAndFetchesOnce() {
        LazyFragment fragment = new LazyFragment();
        add(fragment);
        // Hiding and then showing the already-fetched fragment adds no second fetch; the list
        // holds lazyFetchData once.
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);

        assertEquals(Arrays.asList("bind", "initView", "initData", "lazyFetchData"), fragment.calls);
    }

    @Test
    public void hiddenPageFetchesOnlyWhenShown() {
        LazyFragment fragment = new LazyFragment();
        // Hidden before attaching: creation binds and initialises but defers the fetch until the
        // hint turns true.
        fragment.setUserVisibleHint(false);
        add(fragment);
        assertEquals(Arrays.asList("bind", "initView", "initData"), fragment.calls);

        fragment.setUserVisibleHint(true);
        assertEquals(Arrays.asList("bind", "initView", "initData", "lazyFetchData"), fragment.calls);
    }
}
