package com.talrera.module.repository.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.talrera.module.repository.AppDatabase;
import com.talrera.module.repository.PlayGuide;

public class PlayGuideDao {
    private final AppDatabase db;

    public PlayGuideDao(AppDatabase db) {
        this.db = db;
    }

    /** The user's record for a play type, or null. */
    public PlayGuide getUserPlayRoom(String userId, String playTypeId) {
        try (Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT playShow FROM play_guide WHERE userId = ? AND playTypeId = ?",
                new String[]{String.valueOf(userId), String.valueOf(playTypeId)})) {
            if (!c.moveToFirst()) return null;
            PlayGuide guide = new PlayGuide();
            guide.userId = userId;
            guide.playTypeId = playTypeId;
            guide.playShow = c.getInt(0);
            return guide;
        }
    }

    public void insert(PlayGuide guide) {
        db.getWritableDatabase().insert("play_guide", null, values(guide));
    }

    /** Updates the record of the same user and play type. */
    public void update(PlayGuide guide) {
        db.getWritableDatabase().update("play_guide", values(guide), "userId = ? AND playTypeId = ?",
                new String[]{String.valueOf(guide.userId), String.valueOf(guide.playTypeId)});
    }

    private static ContentValues values(PlayGuide guide) {
        ContentValues v = new ContentValues();
        v.put("userId", String.valueOf(guide.userId));
        v.put("playTypeId", String.valueOf(guide.playTypeId));
        v.put("playShow", guide.playShow);
        return v;
    }
}
