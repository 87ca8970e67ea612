/*
 * Builds golden-house list rows through their adapters and view holders inside a bare
 * RecyclerView, with no screen around them. One test binds a blacklist row parsed from JSON and
 * clicks its remove button to capture the callback's arguments. The other binds a dynamics photo
 * row and then constructs each holder type, so that its view lookups run.
 */
package com.dortelio.melover.golden_house.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.golden_house.entry.BlackList;
import com.dortelio.melover.golden_house.entry.HouseItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The golden house's rows, inflated from their layouts by their adapters and holders, in a plain
 * list, as no screen shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class GHBlackAdapterTest {

    /**
     * The activity supplies a context for the list and the inflater; the list serves only as a
     * parent for holder creation and is never added to the activity's views.
     */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView list = new RecyclerView(host);

    {
        // Set in an instance initializer, so each test instance gets a fresh list that already has
        // its layout manager.
        list.setLayoutManager(new LinearLayoutManager(host));
    }

    @Test
    public void aRowNamesTheGirlAndItsRemoveHandsOnWhomToLetBackIn() {
        // Slot 0 receives toUserId and slot 1 the id from the remove callback, so the order is
        // checked by one array comparison.
        String[] removed = new String[2];
        // The single entry is copied into a new ArrayList, which gives the adapter a list it can
        // modify; Collections.singletonList cannot be changed.
        GHBlackAdapter adapter = new GHBlackAdapter(R.layout.item_gh_black, new ArrayList<>(Collections.singletonList(new Gson().fromJson(
                "{\"id\":\"7\",\"to_user_id\":\"10003\",\"girl_name\":\"Yuki\",\"black_time\":\"2026-12-01\"}", BlackList.DataBean.class))),
                (toUserId, id) -> {
                    removed[0] = toUserId;
                    removed[1] = id;
                });
        // createViewHolder and bindViewHolder run the adapter's own inflation and binding for
        // position 0, as a RecyclerView would.
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0);

        assertEquals("Yuki", ((TextView) row.getView(R.id.tv_name)).getText().toString());
        // The time text is black_time with the fixed suffix appended after one space.
        assertEquals("2026-12-01 被关小黑屋", ((TextView) row.getView(R.id.tv_time)).getText().toString());
        row.getView(R.id.tv_remove).performClick();
        // The click passes the entry's to_user_id first and its id second, that is "10003" and
        // then "7".
        assertArrayEquals(new String[]{"10003", "7"}, removed);
    }

    @Test
    public void theDynamicsPhotoAndEachHoldersRowHoldTheViewsTheyLookUp() {
        HouseDynamicItemAdapter photos = new HouseDynamicItemAdapter(R.layout.item_house_dynamic,
                new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"url\":\"\"}", HouseItem.DataBean.MediaBean.class))));
        photos.bindViewHolder(photos.createViewHolder(list, 0), 0);

        // Each holder looks its views up as it is made, and fails on a missing or mistyped one.
        LayoutInflater rows = LayoutInflater.from(host);
        // None of these holders is kept, because constructing them is the whole check.
        new GHPhotoHolder(rows.inflate(R.layout.item_gh_photo, list, false));
        new GHVideoViewHolder(rows.inflate(R.layout.item_gh_video, list, false));
        new GHVioceViewHolder(rows.inflate(R.layout.item_gh_voice, list, false));
        new GHLoveNewViewHolder(rows.inflate(R.layout.item_gh_love_new, list, false));
        new GHLoveBookViewHolder(rows.inflate(R.layout.item_gh_love_book, list, false));
        new GHGreetingViewHolder(rows.inflate(R.layout.item_gh_greeting, list, false));
        new GHGreetingGirlViewHolder(rows.inflate(R.layout.item_gh_greeting_girl, list, false));
    }
}
