package com.dortelio.melover.new_message_db;

/**
 * The msg_type a stored message carries: which kind of IM element it came from. The custom ones are
 * split by the message's UserAction: 813 is messageCustomExt, 814 a voice message
 * (messageCustomVoice), 815 a video message (messageCustomVideo).
 */
public class MessageBigType {
    public static final String messageText = "Text";
    public static final String messageImage = "Image";
    public static final String messageSound = "Sound";
    public static final String messageVideo = "Video";
    public static final String messageGroupTips = "GroupTips";
    public static final String messageFile = "File";
    public static final String messageCustom = "Custom";
    public static final String messageCustomExt = "CustomExt";
    public static final String messageCustomVoice = "CustomVoice";
    public static final String messageCustomVideo = "CustomVideo";
    public static final String messageGroupSystem = "GroupSystem";
}
