/*
 * Uploads a file through FileUploadService and reads it back from the returned location. It then
 * registers that location through UploadFileService together with a voice message. uploadVoiceFile
 * reports through an UploadVoiceCallback, whose outcome the test records in a two-slot array and
 * awaits on the main looper; both outcomes hand back the message given. A second test asks
 * uploadFile to register a key that was never uploaded and expects 404.
 */
package com.dortelio.melover.upload;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.chat.bean.MessageVoiceBean;
import com.dortelio.melover.chat.bean.UploadFileBean;
import com.dortelio.melover.common.callback.UploadVoiceCallback;
import com.dortelio.melover.home.service.FileUploadService;
import com.dortelio.melover.personal.entity.DemandPhoBean;
import com.dortelio.melover.personal.entity.PicTranslateBean;
import com.dortelio.melover.personal.entity.UpLoadBean;
import com.dortelio.melover.personal.model.QiniuUploadParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadFileServiceTest {

    private final UploadFileService service = new UploadFileService();

    @Test
    public void anUploadedFileIsServedAndRegisteredWithItsMessage() throws IOException {
        signIn("10001");
        File voice = File.createTempFile("voice", ".mp3");
        // Known content is written so the download can be compared byte for byte.
        Files.write(voice.toPath(), "VOICE".getBytes(StandardCharsets.UTF_8));
        Answer<List<UploadFileBean>> uploaded = call(callback -> new FileUploadService().uploadFile(voice, false, callback));
        String location = uploaded.data.get(0).getData().getLocation();
        // The location is opened directly as a URL, and the bytes served must equal the bytes
        // uploaded.
        try (InputStream in = new URL(location).openStream()) {
            assertEquals("VOICE", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        PicTranslateBean file = new PicTranslateBean();
        file.img_url = location;
        MessageVoiceBean message = new MessageVoiceBean();
        // Slot 0 holds the url or the failure code and slot 1 the returned message; the anonymous
        // callback can write array elements but cannot assign a captured local.
        Object[] outcome = new Object[2];
        service.uploadVoiceFile("voice", "N", Collections.singletonList(file), message, new UploadVoiceCallback<UpLoadBean>() {
            @Override
            public void onSuccess(UpLoadBean data, MessageVoiceBean messageBean) {
                outcome[0] = data.url;
                outcome[1] = messageBean;
            }

            @Override
            public void onFail(int errno, String msg, MessageVoiceBean messageBean) {
                outcome[0] = "failed " + errno;
                outcome[1] = messageBean;
            }
        });
        // Slot 1 is set on success and on failure alike, so the wait always ends, and the url
        // comparison then tells the two apart.
        awaitMain(() -> outcome[1] != null);
        assertEquals(location, outcome[0]);
        assertSame(message, outcome[1]);

        File photo = File.createTempFile("asked", ".jpg");
        Answer<DemandPhoBean> asked = call(callback -> service.askPhotoFile(photo, callback));
        // askPhotoFile answers with a url on the local backend's host.
        assertTrue(asked.data.url.startsWith("http://127.0.0.1:"));
    }

    @Test
    public void aKeyTheStoreDoesNotHoldIsRefused() {
        signIn("10001");
        QiniuUploadParams unknown = new QiniuUploadParams();
        // The key names no stored file, so registering it fails with 404 rather than creating an
        // entry.
        unknown.key = "head_10001_never_uploaded";
        Answer<UpLoadBean> refused = call(callback -> service.uploadFile("audio", "N", Collections.singletonList(unknown), callback));
        assertEquals(404, refused.errno);
    }
}
