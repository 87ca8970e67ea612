package com.dortelio.melover.personal.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The newest version of the app: its name, what it brings and where to download it. */
public class Upgrade extends BaseResultBean {
    public DataBean data;

    public static class DataBean {
        public String versionname;
        public String content;
        public String url;
    }
}
