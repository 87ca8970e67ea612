package com.dortelio.melover.soul.view.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.utils.GlideInstance;

/**
 * A card of SoulUserBannerView: the user's picture at the item's address, or the hidden user's
 * picture while the item is empty.
 */
public class SoulUserBannerHolder<T> {

    View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soul_user_banner, parent, false);
    }

    void onBind(View view, T item) {
        ImageView image = (ImageView) view.findViewById(R.id.soul_user_image);
        if (item == null || TextUtils.isEmpty(item.toString())) {
            image.setImageResource(R.drawable.girl_bit_default);
        } else {
            GlideInstance.with(view.getContext()).load(item.toString()).error(R.drawable.girl_bit_default).into(image);
        }
    }
}
