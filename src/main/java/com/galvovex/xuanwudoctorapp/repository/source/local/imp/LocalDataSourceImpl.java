/*
 * Lazily created singleton that opens the Room database file named by DB_NAME and forwards each
 * LocalDataSource call to its IM message DAO. Insert, update and UUID lookup catch any exception
 * and report it as false or null, while the list query, mark-read and delete let exceptions reach
 * the caller. destroyInstance closes the database and clears the singleton, so a later getInstance
 * builds a fresh database object.
 */
package com.galvovex.xuanwudoctorapp.repository.source.local.imp;

import androidx.room.Room;

import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.repository.database.FounderDatabase;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.source.local.LocalDataSource;
import com.galvovex.xuanwudoctorapp.utils.LogTools;

import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {

    public static final String DB_NAME="chat_list.db";

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully constructed instance
     * written by another thread.
     */
    private static volatile LocalDataSourceImpl INSTANCE;

    private FounderDatabase db;

    public static LocalDataSourceImpl getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each building a database.
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference and closes its database; the next getInstance builds a new database object.
     */
    public static void destroyInstance() {
        LocalDataSourceImpl old = INSTANCE;
        INSTANCE = null;
        if (old != null) {
            // The reference is cleared before closing, so a getInstance call after this point
            // builds a new database instead of returning the closed one.
            old.db.close();
        }
    }

    private LocalDataSourceImpl() {
        // allowMainThreadQueries lets callers run these synchronous DAO calls on the UI thread
        // without Room rejecting them.
        db = Room.databaseBuilder(HomeApplication.getInstance(), FounderDatabase.class, DB_NAME).allowMainThreadQueries().build();
    }

    @Override
    public boolean insertIMMessage(IMMessageEntity message) {
        try {
            db.imMessageDao().insertIMMessage(message);
            return true;
        } catch (Exception e) {
            LogTools.e("插入数据报错:" + e +"\n"+ message.toString());
            return false;
        }
    }

    @Override
    public boolean updateIMMessage(IMMessageEntity message) {
        try {
            db.imMessageDao().updateIMMessage(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public List<IMMessageEntity> queryIMMessageList(String chat_id) {
        return db.imMessageDao().queryIMMessageList(chat_id);
    }

    @Override
    public IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid) {
        // Stays null when the DAO call throws, so a null result can mean the query failed.
        IMMessageEntity imMessageEntity = null;
        try {
            imMessageEntity = db.imMessageDao().queryIMMessageByMsgUUid(msg_uuid);
            LogTools.e("查询成功："+imMessageEntity);
        } catch (Exception e) {
            LogTools.e("查询失败:" + e );
            e.printStackTrace();
        }
        return imMessageEntity;
    }

    @Override
    public void updateAllMessageRead(String chat_id) {
        db.imMessageDao().updateAllMessageRead(chat_id);
    }

    @Override
    public void deleteAllMessageByChatId(String chat_id) {
        db.imMessageDao().deleteAllMessageByChatId(chat_id);
    }
}
