/*
 * Wraps one LabelInfoBean.DataBean so it can serve as an XBanner item. The data may be null, as in
 * the placeholder cards HomeSoulDialog creates.
 */
package com.dortelio.melover.soul.girl;

import com.dortelio.melover.soul.api.LabelInfoBean;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

public class SoulGirlLabelInfoBean implements BaseBannerInfo {
    private LabelInfoBean.DataBean dataBean;

    public SoulGirlLabelInfoBean(LabelInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setDataBean(LabelInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public LabelInfoBean.DataBean getDataBean() {
        return dataBean;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }

    @Override
    public Object getXBannerUrl() {
        return "";
    }

}
