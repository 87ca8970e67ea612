package com.dortelio.melover.utils.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortelio.melover.common.share.ThreadManager;
import com.dortelio.melover.utils.StringUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Looks for QR codes in pictures about to be sent in a chat, so that a picture carrying one is
 * held back. The pictures are read in the background; the answer comes on the main thread.
 */
public class QrCodeUtil {

    /**
     * Pictures are scaled down to about this many pixels on their longer side before reading.
     */
    private static final int MAX_SIDE = 1024;

    /**
     * OnQrResult with the first code's text when a picture carries a QR code, otherwise OnNext.
     * The picture read is the compressed one, the original when there is none.
     */
    public static void isQrCodePicture(List<LocalMedia> medias, OnResultListener listener) {
        ThreadManager.getShortPool().execute(() -> {
            for (LocalMedia media : medias) {
                String path = StringUtil.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                String text = decode(path);
                if (text != null) {
                    ThreadManager.runOnUiThread(() -> listener.OnQrResult(text));
                    return;
                }
            }
            ThreadManager.runOnUiThread(listener::OnNext);
        });
    }

    /**
     * The text of the QR code in the picture at path, null when it has none or cannot be read.
     */
    private static String decode(String path) {
        Bitmap bitmap = load(path);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private static Bitmap load(String path) {
        if (StringUtil.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        readBitmap(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return readBitmap(path, options);
    }

    private static Bitmap readBitmap(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    public interface OnResultListener {
        /**
         * No picture carries a QR code: go on and send them.
         */
        void OnNext();

        void OnQrResult(String url);
    }
}
