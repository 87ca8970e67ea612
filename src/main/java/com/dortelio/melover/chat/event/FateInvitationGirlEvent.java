package com.dortelio.melover.chat.event;

import com.dortelio.melover.chat.bean.PayTipBean;

/** Carries the fate-call invitation to show on top of the chat. */
public class FateInvitationGirlEvent {
    private PayTipBean bean;

    public PayTipBean getBean() {
        return bean;
    }

    public FateInvitationGirlEvent(PayTipBean bean) {
        this.bean = bean;
    }
}
