// Stand-in for com.stx.xhb.xbanner.entity.BaseBannerInfo (XBanner): what a banner page shows.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
