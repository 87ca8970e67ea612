package com.dortelio.melover.personal.entity;

/** A visitor in the list of visitors. */
public class AllListInfo {
    public String userid;
    public String nickname;
    public String sex;
    public String age;
    public String smallheadpho;
    public String dateline;
    public String plutevalue;
    public String charmvalue;
    public String wc;
    public String memotext;
}
