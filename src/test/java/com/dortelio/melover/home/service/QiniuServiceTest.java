/*
 * Sends a file through QiniuService's upload, which gets a token from the backend and stores the
 * file, reporting through IQiniuUploadRes. The helper upload collects whichever callback fires
 * into a two-slot array and waits on the main looper until it does. The first test then registers
 * the stored file with UploadFileService and downloads it back from the returned url.
 */
package com.dortelio.melover.home.service;

import static com.dortelio.melover.backend.BackendCalls.awaitMain;
import static com.dortelio.melover.backend.BackendCalls.call;
import static com.dortelio.melover.backend.BackendCalls.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dortelio.melover.backend.BackendCalls.Answer;
import com.dortelio.melover.home.entity.QiniuToken;
import com.dortelio.melover.personal.entity.UpLoadBean;
import com.dortelio.melover.personal.model.QiniuUploadParams;
import com.dortelio.melover.upload.UploadFileService;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QiniuServiceTest {

    @Test
    public void aFileGoesToTheStoreWithTheBackendsTokenAndCanBeRegistered() throws IOException {
        signIn("10003");
        File audio = File.createTempFile("audio", ".mp3");
        Files.write(audio.toPath(), "AUDIO".getBytes(StandardCharsets.UTF_8));
        // On success, slot 0 holds the uploaded parameter list and slot 1 the token; the stored
        // key must equal the token's key.
        Object[] outcome = upload(audio);
        List<QiniuUploadParams> uploaded = (List<QiniuUploadParams>) outcome[0];
        assertEquals(((QiniuToken) outcome[1]).key, uploaded.get(0).key);

        // Registration takes the uploaded parameter list, and its answer carries a url that serves
        // exactly the bytes written, "AUDIO".
        Answer<UpLoadBean> registered = call(callback -> new UploadFileService().uploadFile("audio", "N", uploaded, callback));
        try (InputStream in = new URL(registered.data.url).openStream()) {
            assertEquals("AUDIO", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void withoutASignedInUserThereIsNoToken() throws IOException {
        // No token is issued for an unknown id, so the upload fails with the library's
        // InvalidToken status.
        signIn("42");
        Object[] outcome = upload(File.createTempFile("audio", ".mp3"));
        ResponseInfo failure = (ResponseInfo) outcome[0];
        assertFalse(failure.isOK());
        assertEquals(ResponseInfo.InvalidToken, failure.statusCode);
    }

    private Object[] upload(File file) {
        // Slot 0 ends up holding either the failure's ResponseInfo or the success's result list,
        // and slot 1 is filled only on success.
        Object[] outcome = new Object[2];
        QiniuService.getInstance().qiniuUpload(file, "upload", "audio", "voice", new QiniuService.IQiniuUploadRes() {
            @Override
            public void onFailure(ResponseInfo info) {
                outcome[0] = info;
            }

            @Override
            public void onSuccess(QiniuToken qiniuToken, ResponseInfo info, JSONObject jsonObject, List<QiniuUploadParams> result) {
                outcome[1] = qiniuToken;
                // Slot 1 is set before slot 0, so once the wait sees slot 0 filled, the token is
                // already in place.
                outcome[0] = result;
            }
        });
        // The wait ends once either callback has filled slot 0.
        awaitMain(() -> outcome[0] != null);
        return outcome;
    }
}
