package com.dortelio.melover.home.ui.activity;

import android.support.v4.view.ViewPager;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.personal.model.PhotoModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Pages through the photos of a user (PhotoAdapter): "photos" holds them as a JSON list of
 * PhotoModel, "position" the one shown first and "userid" their owner. A tap on a photo closes
 * the screen.
 */
public class PhotoPreViewActivity2 extends MichatBaseActivity {

    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_USERID = "userid";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_preview2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        List<PhotoModel> photos = new Gson().fromJson(getIntent().getStringExtra(EXTRA_PHOTOS),
                new TypeToken<List<PhotoModel>>() {
                }.getType());
        ViewPager viewPager = (ViewPager) findViewById(R.id.photo_pager);
        viewPager.setAdapter(new PhotoAdapter(photos, this, getIntent().getStringExtra(EXTRA_USERID)));
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
