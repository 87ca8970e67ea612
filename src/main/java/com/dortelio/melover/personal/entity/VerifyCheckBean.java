/*
 * Carries the robot check's answer: the inherited result fields plus a data object, whose verify
 * text is read through getVerify.
 */
package com.dortelio.melover.personal.entity;

import com.dortelio.melover.base.BaseResultBean;

/** The answer to a robot check. */
public class VerifyCheckBean extends BaseResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verify;

        public String getVerify() {
            return verify;
        }
    }
}
