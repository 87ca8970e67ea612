package com.dortelio.melover.chat.ui.emoticons;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * The chat's More panel (the plus button), whose entries send media to the peer (userid) of the
 * chat. The album picks up to nine pictures, compressed, which come back to the chat screen under
 * REQUEST_ALBUM and are sent from there; the video entry picks one video, under REQUEST_VIDEO.
 */
public class MichatMoreGridView extends LinearLayout {

    public static final int REQUEST_ALBUM = 188;
    public static final int REQUEST_VIDEO = 910;

    public MichatMoreGridView(final Context context, String userid) {
        super(context);
        setOrientation(HORIZONTAL);
        TextView album = new TextView(context);
        album.setId(R.id.chat_more_album);
        album.setGravity(Gravity.CENTER);
        album.setText(R.string.chat_more_album);
        album.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_more_album, 0, 0);
        album.setOnClickListener(v -> PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(9)
                .minSelectNum(1)
                .compress(true)
                .forResult(REQUEST_ALBUM));
        addView(album, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView video = new TextView(context);
        video.setId(R.id.chat_more_video);
        video.setGravity(Gravity.CENTER);
        video.setText(R.string.chat_more_video);
        video.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_more_video, 0, 0);
        video.setOnClickListener(v -> PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(1)
                .forResult(REQUEST_VIDEO));
        addView(video, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
