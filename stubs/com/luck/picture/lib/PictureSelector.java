// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector), which no registry serves on
// the support library (Central's 2.7.3 and 3.x are on AndroidX). Opening a gallery hands the
// picking to the system's picker (ACTION_GET_CONTENT) for the caller's request code;
// obtainMultipleResult turns its answer into the picked files, each a local file, compressed to a
// JPEG when the selection asked for it; a video comes with its duration and a cover (its first frame).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** The longest side, in pixels, of a compressed picture. */
    private static final int COMPRESS_MAX_SIDE = 1280;

    /** The last selection opened: its result is read with its settings, as the library does. */
    static PictureSelectionModel lastSelection;

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The files picked, in order, at most the selection's maximum; none when nothing came. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel selection = lastSelection;
        if (data == null || selection == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size() && i < selection.maxSelectNum; i++) {
            try {
                String path = localPath(selection.context, uris.get(i));
                LocalMedia media = new LocalMedia(path);
                if (selection.mimeType == PictureMimeType.ofVideo()) {
                    readVideo(selection.context, media);
                }
                if (selection.compress) {
                    media.setCompressPath(compress(selection.context, path));
                    media.setCompressed(true);
                }
                result.add(media);
            } catch (IOException e) {
                Log.e(TAG, "can't read " + uris.get(i), e);
            }
        }
        return result;
    }

    /** A file's own path, or a copy in the cache of what a content provider hands over. */
    private static String localPath(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return file.getAbsolutePath();
    }

    /** Sets the video's duration (ms) and its cover, the first frame as a JPEG in the cache. */
    private static void readVideo(Context context, LocalMedia media) throws IOException {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(media.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            media.setDuration(duration == null ? 0 : Long.parseLong(duration));
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame != null) {
                File dir = new File(context.getCacheDir(), "picture_cover");
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + "_" + new File(media.getPath()).getName() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                media.setCoverPath(file.getAbsolutePath());
            }
        } catch (RuntimeException e) {
            throw new IOException("not a video: " + media.getPath(), e);
        }
    }

    /** Writes the picture, halved until its longest side fits, as a JPEG in the cache. */
    private static String compress(Context context, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        File dir = new File(context.getCacheDir(), "picture_compress");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
