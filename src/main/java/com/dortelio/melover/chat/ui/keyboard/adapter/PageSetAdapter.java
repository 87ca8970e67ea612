/*
 * Lays the pages of all sets end to end as one pager sequence. A pager position maps to a set, and
 * to a page inside it, by walking the list and subtracting each set's page count. getCount,
 * getPageSetStartPosition and getPageSetEntity all walk pageSetEntityList in the same order, so a
 * set added later only appends pages. Each page becomes a new GridView whose EmoticonsAdapter
 * hands taps to the shared listener.
 */
package com.dortelio.melover.chat.ui.keyboard.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dortelio.melover.R;
import com.dortelio.melover.chat.ui.emoticons.Constants;
import com.dortelio.melover.chat.ui.emoticons.EmojiBean;
import com.dortelio.melover.chat.ui.keyboard.data.EmoticonEntity;
import com.dortelio.melover.chat.ui.keyboard.data.PageSetEntity;
import com.dortelio.melover.chat.ui.keyboard.interfaces.EmoticonClickListener;
import com.dortelio.melover.chat.ui.keyboard.utils.imageloader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the emoticon panel: every page of every set in turn, each a grid of the page's
 * emoticons (EmojiBean or EmoticonEntity) closed by the delete key. A tap goes to the
 * EmoticonClickListener as text to insert, the delete key as a delete.
 */
public class PageSetAdapter extends PagerAdapter {

    private final List<PageSetEntity> pageSetEntityList = new ArrayList<>();
    private final EmoticonClickListener<Object> emoticonClickListener;

    public PageSetAdapter(EmoticonClickListener<Object> emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
    }

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }

    public List<PageSetEntity> getPageSetEntityList() {
        return pageSetEntityList;
    }

    /** The position of the set's first page. */
    public int getPageSetStartPosition(PageSetEntity pageSetEntity) {
        // Sets are matched by identity, not equals, and a set not in the list gives 0. With sets
        // of 3 and 2 pages, the second starts at 3.
        int position = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            if (entity == pageSetEntity) {
                return position;
            }
            position += entity.getPageCount();
        }
        return 0;
    }

    /** The set that the page at position belongs to. */
    public PageSetEntity getPageSetEntity(int position) {
        // With sets of 3 and 2 pages, position 4 skips the first set (4 is not below 3), becomes
        // 1, and lands on page 1 of the second set. A position at or past getCount gives null.
        for (PageSetEntity entity : pageSetEntityList) {
            if (position < entity.getPageCount()) {
                return entity;
            }
            position -= entity.getPageCount();
        }
        return null;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (PageSetEntity entity : pageSetEntityList) {
            count += entity.getPageCount();
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageSetEntity pageSetEntity = getPageSetEntity(position);
        GridView gridView = new GridView(container.getContext());
        // getRow is used as the column count, so the grid's number of rows follows from its
        // pageSize + 1 cells.
        gridView.setNumColumns(pageSetEntity.getRow());
        // The page index inside the set is the pager position less the set's start, e.g. 4 - 3 =
        // 1.
        gridView.setAdapter(new EmoticonsAdapter(pageSetEntity.getPage(position - getPageSetStartPosition(pageSetEntity)),
                pageSetEntity.getPageSize()));
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the GridView itself as the key, so the two match by identity.
        return view == object;
    }

    /** One page: its emoticons, empty cells up to pageSize, then the delete key. */
    private class EmoticonsAdapter extends BaseAdapter {

        private final List<?> emoticons;
        private final int pageSize;

        EmoticonsAdapter(List<?> emoticons, int pageSize) {
            this.emoticons = emoticons;
            this.pageSize = pageSize;
        }

        @Override
        public int getCount() {
            // There is one cell more than pageSize, for the delete key, which always sits at index
            // pageSize even when the page holds fewer emoticons.
            return pageSize + 1;
        }

        @Override
        public Object getItem(int position) {
            // Positions past the page's emoticons give null, so those padding cells stay blank.
            return position < emoticons.size() ? emoticons.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call; convertView is not reused.
            ImageView cell = new ImageView(parent.getContext());
            int size = parent.getResources().getDimensionPixelSize(R.dimen.keyboard_emoticon_size);
            cell.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            final Object emoticon = getItem(position);
            final boolean isDelBtn = position == pageSize;
            if (isDelBtn) {
                cell.setImageResource(R.drawable.emoticon_del);
            } else if (emoticon instanceof EmojiBean) {
                cell.setImageResource(((EmojiBean) emoticon).icon);
            } else if (emoticon instanceof EmoticonEntity) {
                try {
                    ImageLoader.getInstance(parent.getContext()).displayImage(((EmoticonEntity) emoticon).getIconUri(), cell);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Blank padding cells get no listener, so taps on them do nothing.
            if (isDelBtn || emoticon != null) {
                cell.setOnClickListener(v -> emoticonClickListener.onEmoticonClick(emoticon, Constants.EMOTICON_CLICK_TEXT, isDelBtn));
            }
            return cell;
        }
    }
}
