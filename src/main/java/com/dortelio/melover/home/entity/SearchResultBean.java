package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

import java.util.List;

/** A page of users found by a search. */
public class SearchResultBean extends BaseResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
