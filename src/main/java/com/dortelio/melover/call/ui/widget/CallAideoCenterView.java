package com.dortelio.melover.call.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dortelio.melover.R;
import com.dortelio.melover.call.entity.SendCallCustomParam;
import com.dortelio.melover.utils.StringUtil;

/**
 * The card in the middle of the call screen before the call connects: the other party's avatar
 * and name, and what the call is doing.
 */
public class CallAideoCenterView extends LinearLayout {

    private final ImageView headImage;
    private final TextView nameText;
    private final TextView statusText;

    public CallAideoCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_call_video_center, this, true);
        headImage = findViewById(R.id.call_center_head);
        nameText = findViewById(R.id.call_center_name);
        statusText = findViewById(R.id.call_center_status);
    }

    /** Shows the other party's avatar and name; without a profile the card stays as it is. */
    public void bindData(SendCallCustomParam sendCallCustomParam) {
        if (sendCallCustomParam == null) {
            return;
        }
        if (!StringUtil.isEmpty(sendCallCustomParam.headpho)) {
            Glide.with(this).load(sendCallCustomParam.headpho).placeholder(R.drawable.head_default).into(headImage);
        }
        nameText.setText(sendCallCustomParam.nickname);
    }

    public void setCallStatus(String status) {
        statusText.setText(status);
    }
}
