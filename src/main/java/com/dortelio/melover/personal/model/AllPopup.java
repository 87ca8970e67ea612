/*
 * Nests the popups' data: DataBean holds only the chat popup, whose url and time are read by
 * getters; SettingService.parseAllPopupBean builds a DataBean from kept text.
 */
package com.dortelio.melover.personal.model;

/** The popups the app shows once a day. */
public class AllPopup {

    public static class DataBean {
        private ChatBean chat;

        public ChatBean getChat() {
            return chat;
        }

        public static class ChatBean {
            private String url;
            private int time;

            public String getUrl() {
                return url;
            }

            public int getTime() {
                return time;
            }
        }
    }
}
