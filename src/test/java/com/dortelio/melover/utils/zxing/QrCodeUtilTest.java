/*
 * Checks QrCodeUtil.isQrCodePicture against real PNG files written to a temporary folder. The
 * listener reports OnQrResult with the decoded text when any picture holds a code, or OnNext when
 * none does. It may fire after the call returns, so answer polls the main looper until one result
 * arrives.
 */
package com.dortelio.melover.utils.zxing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPictureWithAQrCodeIsHeldBackAndPlainPicturesGoOn() throws Exception {
        LocalMedia plain = new LocalMedia(picture("plain.png", null));
        // The coded picture has a null path and only a compress path, so a code is found through
        // the compress path.
        LocalMedia coded = new LocalMedia(null);
        coded.setCompressPath(picture("coded.png", "http://ad.test/join"));

        // One coded picture in the list is enough for OnQrResult with its text; plain pictures
        // alone give OnNext.
        assertEquals("qr:http://ad.test/join", answer(Arrays.asList(plain, coded)));
        assertEquals("next", answer(Arrays.asList(plain)));
    }

    private String answer(List<LocalMedia> medias) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        QrCodeUtil.isQrCodePicture(medias, new QrCodeUtil.OnResultListener() {
            @Override
            public void OnNext() {
                answers.add("next");
            }

            @Override
            public void OnQrResult(String url) {
                answers.add("qr:" + url);
            }
        });
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper so posted results
        // are delivered; if none arrives, get(0) throws and the test fails.
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            TimeUnit.MILLISECONDS.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(0);
    }

    /**
     * Draws a white 300×300 bitmap and, when text is given, sets a black pixel wherever the QR
     * matrix of the same size is set. Saves it as PNG (quality is ignored for PNG) and returns its
     * absolute path.
     */
    private String picture(String name, String qrText) throws Exception {
        int size = 300;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (qrText != null) {
            BitMatrix matrix = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, size, size);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    if (matrix.get(x, y)) {
                        bitmap.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
