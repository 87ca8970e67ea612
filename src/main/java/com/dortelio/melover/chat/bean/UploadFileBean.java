package com.dortelio.melover.chat.bean;

/** The answer to a file upload: where the file now lives. */
public class UploadFileBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
