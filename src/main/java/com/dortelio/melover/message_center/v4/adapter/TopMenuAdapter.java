/*
 * Recycler adapter whose item count follows the tab list given to setList. Each bound item decodes
 * an SVGA animation from the assets, chosen by position, through the shared parser, and starts it
 * in the completion callback rather than inline. A click hands the tab at that position, with its
 * index, to the listener if one is set.
 */
package com.dortelio.melover.message_center.v4.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortelio.melover.R;
import com.dortelio.melover.personal.model.SysParamBean;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

/**
 * The top menu of the v4 message centre: one item per tab of the system parameters, playing the
 * animation of its place (soul, video, voice, then charm matching, as in the v2 menu); a tap hands
 * the tab and its position to the listener.
 */
public class TopMenuAdapter extends RecyclerView.Adapter<TopMenuAdapter.ViewHolder> {

    /**
     * Animations for positions 0 to 2; every later position uses the charm animation.
     */
    private static final String[] ASSETS = {"soul_to_match.svga", "video_to_match.svga", "voice_to_match.svga"};

    /**
     * Held as given, not copied; setList redraws every item.
     */
    private List<SysParamBean.TopTab> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void OnItemClick(SysParamBean.TopTab topTab, int position);
    }

    public void setList(List<SysParamBean.TopTab> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_conversation_top_menu, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // E.g. position 1 gives "video_to_match.svga", while positions 3 and 5 both give
        // "charm_to_match.svga".
        String assetsName = position < ASSETS.length ? ASSETS[position] : "charm_to_match.svga";
        SVGAParser.Companion.shareParser().decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                viewHolder.imageView.setImageDrawable(new SVGADrawable(videoItem));
                viewHolder.imageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
        // The listener is read at click time, so one set after binding still gets taps; with none
        // set, a tap does nothing.
        viewHolder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.OnItemClick(list.get(position), position);
            }
        });
    }

    /**
     * No items before a list is set.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        SVGAImageView imageView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
