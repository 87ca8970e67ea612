package com.dortelio.melover.soul.api;

import com.dortelio.melover.base.BaseResultBean;

/** Whether a man waits for the girl's soul match. */
public class GirlCheckBean extends BaseResultBean {
}
