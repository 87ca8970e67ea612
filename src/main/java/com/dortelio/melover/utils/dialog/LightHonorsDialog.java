/*
 * Shows a medal's picture, its tips text and a light button in a centered dialog. The public
 * constructor unpacks a list entry of OtherUserInfoHonors. The protected one takes the values
 * directly, so subclasses can feed other bean types. onCreate picks the button text from status
 * and gender and wires the two click targets.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.home.entity.OtherUserInfoHonors;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

/**
 * Asks to light another user's medal: its picture and tips, and a button for "她" when gender is
 * "2", else "他" ("再次点亮" once it is lit, status 1). The button closes the dialog and tells
 * LightClick.
 */
public class LightHonorsDialog extends Dialog {

    private Context context;
    private String gender;
    private String img;
    private String tips;
    private int status;
    private LightClick lightClick;

    public LightHonorsDialog(@NonNull Context context, String gender, OtherUserInfoHonors.DataBean.MedalBean.ListBean medalBean, LightClick lightClick) {
        // The image, tips and status are read from the bean once, here. The dialog keeps only
        // these values, not the bean.
        this(context, gender, medalBean.getImg(), medalBean.getMedal_tips(), medalBean.getStatus(), lightClick);
    }

    /**
     * Protected so that subclasses such as LightHonorsNewDialog can pass the same values taken
     * from a different bean class.
     */
    protected LightHonorsDialog(@NonNull Context context, String gender, String img, String tips, int status, LightClick lightClick) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.gender = gender;
        this.img = img;
        this.tips = tips;
        this.status = status;
        this.lightClick = lightClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_light_honors, null, false);
        GlideLoadUtil.getInstance().glideLoadNoDefault(context, img, (ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.honors_detail_text)).setText(tips);
        TextView lightTv = (TextView) view.findViewById(R.id.honors_detail_btn);
        // status is checked first, so a medal already lit shows "再次点亮" whatever gender holds.
        if (1 == status) {
            lightTv.setText("再次点亮");
        } else {
            // Only the exact string "2" gives 她. Any other value, null included, gives 他.
            lightTv.setText("2".equals(gender) ? "为她点亮" : "为他点亮");
        }
        // Both texts lead to the same onLight call. The caller tells a first lighting from a
        // repeat only by the status it passed in.
        lightTv.setOnClickListener(v -> {
            dismiss();
            lightClick.onLight();
        });
        // The close view only dismisses, so onLight is not called.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        setContentView(view);
    }

    public interface LightClick {
        void onLight();
    }
}
