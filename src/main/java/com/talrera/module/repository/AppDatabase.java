package com.talrera.module.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talrera.module.repository.dao.MsgTypeDao;
import com.talrera.module.repository.dao.PlayGuideDao;

/**
 * The app's local database: unread message counts per type and the play guides a user has seen.
 * (Plain SQLite: androidx.room is not served by the registry.)
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static AppDatabase instance;
    private final Context context;
    private final MsgTypeDao unreadDao = new MsgTypeDao(this);
    private final PlayGuideDao playGuideDao = new PlayGuideDao(this);

    private AppDatabase(Context context) {
        super(context, "app.db", null, 1);
        this.context = context;
    }

    public static synchronized AppDatabase getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new AppDatabase(app);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE msg_type (userId TEXT NOT NULL, type INTEGER NOT NULL, unread INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY (userId, type))");
        db.execSQL("CREATE TABLE play_guide (userId TEXT NOT NULL, playTypeId TEXT NOT NULL, playShow INTEGER NOT NULL DEFAULT 0,"
                + " PRIMARY KEY (userId, playTypeId))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public MsgTypeDao unreadDao() {
        return unreadDao;
    }

    public PlayGuideDao playGuideDao() {
        return playGuideDao;
    }
}
