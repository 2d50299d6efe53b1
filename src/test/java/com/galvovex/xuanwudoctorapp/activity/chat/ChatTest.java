/*
 * Tests the chat screen end to end through AppDriver and shares its helpers with ChatMediaTest:
 * showChatList and openChat log in as doctor 1000001 and reach a patient's chat, and messages and
 * texts read the open screen. Each test then compares what the screen shows with the backend's
 * chat_messages and consultations rows, the messages held for user_511 and the local IM message
 * table.
 */
package com.galvovex.xuanwudoctorapp.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.source.local.imp.LocalDataSourceImpl;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import standin.backend.ChatApi;

/** Open a chat (history synced into the local database, order state, live messages), send text, withdraw or copy, end. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /** Logs in as doctor 1000001 and shows the consultation tab's message list down to its last row. */
    static void showChatList(AppDriver app) throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_zixun").waitUntil(() -> ((RecyclerView) app.view("rc_chat_list")).getAdapter().getItemCount() > 0);
        RecyclerView rows = (RecyclerView) app.view("rc_chat_list");
        // Scrolling to the last row lays out the patients lower in the list so tapText can find
        // them; the 100 ms wait gives that layout time to happen.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        app.waitFor(100);
    }

    /** Logs in as doctor 1000001 and opens the patient's chat from the consultation tab's message list. */
    static void openChat(AppDriver app, String patient) throws Exception {
        showChatList(app);
        app.tapText(patient);
        // Once the list has an adapter, the chat's messages can be counted.
        app.waitUntil(() -> app.current() instanceof ChatActivity && messages(app).getAdapter() != null);
    }

    static RecyclerView messages(AppDriver app) {
        return (RecyclerView) app.view("list");
    }

    /**
     * Collects every text in the current window's view tree.
     */
    static List<String> texts(AppDriver app) {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    private List<JsonObject> stored() {
        return app.backend.state.select("chat_messages", "chat_id", "4101");
    }

    private JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    @Test
    public void openingAChatSyncsItsHistoryAndShowsLiveMessages() throws Exception {
        openChat(app, "周建国");
        assertEquals("数据同步成功！", AppDriver.toast());
        // 6 rows both on screen and in the local table show that the sync copied the chat's whole
        // history.
        assertEquals(6, messages(app).getAdapter().getItemCount());
        assertEquals(6, LocalDataSourceImpl.getInstance().queryIMMessageList("4101").size());
        assertTrue(texts(app).containsAll(List.of("周建国", "结束问诊", "3''")));

        // A patient message posted straight into the backend state arrives live as the seventh
        // row.
        ChatApi.patientSays(app.backend.state, "4101", "好的医生，我记下了");
        app.waitUntil(() -> texts(app).contains("好的医生，我记下了"));
        assertEquals(7, messages(app).getAdapter().getItemCount());
    }

    @Test
    public void aHistoryTheBackendRefusesShowsItsMessage() throws Exception {
        showChatList(app);
        // Clearing sessions invalidates the doctor's login, so the history request is refused.
        app.backend.state.sessions.clear();
        // An error that reaches RxJava's handler ends the app on a phone.
        List<Throwable> uncaught = new ArrayList<>();
        // Errors that escape to RxJava's global handler are collected here, and the list must stay
        // empty.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            app.tapText("周建国").waitUntil(() -> "登录已失效，请重新登录".equals(AppDriver.toast()));
            assertEquals("登录已失效，请重新登录", AppDriver.toast());
            assertEquals(List.of(), uncaught);
        } finally {
            // Restores the default handler so later tests are unaffected.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void doctorSendsATextAndABlankOneIsRefused() throws Exception {
        openChat(app, "周建国");
        // A message of spaces only is refused: the toast shows and the stored rows stay at 6.
        app.type("send_message_ed", "   ").tap("send_btn").waitUntil(() -> "发送消息失败".equals(AppDriver.toast()));
        assertEquals(6, stored().size());

        app.type("send_message_ed", "请每天早晚各量一次血压").tap("send_btn").waitUntil(() -> texts(app).contains("请每天早晚各量一次血压"));
        assertEquals("请每天早晚各量一次血压", last(stored()).get("msg_content").getAsString());
        assertEquals("请每天早晚各量一次血压", last(app.backend.state.messagesFor("user_511")).get("msg_content").getAsString());
        // The local table grows to 7 along with the server's row, and the input box is cleared.
        assertEquals(7, LocalDataSourceImpl.getInstance().queryIMMessageList("4101").size());
        assertEquals("", ((EditText) app.view("send_message_ed")).getText().toString());
    }

    @Test
    public void doctorWithdrawsANewMessageAndCopiesThePatients() throws Exception {
        openChat(app, "周建国");
        // Row 3 is an older message from the history, past the 2-minute withdraw limit, so its
        // withdraw_flag stays 0.
        app.longPressInItem("list", 3, "item_ll").tapText("撤回").waitUntil(() -> AppDriver.toast().contains("2分钟"));
        assertEquals("发送超过2分钟的消息不能撤回", AppDriver.toast());
        assertEquals(0, app.backend.state.find("chat_messages", "msg_uuid", "m4101-4").get("withdraw_flag").getAsInt());

        app.type("send_message_ed", "明天上午复查血压").tap("send_btn").waitUntil(() -> texts(app).contains("明天上午复查血压"));
        // Row 6 is the message just sent; withdrawing it sets withdraw_flag on the server, in
        // user_511's messages and locally.
        app.longPressInItem("list", 6, "item_ll").tapText("撤回").waitUntil(() -> texts(app).contains("您已撤回一条消息"));
        assertEquals(1, last(stored()).get("withdraw_flag").getAsInt());
        assertEquals(1, last(app.backend.state.messagesFor("user_511")).get("withdraw_flag").getAsInt());
        IMMessageEntity local = LocalDataSourceImpl.getInstance().queryIMMessageByMsgUUid(last(stored()).get("msg_uuid").getAsString());
        assertEquals(1, (int) local.getWithdraw_flag());

        // Copy puts row 2's patient text into the input box.
        app.longPressInItem("list", 2, "item_ll").tapText("复制");
        assertEquals("医生您好，我最近总是头晕。", ((EditText) app.view("send_message_ed")).getText().toString());
    }

    @Test
    public void doctorEndsTheConsultationAfterThinkingAgain() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts(app).contains("孙丽"));
        app.tapText("孙丽").waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
        // 再想想 cancels and leaves the order at status 02; 确定 then ends it as 07.
        app.tap("end_tv").tapText("再想想");
        assertEquals("02", app.backend.state.find("consultations", "chat_id", "4002").get("status").getAsString());

        app.tap("end_tv").tapText("确定").waitUntil(() -> texts(app).contains("咨询结束:医生已结束本次问诊"));
        assertEquals("07", app.backend.state.find("consultations", "chat_id", "4002").get("status").getAsString());
        assertEquals(View.GONE, app.view("send_message_ll").getVisibility());
        // After the consultation ends, the input bar hides and end_ll shows the gift-reply option.
        app.waitUntil(() -> texts(app).contains("赠送回复"));
        assertEquals(View.VISIBLE, app.view("end_ll").getVisibility());
    }
}
