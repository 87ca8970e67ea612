package com.dortelio.melover.chat.bean;

import java.util.ArrayList;
import java.util.List;

/** A system tip shown during a call; tips holds the ones of the running call. */
public class CallSystemTipsBean {
    public static List<String> tips = new ArrayList<>();
}
