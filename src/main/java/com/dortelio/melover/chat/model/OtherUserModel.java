package com.dortelio.melover.chat.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One cached peer profile in MiChatDatabase: the profile's JSON as the server sent it, keyed by the
 * peer's user id, with the second it was stored. OtherUserModel_Table maps it to its table.
 */
public class OtherUserModel extends BaseModel {
    public String userid;
    public String json;
    public long timestamp;
}
