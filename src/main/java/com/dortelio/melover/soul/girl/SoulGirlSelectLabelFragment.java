/*
 * Lets the user pick one label image from a swipeable banner and submit it. When the base fragment
 * calls lazyFetchData, the banner gets its image loader and two requests go out: a girl check and
 * the label image list. The list's success callback stores the raw beans in dataBeans, wraps each
 * one for the banner and reveals the select button. A click on that button sends the id of the
 * bean at the banner's current page. dataBeans links loading and submitting, so submit does
 * nothing until the list has loaded.
 */
package com.dortelio.melover.soul.girl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dortelio.melover.R;
import com.dortelio.melover.common.base.MichatBaseFragment;
import com.dortelio.melover.common.callback.ReqCallback;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.soul.api.GhostChoiceBean;
import com.dortelio.melover.soul.api.GirlCheckBean;
import com.dortelio.melover.soul.api.LabelInfoBean;
import com.dortelio.melover.soul.api.SoulService;
import com.dortelio.melover.soul.view.xbanner.XBannerTransformer;
import com.dortelio.melover.utils.LifeCycleUtil;
import com.dortelio.melover.utils.ToastUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class SoulGirlSelectLabelFragment extends MichatBaseFragment {

    public static final String TAG = SoulGirlSelectLabelFragment.class.getSimpleName();

    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.select_tv)
    TextView select_tv;

    /**
     * Raw list from the last successful image-list response. Its indexes match the banner pages
     * because the banner list is built from it in the same order.
     */
    private List<LabelInfoBean.DataBean> dataBeans;

    @Override
    protected int getContentView() {
        return R.layout.fragment_soul_girl_select_label;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyFetchData() {
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Only wrapped label beans get an image; any other model leaves the page view
                // untouched.
                if (model instanceof SoulGirlLabelInfoBean) {
                    SoulGirlLabelInfoBean bean = (SoulGirlLabelInfoBean) model;
                    ImageView imageView = view.findViewById(R.id.image);
                    GlideInstance.with(SoulGirlSelectLabelFragment.this).load(bean.getDataBean().getImage()).into(imageView);
                }
            }
        });

        loadData();
    }

    private void loadData() {
        SoulService.getInstance().girlCheck(new ReqCallback<GirlCheckBean>() {
            @Override
            public void onSuccess(GirlCheckBean response) {
            }

            @Override
            public void onFail(int errCode, String emsg) {
            }
        });

        SoulService.getInstance().getGhostImgList(new ReqCallback<LabelInfoBean>() {
            @Override
            public void onSuccess(LabelInfoBean response) {
                // The response can arrive after the fragment has left its activity. In that case
                // the result is dropped and the views are not touched.
                if (!LifeCycleUtil.isAttach(SoulGirlSelectLabelFragment.this)){
                    return;
                }
                dataBeans = response.getData();
                List<SoulGirlLabelInfoBean> list = new ArrayList<>();
                for (LabelInfoBean.DataBean dataBean : dataBeans) {
                    list.add(new SoulGirlLabelInfoBean(dataBean));
                }

                banner.setBannerData(R.layout.item_soul_girl_select_label_banner, list);
                banner.setCustomPageTransformer(new XBannerTransformer(banner.getViewPager()));
                select_tv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(int errCode, String emsg) {
                ToastUtil.showShortToastCenter(emsg);
            }
        });
    }

    @OnClick({R.id.select_tv})
    public void click(View view) {
        if (view.getId() == R.id.select_tv) {
            submit();
        }
    }

    private void submit() {
        // Guards against a click before the list has loaded and against a current page beyond the
        // list. For example, with 4 beans, page 3 submits dataBeans.get(3) and page 4 sends
        // nothing.
        if (dataBeans != null && dataBeans.size() > banner.getBannerCurrentItem()) {
            SoulService.getInstance().girlGhostChoice(dataBeans.get((int) banner.getBannerCurrentItem()).getId(), new ReqCallback<GhostChoiceBean>() {
                @Override
                public void onSuccess(GhostChoiceBean response) {
                }

                @Override
                public void onFail(int errCode, String emsg) {
                    ToastUtil.showShortToastCenter(emsg);
                }
            });
        }
    }
}
