/*
 * Supplies the pages of a swipeable photo preview, one page per PhotoModel in the list. For each
 * page, instantiateItem inflates the page layout, hides four overlay views and asks Glide to load
 * the photo's full url into a PhotoView, showing the converurl image as a thumbnail until then. A
 * progress bar stays visible until Glide reports success or failure. setPrimaryItem records the
 * page the pager is showing, and the getters read that recorded view. Any tap on a photo finishes
 * the context, which must therefore be a PhotoPreViewActivity2.
 */
package com.dortelio.melover.home.ui.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.dortelio.melover.R;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.personal.model.PhotoModel;
import com.dortelio.melover.personal.service.UserService;
import com.mm.framework.widget.RoundButton;

import java.util.List;

/**
 * Photo Adapter
 */
public class PhotoAdapter extends PagerAdapter implements OnPhotoTapListener {


    /**
     * The caller's list is held by reference, so changing it outside the adapter changes what the
     * pages show once the pager next asks for them.
     */
    private List<PhotoModel> photoInfos;
    private Context context;
    private String userid;


    /**
     * Each instantiateItem call overwrites these two fields, so they describe the page built most
     * recently. Because the pager also builds pages next to the visible one, that can be a
     * neighbour rather than the photo on screen.
     */
    PhotoModel mcurrPhotoInfo;
    private int currentPosition;

    /**
     * Stays null until the pager first calls setPrimaryItem, so getPrimaryImageView fails if it is
     * called before then.
     */
    private View currentView;


    UserService userService = new UserService();


    /**
     * userid is compared with equals in instantiateItem, so it must not be null.
     */
    public PhotoAdapter(@NonNull List<PhotoModel> photoInfos, Context context, String userid) {
        this.photoInfos = photoInfos;
        this.context = context;
        this.userid = userid;
    }

    /**
     * Together with getItemPosition returning POSITION_NONE, notifyDataSetChanged makes the pager
     * discard every existing page and build them again from the new list.
     */
    public void addPhotoInfos(List<PhotoModel> photoInfos) {
        this.photoInfos = photoInfos;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The object is the page view that instantiateItem returned, since that view is also the
        // page key.
        currentView = (View) object;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages, and instantiateItem is then never called.
        return photoInfos.size();
    }

    /**
     * Get the current preview view
     */
    public View getPrimaryItem() {
        return currentView;
    }

    /**
     * Get the current ImageView
     */
    public ImageView getPrimaryImageView() {
        return (ImageView) currentView.findViewById(R.id.pv);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The view is inflated without attaching it, because it is added to the container
        // explicitly before it is returned.
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.pv);
        View layout_menban= (View) view.findViewById(R.id.layout_menban);
        RoundButton rb_lockhint= (RoundButton) view.findViewById(R.id.rb_lockhint);

        ImageView iv_islock= (ImageView) view.findViewById(R.id.iv_islock);//锁定图标

        TextView tv_evaluationok_no= (TextView) view.findViewById(R.id.tv_evaluationok_no);

        // position indexes photoInfos directly, so it has to be below getCount.
        mcurrPhotoInfo = photoInfos.get(position);
        currentPosition = position;
        photoView.setOnPhotoTapListener(this);
        progressBar.setVisibility(View.VISIBLE);


        // Both branches hide the same four overlays and build the same Glide request. They differ
        // only in that the owner's branch also makes photoView visible when loading succeeds.
        if(userid.equals(UserSession.getUserid())){//本人查看

            layout_menban.setVisibility(View.GONE);
            rb_lockhint.setVisibility(View.GONE);

            iv_islock.setVisibility(View.GONE);
            tv_evaluationok_no.setVisibility(View.GONE);


            // The thumbnail request loads the cover image in parallel with the full image, and
            // Glide shows it until the full url finishes loading.
            RequestBuilder<Drawable> thumbnailRequest = GlideInstance.with(context).load(mcurrPhotoInfo.converurl);// thumbnail request
            GlideInstance.with(context)
                    .load(mcurrPhotoInfo.url)
                    .thumbnail(thumbnailRequest)
                    .skipMemoryCache(true)//skip memory cache
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//cache file
                    .priority(Priority.HIGH)
                    .error(R.drawable.default_img)//错误图
                    .listener(new RequestListener<Drawable>() {
                        /**
                         * Hides the progress bar when loading fails.
                         */
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false leaves Glide to handle the failure itself, including
                            // showing the default_img error drawable.
                            return false;
                        }

                        /**
                         * Hides the progress bar and shows the photo once loaded.
                         */
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            photoView.setVisibility(View.VISIBLE);
                            // Returning false lets Glide still put the loaded drawable into
                            // photoView after the progress bar is hidden.
                            return false;
                        }
                    })
                    .into(photoView);//setting imageview
        }else{//非本人查看

            layout_menban.setVisibility(View.GONE);
            rb_lockhint.setVisibility(View.GONE);
            iv_islock.setVisibility(View.GONE);
            tv_evaluationok_no.setVisibility(View.GONE);

            RequestBuilder<Drawable> thumbnailRequest = GlideInstance.with(context).load(mcurrPhotoInfo.converurl);// thumbnail request
            GlideInstance.with(context)
                    .load(mcurrPhotoInfo.url)
                    .thumbnail(thumbnailRequest)
                    .skipMemoryCache(true)//skip memory cache
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//cache file
                    .priority(Priority.HIGH)
                    .error(R.drawable.default_img)//错误图
                    .listener(new RequestListener<Drawable>() {

                        /**
                         * Hides the progress bar when loading fails.
                         */
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        /**
                         * Hides the progress bar once loaded.
                         */
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // As in the owner's branch, false lets Glide deliver the image to
                            // photoView; this branch leaves photoView's visibility as inflated.
                            return false;
                        }
                    })
                    .into(photoView);//setting imageview
        }

        // The page is added at index 0 of the container, and the same view is returned as the key
        // the pager passes back to the other methods.
        container.addView(view, 0);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as stale whenever the data set changes,
        // so no page keeps content from a replaced list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view == object;
    }


    /**
     * Removes the page view from the container
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view, so removing it detaches exactly the page built for that
        // position.
        container.removeView((View) object);
    }

    /**
     * close Activity when click
     *
     * @param view
     * @param x
     * @param y
     */
    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        ((PhotoPreViewActivity2) context).finish();
    }


}
