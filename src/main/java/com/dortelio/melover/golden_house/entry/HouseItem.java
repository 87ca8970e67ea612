/*
 * Describes a golden-house item result; its DataBean only nests MediaBean, which exposes one media
 * url string.
 */
package com.dortelio.melover.golden_house.entry;

import com.dortelio.melover.base.BaseResultBean;

/** The dynamics of a golden house. */
public class HouseItem extends BaseResultBean {

    public static class DataBean {

        public static class MediaBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
