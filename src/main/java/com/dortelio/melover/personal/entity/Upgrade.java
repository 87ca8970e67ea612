package com.dortelio.melover.personal.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The newest version of the app. */
public class Upgrade extends BaseResultBean {
}
