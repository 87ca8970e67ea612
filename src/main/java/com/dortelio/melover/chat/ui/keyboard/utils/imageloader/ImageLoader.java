/*
 * A lazily built singleton sets an ImageView's picture from a uri, chosen by its scheme prefix.
 * The work runs on the caller's thread, and failures throw IOException instead of leaving a
 * placeholder.
 */
package com.dortelio.melover.chat.ui.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Shows the emoticon pictures: "drawable://name" is a drawable of the app, "file://path" a local
 * picture. Any other uri, or one that names nothing, fails with an IOException.
 */
public class ImageLoader {

    private static final String DRAWABLE = "drawable://";
    private static final String FILE = "file://";

    private static volatile ImageLoader instance;

    private final Context context;

    private ImageLoader(Context context) {
        // Holding the application context keeps the singleton from retaining an activity; only the
        // first caller's context is ever used.
        this.context = context.getApplicationContext();
    }

    public static ImageLoader getInstance(Context context) {
        // This is double-checked locking: the volatile field lets other threads see the fully
        // built instance, and the lock ensures only one is built.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (uri != null && uri.startsWith(DRAWABLE)) {
            String name = uri.substring(DRAWABLE.length());
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            // getIdentifier returns 0 when no drawable has that name.
            if (id == 0) {
                throw new IOException("no drawable " + name);
            }
            imageView.setImageResource(id);
        } else if (uri != null && uri.startsWith(FILE)) {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.substring(FILE.length()));
            // decodeFile gives null when the path is missing or is not a decodable image.
            if (bitmap == null) {
                throw new IOException("cannot read " + uri);
            }
            imageView.setImageBitmap(bitmap);
        } else {
            throw new IOException("unsupported uri " + uri);
        }
    }
}
