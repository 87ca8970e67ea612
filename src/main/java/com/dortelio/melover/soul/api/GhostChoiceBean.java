package com.dortelio.melover.soul.api;

import com.dortelio.melover.base.BaseResultBean;

/** The answer to the girl's choice of a label. */
public class GhostChoiceBean extends BaseResultBean {
}
