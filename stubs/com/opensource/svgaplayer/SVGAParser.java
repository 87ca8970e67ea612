// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGA player), which no registry serves:
// reads an SVGA 2 animation (a zlib-deflated protobuf movie) from the app's assets into an
// SVGAVideoEntity. As in the library, the shared parser reads assets once init(context) has
// given it a context.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

public class SVGAParser {

    private static final String TAG = "SVGAParser";

    public static final Companion Companion = new Companion();

    private static final SVGAParser shareParser = new SVGAParser(null);

    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads the named asset and answers on the calling thread. */
    public void decodeFromAssets(String name, ParseCompletion callback) {
        if (context == null) {
            Log.e(TAG, "no context: call init(context) before decoding " + name);
            callback.onError();
            return;
        }
        try (InputStream in = new InflaterInputStream(context.getAssets().open(name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            callback.onComplete(new SVGAVideoEntity(out.toByteArray()));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "can't decode " + name, e);
            callback.onError();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public SVGAParser shareParser() {
            return shareParser;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
