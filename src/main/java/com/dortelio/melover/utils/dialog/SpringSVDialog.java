/*
 * Fills a horizontal row with one square picture per entry of typeList, loaded from the entry's
 * "image" value. onCreate inflates the layout and hands it to initView, which builds the pictures
 * and wires the close view. Each tap reports its own entry through SpringSvClick. The list is read
 * only in initView, so entries added later are not shown.
 */
package com.dortelio.melover.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dortelio.melover.R;
import com.dortelio.melover.utils.DimenUtil;
import com.dortelio.melover.utils.rom.GlideLoadUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The videos to choose from: one picture (the entry's "image") for each entry of typeList, in
 * list order. A tap hands that entry to SpringSvClick and leaves the dialog open; the close view
 * closes it.
 */
public class SpringSVDialog extends Dialog {

    private Context context;
    private SpringSvClick springSvClick;
    /**
     * Kept as passed in and iterated once, in initView. An empty list leaves only the close view.
     */
    private List<HashMap<String, String>> typeList;

    public SpringSVDialog(@NonNull Context context, SpringSvClick springSvClick, List<HashMap<String, String>> typeList) {
        super(context, R.style.CenterDialog);
        this.context = context;
        this.springSvClick = springSvClick;
        this.typeList = typeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_spring_sv, null, false);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        LinearLayout listLayout = (LinearLayout) view.findViewById(R.id.spring_sv_list);
        // Every picture is an 80dp square with 6dp on each side. Each takes 92dp of row width, so
        // three entries need 276dp.
        int size = DimenUtil.dp2px(context, 80);
        int margin = DimenUtil.dp2px(context, 6);
        for (HashMap<String, String> type : typeList) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The fixed size with CENTER_CROP makes every picture fill its square, whatever the
            // source's shape.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            listLayout.addView(imageView, params);
            // type.get("image") is null when the entry has no "image" key. That null is handed to
            // GlideLoadUtil unchanged.
            GlideLoadUtil.getInstance().glideLoadNoDefault(context, type.get("image"), imageView);
            // The lambda captures this iteration's map, so each picture reports its own entry. The
            // dialog stays open after the tap.
            imageView.setOnClickListener(v -> springSvClick.onTypeClick(type));
        }
        // The close view is the only one that dismisses. Picture taps do not.
        view.findViewById(R.id.spring_sv_close).setOnClickListener(v -> dismiss());
    }

    public interface SpringSvClick {
        void onTypeClick(HashMap<String, String> type);
    }
}
