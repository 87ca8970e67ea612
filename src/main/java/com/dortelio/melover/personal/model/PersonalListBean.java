package com.dortelio.melover.personal.model;

/** The signed-in user's own settings and profile. */
public class PersonalListBean {
    public String headpho;
}
