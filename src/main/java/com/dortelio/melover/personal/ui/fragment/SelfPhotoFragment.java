package com.dortelio.melover.personal.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.personal.model.PhotoModel;
import com.quatetia.PictureSelectorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the user's own photos (MyPhotoActivity): the public or the private ones, three to a
 * row, then the add cell, which opens the gallery for MyPhotoActivity (request 103). In delete mode
 * each photo shows the delete mark.
 */
public class SelfPhotoFragment extends Fragment {

    private List<PhotoModel> mPhotos;
    private PhotoAdapter mAdapter;
    private boolean isDelete;

    /**
     * Lists the given list itself, which the activity keeps and refills. type is the tab the
     * fragment stands for (0 public, 1 private); both list their photos the same way.
     */
    public static SelfPhotoFragment getInstance(ArrayList<PhotoModel> photos, int type) {
        SelfPhotoFragment fragment = new SelfPhotoFragment();
        fragment.mPhotos = photos;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_self_photo, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.self_photo_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter = new PhotoAdapter(mPhotos);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (position == mAdapter.getData().size()) {
                PictureSelectorUtil.selectPictureForPhoalbum(getActivity(), 103);
            }
        });
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /** Turns delete mode on or off. */
    public void setDelete(boolean delete) {
        isDelete = delete;
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Lists these photos in place of the ones shown. */
    public void setNewData(List<PhotoModel> photos) {
        if (mAdapter != null) {
            mAdapter.setNewData(photos);
        }
    }

    private class PhotoAdapter extends BaseQuickAdapter<PhotoModel, BaseViewHolder> {

        PhotoAdapter(List<PhotoModel> data) {
            super(R.layout.item_self_photo, data);
        }

        /** The photos and the add cell after them. */
        @Override
        public int getItemCount() {
            return getData().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        /** item is null for the add cell. */
        @Override
        protected void convert(BaseViewHolder helper, PhotoModel item) {
            ImageView imageView = helper.getView(R.id.self_photo_image);
            Glide.with(imageView).load(item == null ? android.R.drawable.ic_input_add
                    : item.converurl != null ? item.converurl : item.url).into(imageView);
            helper.getView(R.id.self_photo_delete).setVisibility(isDelete && item != null ? View.VISIBLE : View.GONE);
        }
    }
}
