package com.dortelio.melover.personal.model;

import com.dortelio.melover.personal.entity.AllListInfo;

import java.util.List;

/** A request for a page of visitors and its answer. */
public class AccessListReqParam {
    public int pagemum;
    public long latesttime;
    public String isvip;
    public int total;
    public List<AllListInfo> dataList;
}
