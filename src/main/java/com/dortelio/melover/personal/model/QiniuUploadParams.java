package com.dortelio.melover.personal.model;

/** One file uploaded to the file store: the key it is stored under. */
public class QiniuUploadParams {
    public String key;
}
