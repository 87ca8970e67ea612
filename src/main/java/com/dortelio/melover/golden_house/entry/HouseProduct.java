package com.dortelio.melover.golden_house.entry;

import com.dortelio.melover.base.BaseResultBean;

/** The products of the golden house. */
public class HouseProduct extends BaseResultBean {
}
