/*
 * Contract for local chat message storage: insert and update report success as a boolean, lookups
 * go by chat id or message UUID, and read-marking and deletion apply to a whole chat.
 */
package com.galvovex.xuanwudoctorapp.repository.source.local;

import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;

import java.util.List;

public interface LocalDataSource {

    boolean insertIMMessage(IMMessageEntity message);

    boolean updateIMMessage(IMMessageEntity message);

    List<IMMessageEntity> queryIMMessageList(String chat_id);

    IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid);

    void updateAllMessageRead(String chat_id);

    void deleteAllMessageByChatId(String chat_id);
}
