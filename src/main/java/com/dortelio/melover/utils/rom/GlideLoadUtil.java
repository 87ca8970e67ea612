/*
 * Wraps Glide image loads behind one shared instance, each method choosing the request builder,
 * the fallback drawable and the guard for one kind of caller or image. Most methods build the
 * request through GlideInstance and a few through Glide directly, then load the URL asynchronously
 * into the ImageView, scoped to the Activity, Fragment or Context passed in. Several methods
 * choose their fallback drawable by comparing a sex string with "2".
 */
package com.dortelio.melover.utils.rom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dortelio.melover.R;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideLoadUtil {
    private String TAG = "ImageLoader";

    /**
     * The holder class is initialized, and the instance created, on the first getInstance call.
     */
    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();
    }

    public static GlideLoadUtil getInstance() {
        return GlideLoadUtilsHolder.INSTANCE;
    }

    /**
     * A null ImageView returns without a request; the error drawable appears only if the load
     * fails.
     */
    public void glideLoad(Context context, String url, ImageView iv, int placeholder) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .centerCrop()
                .error(placeholder)
                .into(iv);
    }

    /**
     * The annotation only informs lint. This overload is chosen at compile time whenever the
     * argument's static type is Activity, so Glide ties the request to that Activity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void glideLoad(Activity context, String url, ImageView iv, int placeholder) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .centerCrop()
                .error(placeholder)
                .into(iv);
    }

    public void glideLoad(Fragment fragment, String url, ImageView iv) {
        // Glide refuses to start a load on a fragment that is not attached, so a detached fragment
        // is logged and skipped instead.
        if (fragment == null || fragment.getActivity() == null) {
            Log.i(TAG, "Picture loading failed,fragment is null");
            return;
        }
        GlideInstance.with(fragment)
                .load(url)
                .error(R.drawable.picture_defult_square)
                .into(iv);
    }

    public void glideLoad(android.app.Fragment fragment, String url, ImageView iv) {
        if (fragment == null || fragment.getActivity() == null) {
            Log.i(TAG, "Picture loading failed,fragment is null");
            return;
        }
        Glide.with(fragment)
                .load(url)
                .error(R.drawable.picture_defult_square)
                .into(iv);
    }

    /**
     * There are no null checks, so the caller must pass a non-null ImageView and an Activity that
     * is not destroyed.
     */
    public void glideLoadChatPicture(Activity context, String url, ImageView iv) {
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.picture_defult_square)
                .into(iv);
    }

    /**
     * 加载头像
     */
    public void glideLoadHead(Context context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        // SELF_SEX must be non-null; when it equals "2" the fallback is head_default, otherwise
        // girl_default.
        if (AppConstants.SELF_SEX.equals("2")) {
            GlideInstance.with(context)
                    .load(url)
                    .error(R.drawable.head_default)
                    .into(iv);
        } else {
            GlideInstance.with(context)
                    .load(url)
                    .error(R.drawable.girl_default)
                    .into(iv);
        }

    }

    /**
     * With no placeholder or error drawable, the view is cleared when the request starts and stays
     * empty if the load fails.
     */
    public void glideLoadNoDefault(Context context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .into(iv);
    }

    public void glideLoadNoDefaultActivity(Activity context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .into(iv);
    }

    /**
     * 加载大头像
     */
    public void glideLoadBigHead(String sex, Activity context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        // Here the sex argument decides: "2" falls back to girl_bit_default and anything else to
        // head_default. A null sex throws NullPointerException.
        if (sex.equals("2")) {
            GlideInstance.with(context)
                    .load(url)
                    .error(R.drawable.girl_bit_default)
                    .into(iv);
        } else {
            GlideInstance.with(context)
                    .load(url)
                    .error(R.drawable.head_default)
                    .into(iv);
        }
    }

    public void glideLoadSelfHead(Context context, String url, ImageView iv) {
        // Guards on the context, not the ImageView. When SELF_SEX is "2" the fallback is
        // girl_default, otherwise head_default.
        if (context != null) {
            if (AppConstants.SELF_SEX.equals("2")) {
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.girl_default)
                        .into(iv);
            } else {
                Glide.with(context)
                        .load(url)
                        .error(R.drawable.head_default)
                        .into(iv);
            }
        } else {
            Log.i(TAG, "Picture loading failed,android.app.Fragment is null");
            return;
        }

    }

    /**
     * 加载男默认头像
     */

    public void glideManDefault(Context context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.head_default)
                .into(iv);
    }

    public void glideManDefaultActivity(Activity context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.head_default)
                .into(iv);
    }

    /**
     * 加载女默认头像
     */

    public void glideGirlDefaultActivity(Activity context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.girl_default)
                .into(iv);
    }

    /**
     * 加载女默认头像
     */
    public void glideGirlDefault(Context context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.girl_default)
                .into(iv);
    }

    public void glidePersonDefault(Context context, String url, ImageView iv) {
        if (iv == null) {
            return;
        }
        GlideInstance.with(context)
                .load(url)
                .error(R.drawable.quick_login_head)
                .into(iv);
    }

    /**
     * 加载个人默认头像
     */
    public void glideManPersonDefault(Context context, String url, ImageView iv) {
        // Only a placeholder is set, and Glide shows it both while loading and, with no error
        // drawable, after a failed load.
        if (context != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.recommend_default)
                    .into(iv);
        } else {
            Log.i(TAG, "Picture loading failed,android.app.Fragment is null");
            return;
        }

    }

    /**
     * 加载个人女默认头像
     */
    public void glideGirlPersonDefault(Context context, String url, ImageView iv) {
        if (context != null) {
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.recommend_default)
                    .into(iv);

        } else {
            Log.i(TAG, "Picture loading failed,android.app.Fragment is null");
            return;
        }

    }


    public void glideLoadBlur(Activity context, String url, ImageView ivBg) {
        // isDestroyed needs API 17 and a non-null Activity; a destroyed Activity is logged and
        // skipped because Glide rejects loads for it.
        if (!context.isDestroyed()) {
            // The blurred result skips the memory cache, but DiskCacheStrategy.ALL stores both the
            // source data and the transformed result on disk.
            Glide.with(context)
                    .load(url)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_defult_square)
                    .transform(new BlurTransformation(context, 4, 3))
                    .into(ivBg);
        } else {
            Log.i(TAG, "Picture loading failed,context is null");
        }

    }

    /**
     * asGif forces GIF decoding, so a URL that does not decode as a GIF fails and shows the error
     * drawable.
     */
    public void loadGif(Context context, String url, final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // These options are applied after the listener but before into(), so they still govern the
        // request.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(android.R.drawable.stat_notify_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        GlideInstance.with(context)
                .asGif()
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false means the ImageView target still receives the resource,
                        // sets it again and starts the animation.
                        imageView.setImageDrawable(resource);
                        return false;
                    }
                })
                .apply(options)
                .into(imageView);
    }
}
