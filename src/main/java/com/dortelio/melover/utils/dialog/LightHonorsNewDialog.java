/*
 * Passes the image, tips and status of a MedalInfoBean list entry to the protected constructor of
 * LightHonorsDialog, which does all the layout and click handling.
 */
package com.dortelio.melover.utils.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dortelio.melover.home.entity.MedalInfoBean;

/**
 * LightHonorsDialog for a medal of MedalInfoBean.
 */
public class LightHonorsNewDialog extends LightHonorsDialog {

    public LightHonorsNewDialog(@NonNull Context context, String gender, MedalInfoBean.DataBean.MedalBean.ListBean medalBean, LightClick lightClick) {
        super(context, gender, medalBean.getImg(), medalBean.getMedal_tips(), medalBean.getStatus(), lightClick);
    }
}
