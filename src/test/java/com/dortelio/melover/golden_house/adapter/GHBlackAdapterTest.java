package com.dortelio.melover.golden_house.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.golden_house.entry.BlackList;
import com.google.gson.Gson;
import com.mm.framework.widget.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The golden house's blacklist rows, bound on a row of the four views they read, as no list shows
 * them yet.
 */
@RunWith(RobolectricTestRunner.class)
public class GHBlackAdapterTest {

    private static TextView text(LinearLayout row, int id) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        row.addView(view);
        return view;
    }

    @Test
    public void aRowNamesTheGirlAndItsRemoveHandsOnWhomToLetBackIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(host);
        TextView name = text(row, R.id.tv_name);
        TextView time = text(row, R.id.tv_time);
        TextView remove = text(row, R.id.tv_remove);
        CircleImageView head = new CircleImageView(host, null);
        head.setId(R.id.iv_head);
        row.addView(head);
        String[] removed = new String[2];
        GHBlackAdapter adapter = new GHBlackAdapter(0, (toUserId, id) -> {
            removed[0] = toUserId;
            removed[1] = id;
        });

        adapter.convert(new BaseViewHolder(row), new Gson().fromJson(
                "{\"id\":\"7\",\"to_user_id\":\"10003\",\"girl_name\":\"Yuki\",\"black_time\":\"2026-12-01\"}", BlackList.DataBean.class));
        assertEquals("Yuki", name.getText().toString());
        assertEquals("2026-12-01 被关小黑屋", time.getText().toString());
        remove.performClick();
        assertArrayEquals(new String[]{"10003", "7"}, removed);
    }
}
