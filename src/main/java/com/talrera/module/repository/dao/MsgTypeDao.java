package com.talrera.module.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrera.compose.util.AppExecutors;
import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.MsgType;

import java.util.ArrayList;
import java.util.List;

public class MsgTypeDao {
    private final AppDatabase db;

    public MsgTypeDao(AppDatabase db) {
        this.db = db;
    }

    /** The user's unread counts, read off the main thread. */
    public LiveData<List<MsgType>> loadAllAsync(String userId) {
        MutableLiveData<List<MsgType>> data = new MutableLiveData<>();
        AppExecutors.diskIO().execute(() -> {
            List<MsgType> list = new ArrayList<>();
            try (Cursor c = db.getReadableDatabase().rawQuery(
                    "SELECT userId, type, unread FROM msg_type WHERE userId = ?", new String[]{String.valueOf(userId)})) {
                while (c.moveToNext()) {
                    MsgType t = new MsgType();
                    t.userId = c.getString(0);
                    t.type = c.getInt(1);
                    t.unread = c.getInt(2);
                    list.add(t);
                }
            }
            data.postValue(list);
        });
        return data;
    }

    /** Marks all of the user's messages read (the message centre was opened). */
    public void clearUnread(String userId) {
        AppExecutors.diskIO().execute(() -> db.getWritableDatabase().execSQL(
                "UPDATE msg_type SET unread = 0 WHERE userId = ?", new Object[]{String.valueOf(userId)}));
    }
}
