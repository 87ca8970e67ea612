/*
 * Shows a three-column grid in a RecyclerView, built only when the base fragment calls
 * lazyFetchData. Items of view type 0 fill a whole row and every other item fills one column. A
 * nested decoration adds a fixed top gap above each item.
 */
package com.dortelio.melover.soul.girl;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dortelio.melover.R;
import com.dortelio.melover.app.MiChatApplication;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.utils.DimenUtil;

public class SoulGirlLabelResultFragment extends MichatBaseFragment {

    public static final String TAG = SoulGirlLabelResultFragment.class.getSimpleName();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private SoulGirlLabelResultAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_girl_label_result;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {
        adapter = new SoulGirlLabelResultAdapter();

        // Three spans per row. The span lookup reads the adapter field, so the adapter has to be
        // assigned before the lookup first runs, as it is above.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);

        // View type 0 spans the whole row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 0) {
                    // Example: a type-0 item followed by five others lays out as one full row,
                    // then a row of three, then a row of two.
                    return 3;
                }

                return 1;
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new Decoration());
    }

    static class Decoration extends RecyclerView.ItemDecoration {

        /**
         * Computed once, when the class is first loaded, from the application context rather than
         * any activity.
         */
        private static final int DP_11 = DimenUtil.dp2px(MiChatApplication.getContext(), 11);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            outRect.top = DP_11;
        }
    }
}
