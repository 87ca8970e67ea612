/*
 * Supplies a grid of menu items, each playing an SVGA animation from the app assets chosen by
 * position, and each opening a screen through SoulIntentManager when clicked. Items come from an
 * optional list set with setList; with no list the adapter still shows four items. An optional
 * listener receives the list element at the clicked position.
 */
package com.dortelio.melover.message_center.v2.left;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortelio.melover.R;
import com.dortelio.melover.soul.SoulIntentManager;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.ViewHolder> {

    private List<Object> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnItemClick(Object object);
    }

    public void setList(List<Object> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_conversation_top_menu, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Positions 0 to 2 each get their own animation file. Every later position gets
        // charm_to_match.svga, including 3 in the default four-item case.
        int position = viewHolder.getAdapterPosition();
        String assetsName;
        if (position == 0) {
            assetsName = "soul_to_match.svga";
        } else if (position == 1) {
            assetsName = "video_to_match.svga";
        } else if (position == 2) {
            assetsName = "voice_to_match.svga";
        } else {
            assetsName = "charm_to_match.svga";
        }
        // Decoding finishes in a callback, and only then are the drawable set and its animation
        // started; on error the image is left unchanged.
        SVGAParser.Companion.shareParser().decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {

                SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                viewHolder.imageView.setImageDrawable(svgaDrawable);
                viewHolder.imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        viewHolder.itemView.setOnClickListener(view -> {
            // The bound position is passed to SoulIntentManager. The listener is called only when
            // one and a list are set.
            SoulIntentManager.toSoul(view.getContext(), position);
            if (listener != null && list != null) {
                listener.OnItemClick(list.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {

        // Without a list the count is fixed at 4, which matches the four asset files chosen in
        // onBindViewHolder; with a list, its size is used.
        return list == null ? 4 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        SVGAImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This sets imageView before onBindViewHolder and the decode callback use it.
            ButterKnife.bind(this, itemView);
        }
    }
}
