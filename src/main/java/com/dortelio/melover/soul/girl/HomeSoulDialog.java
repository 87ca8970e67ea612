/*
 * Shows a dialog with a swipeable card stack of soul labels. An ItemTouchHelper with a
 * SlideLayoutManager lets the user swipe the top card away. The adapter and the swipe callback
 * share attachList, which reAttachList refills to two cards from the front of cacheList. When a
 * refill happens, the swiped card joins the back of cacheList, so the nine starting cards cycle.
 * The close button hides the dialog.
 */
package com.dortelio.melover.soul.girl;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dingmouren.layoutmanagergroup.slide.ItemTouchHelperCallback;
import com.dingmouren.layoutmanagergroup.slide.OnSlideListener;
import com.dingmouren.layoutmanagergroup.slide.SlideLayoutManager;
import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.base.BaseDialog;
import com.dortelio.melover.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 灵魂标签dialog
 */
public class HomeSoulDialog extends BaseDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private HomeSoulDialogAdapter adapter;

    /**
     * Cards currently handed to the adapter and the swipe callback; reAttachList tops it up to
     * two.
     */
    private List<SoulGirlLabelInfoBean> attachList;
    /**
     * Queue of cards waiting to be shown: taken from the front, swiped cards appended at the back.
     */
    private List<SoulGirlLabelInfoBean> cacheList;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_home_soul;
    }

    @Override
    public void initView() {
        adapter = new HomeSoulDialogAdapter();

        attachList = new ArrayList<>();
        cacheList = new ArrayList<>();

        // Nine placeholder cards with no label data start the queue.
        for (int i = 0; i < 9; i++) {
            cacheList.add(new SoulGirlLabelInfoBean(null));
        }

        // Moves the first two placeholders into attachList before the adapter is bound, leaving
        // seven in the cache.
        reAttachList(null);

        adapter.setList(attachList);
        recyclerView.setAdapter(adapter);

        // The callback is given the same attachList the adapter shows, so swipes act on the shared
        // list; onSlided then tops it up.
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback<>(adapter, attachList, new OnSlideListener<SoulGirlLabelInfoBean>() {
            @Override
            public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {

            }

            @Override
            public void onSlided(RecyclerView.ViewHolder viewHolder, SoulGirlLabelInfoBean s, int direction) {

                reAttachList(s);
            }

            @Override
            public void onClear() {

            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // SlideLayoutManager is given both the RecyclerView and the helper, so the helper must be
        // created first.
        SlideLayoutManager manager = new SlideLayoutManager(recyclerView, itemTouchHelper);
        recyclerView.setLayoutManager(manager);

        //添加每个子项之间的间距
        recyclerView.addItemDecoration(new ItemDecoration());


    }

    @Override
    public WindowManager.LayoutParams getDialogLayoutParams(WindowManager.LayoutParams params) {
        // Centered, full screen width, and as tall as its content.
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    @OnClick({R.id.close_iv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                hideDialog();
                break;
            case R.id.submit_tv:
                break;
        }
    }

    @Override
    public float getDimAmount() {
        // Dims the screen behind the dialog to 80%.
        return 0.8f;
    }

    @Override
    public int getAnimation() {
        return R.style.base_dialog_animation;
    }

    static class ItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Computed once when the class loads and shared by every decoration instance.
         */
        static int DP60 = DimenUtil.dp2px(MiChatApplication.getContext(), 60);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every item gets the same inset on all four sides.
            outRect.top = DP60;
            outRect.bottom = DP60;
            outRect.left = DP60;
            outRect.right = DP60;
        }
    }


    /**
     * Tops attachList back up to two items from the front of cacheList and queues the swiped bean
     * at the back. Example: a swipe leaves one card, so lessCount is 1, one cached card moves
     * over, and the swiped one is appended. If attachList already holds two or more, it returns
     * early and the swiped bean is not queued. cacheList must hold at least lessCount items.
     */
    private void reAttachList(SoulGirlLabelInfoBean remotedBean) {
        int lessCount = 2 - attachList.size();
        if (lessCount <= 0) {
            return;
        }
        for (int i = 0; i < lessCount; i++) {
            SoulGirlLabelInfoBean fromCache = cacheList.remove(0);
            attachList.add(fromCache);
            // Notifies after each moved card, redrawing the whole data set.
            adapter.notifyDataSetChanged();
        }
        if (remotedBean != null) {
            cacheList.add(remotedBean);
        }
    }
}
