package com.dortelio.melover.home.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The gifts that float over the chat and call screens. */
public class GiftFloatBean extends BaseResultBean {
}
