/*
 * Checks the consultation tab's conversation list against the backend's seeded chats: the row
 * texts, an unread count set in a chat_list row, and the order of the rows. It then checks that
 * tapping a row opens ChatActivity with a chatData JSON extra that matches that chat's
 * consultation row. A doctor with no conversations sees the empty-state view.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The consultation tab's conversation list; a row opens the chat with that conversation's chatData. */
@RunWith(RobolectricTestRunner.class)
public class ChatListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    @Test
    public void doctorOpensAConversationFromTheList() throws Exception {
        app.logIn("1000001", "Xw123456");
        synchronized (app.backend.state) {
            // The unread count is stored as a string and is expected on screen as "5".
            app.backend.state.find("chat_list", "chat_id", "4003").addProperty("unReadCount", "5");
        }
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts().contains("赵强"));
        List<String> texts = texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("医生您好，我最近总是头晕", "[图片]", "[语音]", "吴敏", "5")));
        // The first conversation listed must come above the second.
        assertTrue(texts.indexOf("赵强") < texts.indexOf("吴敏"));

        app.tapText("孙丽").waitFor(300);
        assertEquals(ChatActivity.class, app.current().getClass());
        // chatData arrives as a JSON string extra; every listed field must equal the field in the
        // consultation row of chat 4002, compared as strings.
        JsonObject chatData = JsonParser.parseString(app.current().getIntent().getStringExtra("chatData")).getAsJsonObject();
        JsonObject consult = app.backend.state.find("consultations", "chat_id", "4002");
        for (String field : new String[]{"chat_id", "consultation_id", "doctor_id", "patient_id", "status", "doctor_im_account", "user_im_account"}) {
            assertEquals(field, consult.get(field).getAsString(), chatData.get(field).getAsString());
        }
    }

    @Test
    public void doctorWithoutConversationsSeesNoData() throws Exception {
        app.logIn("1000002", "Xw223456");
        // There is no text to poll for, so a fixed wait comes before the empty-state checks.
        app.tap("item_bottomnav_zixun").waitFor(1000);
        assertEquals(View.VISIBLE, app.view("line1").getVisibility());
        assertTrue(texts().contains("暂无数据"));
    }
}
