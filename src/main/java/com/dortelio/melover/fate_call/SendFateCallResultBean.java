/*
 * Holds the reply to a fate-call send request, whose data carries quick_pay. The override counts
 * errno 0 and 100 as success, replacing whatever check BaseResultBean defines.
 */
package com.dortelio.melover.fate_call;

import com.dortelio.melover.base.BaseResultBean;

public class SendFateCallResultBean extends BaseResultBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return 100 == errno || errno == 0;
    }

    public static class DataBean {

        private String quick_pay;


        public void setQuick_pay(String quick_pay) {
            this.quick_pay = quick_pay;
        }

        public String getQuick_pay() {
            return quick_pay;
        }
    }
}
