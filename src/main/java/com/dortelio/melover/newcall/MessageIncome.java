/*
 * A mutable holder for an incoming call message: sender, room id text, call type and an integer
 * user action.
 */
package com.dortelio.melover.newcall;

public class MessageIncome {

    private String Sender;
    private String AVRoomID;

    private String CallType;
    private int UserAction;

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSender() {
        return Sender;
    }

    public void setAVRoomID(String avRoomID) {
        AVRoomID = avRoomID;
    }

    public String getAVRoomID() {
        return AVRoomID;
    }

    /**
     * Parses the room id text. For example, "1234" gives 1234, while null, "abc" or "3000000000"
     * (beyond int range) print a stack trace and give 0, so 0 also means unparseable.
     */
    public int getRoomId() {
        try {
            int r = Integer.parseInt(AVRoomID);
            return r;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int getUserAction() {
        return UserAction;
    }

    public void setUserAction(int userAction) {
        UserAction = userAction;
    }

    public String getCallType() {
        return CallType;
    }

    public void setCallType(String callType) {
        CallType = callType;
    }
}
