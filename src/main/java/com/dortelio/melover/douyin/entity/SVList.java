/*
 * Holds a short-video result type; DataBean only nests HelloListBean, a greeting entry read
 * through getters for content, headpho and gift_img, all strings never assigned in this class.
 */
package com.dortelio.melover.douyin.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The short videos with their greetings. */
public class SVList extends BaseResultBean {

    public static class DataBean {

        public static class HelloListBean {
            private String content;
            private String headpho;
            private String gift_img;

            public String getContent() {
                return content;
            }

            public String getHeadpho() {
                return headpho;
            }

            public String getGift_img() {
                return gift_img;
            }
        }
    }
}
