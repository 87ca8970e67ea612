package com.dortelio.melover.home.event;

/** Posted when a call screen opens. */
public class CallINfoBean {
}
