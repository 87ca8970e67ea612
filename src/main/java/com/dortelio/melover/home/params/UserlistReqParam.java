package com.dortelio.melover.home.params;

import com.dortelio.melover.home.entity.UserlistInfo;

import java.util.List;

/** A request for a page of users and its answer. */
public class UserlistReqParam {
    public String tab;
    public int page;
    public long lasttime;
    public String latitude;
    public String longitude;
    public List<UserlistInfo> dataList;
}
