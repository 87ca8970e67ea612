/*
 * Holds the reply of SettingService.getGhouseInfo: data carries two TextBean texts, opening and
 * renew, each a description and an image loaded by Glide. GHouseActivity.houseText picks renew,
 * and AddHouseActivity's override picks opening.
 */
package com.dortelio.melover.golden_house.entry;

import com.dortelio.melover.base.BaseResultBean;

/** The texts of the golden house: its opening and its renewal. */
public class HouseMessage extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private TextBean opening;
        private TextBean renew;

        public TextBean getOpening() {
            return opening;
        }

        public TextBean getRenew() {
            return renew;
        }

        public static class TextBean {
            private String desc;
            private String img;

            public String getDesc() {
                return desc;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
