/*
 * Room database at schema version 1 whose single table comes from IMMessageEntity. Room generates
 * the subclass and the DAO returned by imMessageDao.
 */
package com.galvovex.xuanwudoctorapp.repository.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;

/**
 * The app's local database (chat_list.db): the chat messages.
 */
@Database(entities = {IMMessageEntity.class}, version = 1, exportSchema = false)
public abstract class FounderDatabase extends RoomDatabase {

    public abstract IMMessageDao imMessageDao();
}
