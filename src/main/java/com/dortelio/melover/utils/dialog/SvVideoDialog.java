package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dortelio.melover.R;

/**
 * Bottom sheet confirming an action on a short video (paying to watch it, unless setContent names
 * another). Its view is made at construction, so setContent works before show. The handle button
 * closes it and tells SvVideoClickLisenter; cancel only closes it.
 */
public class SvVideoDialog extends Dialog {

    private TextView contentTv;
    private TextView handleTv;

    public SvVideoDialog(@NonNull Context context, SvVideoClickLisenter lisenter) {
        super(context, R.style.CenterDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sv_video, null, false);
        contentTv = (TextView) view.findViewById(R.id.sv_video_content_tv);
        handleTv = (TextView) view.findViewById(R.id.sv_video_handle_tv);
        handleTv.setOnClickListener(v -> {
            dismiss();
            lisenter.onHandleClick();
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    /**
     * The default texts: paying to watch the video.
     */
    public void setContent() {
        setContent(getContext().getString(R.string.sv_video_handle), getContext().getString(R.string.sv_video_content));
    }

    public void setContent(String handelBtnName, String content) {
        handleTv.setText(handelBtnName);
        contentTv.setText(content);
    }

    public interface SvVideoClickLisenter {
        void onHandleClick();
    }
}
