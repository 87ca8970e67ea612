package com.raizlabs.android.dbflow.config;

import com.dortelio.melover.db.MiChatDatabase_Database;

/**
 * The app's database holder, written in the form DBFlow's annotation processor generates it (the
 * processor does not run in this build); FlowManager.init loads it by this name.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        new MiChatDatabase_Database(this);
    }
}
