/*
 * Lists paged search results in a RecyclerView with two row kinds: a user row for each entry of
 * list and, while loadMore is set, one extra loading row after them. addList appends pages and
 * setLoadMore toggles the extra row, both redrawing the whole list; refreshFollow updates the
 * follow mark of matching users in place. getItemViewType and getItemCount share one rule:
 * positions below list.size() are users, and the one position after them is the loading row.
 */
package com.dortelio.melover.home.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.HomeIntentManager;
import com.dortelio.melover.home.entity.SearchResultBean;
import com.dortelio.melover.home.event.RefreshUserFollowEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The users a search found, page after page, each with head photo, nickname, age and area and a
 * mark when the user follows them; a tap opens the profile. While the next page loads, a loading
 * row follows the last user.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_USER = 0;
    private static final int TYPE_LOAD_MORE = 1;

    private final Activity activity;
    /**
     * The adapter owns this list; pages are appended and nothing here removes entries, so results
     * build up across pages.
     */
    private final List<SearchResultBean.DataBean> list = new ArrayList<>();
    private boolean loadMore;

    public SearchResultAdapter(Activity activity) {
        this.activity = activity;
    }

    /** Adds a page of users after those shown; null adds none. */
    public void addList(List<SearchResultBean.DataBean> page) {
        if (page != null) {
            list.addAll(page);
        }
        // Notifies even for a null page, so a call with null still redraws.
        notifyDataSetChanged();
    }

    /** Shows or hides the loading row. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
        notifyDataSetChanged();
    }

    /** Marks the rows of the user the event names as followed or not. */
    public void refreshFollow(RefreshUserFollowEvent event) {
        for (int i = 0; i < list.size(); i++) {
            // Every row whose userid equals the event's is updated, so a user repeated across
            // pages changes everywhere; each changed position is redrawn on its own.
            if (list.get(i).getUserid().equals(event.userid)) {
                list.get(i).setIsfollow(event.isfollow);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 20 users with loadMore true give 21 positions; positions 0 to 19 are users and
        // 20 is the loading row.
        return position < list.size() ? TYPE_USER : TYPE_LOAD_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOAD_MORE) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass holds the
            // loading row's view.
            return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_load_more, parent, false)) {
            };
        }
        return new UserHolder(LayoutInflater.from(activity).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has no data to bind.
        if (!(holder instanceof UserHolder)) {
            return;
        }
        UserHolder userHolder = (UserHolder) holder;
        SearchResultBean.DataBean item = list.get(position);
        GlideInstance.with(activity).load(item.getSmallheadpho()).error(R.drawable.head_default).into(userHolder.head);
        userHolder.name.setText(item.getNickname());
        userHolder.info.setText(activity.getString(R.string.search_result_info, item.getAge(), item.getArea()));
        // The mark shows only for isfollow "Y"; any other value, including null, hides it.
        userHolder.follow.setVisibility("Y".equals(item.getIsfollow()) ? View.VISIBLE : View.GONE);
        // The listener is set anew on every bind, so a recycled row opens the user it now shows.
        userHolder.itemView.setOnClickListener(v -> HomeIntentManager.navToOtherUserInfoActivity(activity, item.getUserid()));
    }

    @Override
    public int getItemCount() {
        return list.size() + (loadMore ? 1 : 0);
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView info;
        final TextView follow;

        UserHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.search_result_head);
            name = (TextView) itemView.findViewById(R.id.search_result_name);
            info = (TextView) itemView.findViewById(R.id.search_result_info);
            follow = (TextView) itemView.findViewById(R.id.search_result_follow);
        }
    }
}
