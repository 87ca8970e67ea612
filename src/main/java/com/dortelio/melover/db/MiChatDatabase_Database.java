package com.dortelio.melover.db;

import com.dortelio.melover.chat.model.OtherUserModel;
import com.dortelio.melover.chat.model.OtherUserModel_Table;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * The database MiChatDatabase names, written in the form DBFlow's annotation processor generates
 * it (the processor does not run in this build). Migration2OtherUserModel brings a version 1
 * database to version 2; DataMigration is the step to version 3.
 */
public final class MiChatDatabase_Database extends DatabaseDefinition {

    public MiChatDatabase_Database(DatabaseHolder holder) {
        addModelAdapter(new OtherUserModel_Table(this), holder);
        addMigration(2, new MiChatDatabase.Migration2OtherUserModel(OtherUserModel.class));
        addMigration(3, new DataMigration());
    }

    @Override
    public final String getDatabaseName() {
        return MiChatDatabase.NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return MiChatDatabase.VERSION;
    }
}
