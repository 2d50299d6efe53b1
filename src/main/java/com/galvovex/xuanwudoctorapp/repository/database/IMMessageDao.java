package com.galvovex.xuanwudoctorapp.repository.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;

import java.util.List;

/**
 * Chat messages of the local database. A message whose msg_uuid is already stored fails to insert.
 */
@Dao
public abstract class IMMessageDao {

    @Insert
    public abstract void insertIMMessage(IMMessageEntity message);

    @Update
    public abstract void updateIMMessage(IMMessageEntity message);

    /**
     * The messages of one chat, oldest first.
     */
    @Query("SELECT * FROM im_message WHERE chat_id = :chat_id ORDER BY send_time, rowid")
    public abstract List<IMMessageEntity> queryIMMessageList(String chat_id);

    @Query("SELECT * FROM im_message WHERE msg_uuid = :msg_uuid LIMIT 1")
    public abstract IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid);

    @Query("UPDATE im_message SET unread = :unread WHERE chat_id = :chat_id")
    abstract void updateUnread(String chat_id, int unread);

    /**
     * Marks every message of the chat as read (unread 1, as for messages that arrive while the
     * chat is open).
     */
    public void updateAllMessageRead(String chat_id) {
        updateUnread(chat_id, 1);
    }

    @Query("DELETE FROM im_message WHERE chat_id = :chat_id")
    public abstract void deleteAllMessageByChatId(String chat_id);
}
