package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** The gifts given lately, which float over the chat and call screens. */
public class GiftFloatBean extends BaseResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One gift: who gave how many of which gift to whom. */
    public static class DataBean {
        private String send_nickname;
        private String receive_nickname;
        private String gift_name;
        private String gift_num;
        private String gift_img;

        public String getSend_nickname() {
            return send_nickname;
        }

        public String getReceive_nickname() {
            return receive_nickname;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_num() {
            return gift_num;
        }

        public String getGift_img() {
            return gift_img;
        }
    }
}
