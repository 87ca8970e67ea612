/*
 * Describes a user's medals through three nested static classes. DataBean and MedalBean declare no
 * fields of their own, so all content sits in ListBean: a medal's picture, lit status, tip text,
 * money as text and the gifts it asks for. Every type has getters only. Any string or list absent
 * from the data therefore stays null, and the ints stay 0.
 */
package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** A user's medals. */
public class MedalInfoBean extends BaseResultBean {

    public static class DataBean {

        public static class MedalBean {

            /** One medal; status 1 means it is lit. */
            public static class ListBean {
                private String img;
                private int status;
                private String medal_tips;
                /**
                 * Kept as text, not a number, so any arithmetic needs parsing first.
                 */
                private String money;
                /**
                 * Null, not empty, when the data carries no gift list; check before iterating.
                 */
                private List<GiftBean> gift;

                public String getImg() {
                    return img;
                }

                public int getStatus() {
                    return status;
                }

                public String getMedal_tips() {
                    return medal_tips;
                }

                public String getMoney() {
                    return money;
                }

                public List<GiftBean> getGift() {
                    return gift;
                }

                /** A gift the medal asks for, and how many of it are still missing. */
                public static class GiftBean {
                    private String name;
                    private String url;
                    /**
                     * A plain int, so an absent count reads as 0.
                     */
                    private int giftNum;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public int getGiftNum() {
                        return giftNum;
                    }
                }
            }
        }
    }
}
