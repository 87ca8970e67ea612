/*
 * initData loads the shop's gifts once into the shared gifts list, and only then gives the
 * ViewPager an adapter that builds its pages from slices of that list. The search button filters
 * the same list into a separate grid and swaps which of the two views is visible. The pages and
 * the search grid both use GiftPicAdapter, whose tap calls choose to return the gift as the result
 * and finish. A failed load only reveals the error view and leaves the pager without an adapter.
 */
package com.dortelio.melover.home.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;
import com.dortelio.melover.chat.entity.GiftsListsInfo;
import com.dortelio.melover.common.base.MichatBaseActivity;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.constants.AppConstants;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.service.GiftsService;
import com.dortelio.melover.login.entity.UserSession;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the picture of a gift of the gift shop (GiftsService, mode store) for a custom gift: the
 * gifts page by page, or those whose name holds the searched text. The picked gift goes back to
 * the caller as "giftBeanName", "giftBeanPrice" and "giftBeanUrl".
 */
public class ChooseGiftPicActivity extends MichatBaseActivity {

    /** Gifts on one page of the pager. */
    static final int PAGE_SIZE = 8;

    /**
     * Filled by ButterKnife from these view ids.
     */
    @BindView(R.id.commonTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.vp_giftshop)
    ViewPager vpGiftshop;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.search_rectcleview)
    EasyRecyclerView searchRectcleview;

    /**
     * All gifts in server order, read by both the pages and the search, and filled only by the
     * successful load.
     */
    private final List<GiftsListsInfo.GiftBean> gifts = new ArrayList<>();
    /**
     * The adapter of the search grid, whose data is replaced on each search.
     */
    private GiftPicAdapter searchAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_gift_pic;
    }

    @Override
    protected String getBarTitle() {
        return getResourceString(R.string.customize_existing_gift);
    }

    @Override
    protected void initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back);
        // Four columns, the same as on each page, so a full page of 8 gifts fills two rows.
        searchRectcleview.setLayoutManager(new GridLayoutManager(this, 4));
        searchAdapter = new GiftPicAdapter(new ArrayList<>());
        searchRectcleview.setAdapter(searchAdapter);
    }

    @Override
    protected void initData() {
        GiftsService.getInstance().getGiftsListByMode("0", AppConstants.GIFTMODE_TYPE_STORE, UserSession.getUserid(),
                new ReqCallback<GiftsListsInfo>() {
                    @Override
                    public void onSuccess(GiftsListsInfo data) {
                        if (LifeCycleUtil.isFinishing(ChooseGiftPicActivity.this)) {
                            return;
                        }
                        llError.setVisibility(View.GONE);
                        // A null list leaves gifts empty, which gives zero pages.
                        if (data.gifts != null) {
                            gifts.addAll(data.gifts);
                        }
                        // The adapter is set only after gifts is filled, because getCount and the
                        // page slices read that list.
                        vpGiftshop.setAdapter(new GiftPagesAdapter());
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // The pager keeps no adapter, so only the error view is shown.
                        llError.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Search shows the gifts whose name holds the text; an empty text goes back to the pages.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked(View view) {
        // Because of trim, text made only of spaces counts as empty and returns to the pages.
        String text = etSearch.getText().toString().trim();
        if (text.isEmpty()) {
            llSearch.setVisibility(View.GONE);
            vpGiftshop.setVisibility(View.VISIBLE);
            return;
        }
        List<GiftsListsInfo.GiftBean> found = new ArrayList<>();
        for (GiftsListsInfo.GiftBean gift : gifts) {
            // A case-sensitive substring match; a gift with no name never matches.
            if (gift.name != null && gift.name.contains(text)) {
                found.add(gift);
            }
        }
        // An empty result still swaps in the search grid, which is then empty.
        searchAdapter.replaceData(found);
        vpGiftshop.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
    }

    private void choose(GiftsListsInfo.GiftBean gift) {
        Intent data = new Intent();
        data.putExtra("giftBeanName", gift.name);
        // The price is put as text, so the caller must read it as a String extra.
        data.putExtra("giftBeanPrice", String.valueOf(gift.price));
        data.putExtra("giftBeanUrl", gift.url);
        // The caller receives RESULT_OK with the three extras in its activity result.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The gifts PAGE_SIZE to a page, each page a grid.
     */
    class GiftPagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Rounds up: 17 gifts give (17+7)/8 = 3 pages, 16 give 2, and 0 give none.
            return (gifts.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView page = new RecyclerView(ChooseGiftPicActivity.this);
            page.setLayoutManager(new GridLayoutManager(ChooseGiftPicActivity.this, 4));
            // Page p covers indexes p*8 up to min(size, (p+1)*8), so page 2 of 17 gifts holds
            // index 16 only. The slice is copied into a new list before it goes to the adapter.
            page.setAdapter(new GiftPicAdapter(new ArrayList<>(gifts.subList(position * PAGE_SIZE,
                    Math.min(gifts.size(), (position + 1) * PAGE_SIZE)))));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the RecyclerView that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is keyed by its own view.
            return view == object;
        }
    }

    /**
     * A gift's picture, name and price; a tap picks it.
     */
    class GiftPicAdapter extends BaseQuickAdapter<GiftsListsInfo.GiftBean, BaseViewHolder> {

        GiftPicAdapter(List<GiftsListsInfo.GiftBean> data) {
            super(R.layout.item_choose_gift_pic, data);
            // getItem reads this adapter's own data, so on a page the position counts within that
            // page and not within all the gifts.
            setOnItemClickListener((adapter, view, position) -> choose(getItem(position)));
        }

        @Override
        protected void convert(BaseViewHolder helper, GiftsListsInfo.GiftBean item) {
            helper.setText(R.id.item_gift_name, item.name);
            helper.setText(R.id.item_gift_price, String.valueOf(item.price));
            // A missing or failing picture shows default_img.
            GlideInstance.with(ChooseGiftPicActivity.this).load(item.url).error(R.drawable.default_img)
                    .into((ImageView) helper.getView(R.id.item_gift_pic));
        }
    }
}
