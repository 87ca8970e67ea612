/*
 * Holds the label list from an answer. data is a list of DataBean, each with an id and an image,
 * and the fields have getters only.
 */
package com.dortelio.melover.soul.api;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** The labels a girl can choose from. */
public class LabelInfoBean extends BaseResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String image;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
