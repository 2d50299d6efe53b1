/*
 * UI tests of doctor 1000001's quick replies, checked against the backend's quick_replies rows for
 * doctor_id 101. openQuickReplies logs in, opens the first common tool, and waits for the seeded
 * "问候" reply to appear. There is no @Before: the chat test logs in itself and starts ChatActivity
 * with chat data, then picks a reply from the chat menu. Assertions read the window's texts in the
 * driver's order, so positions such as index 4 depend on the screen's layout.
 */
package com.galvovex.xuanwudoctorapp.activity.speedyReply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The doctor's quick replies from the home tools (list, view, add, search, delete) and from a chat. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Collects the texts of every view in the current window. Assertions index into this list, so
     * its order matters.
     */
    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    private List<JsonObject> replies() {
        // Returns only doctor 101's rows, so another doctor's seeded reply never counts.
        return app.backend.state.select("quick_replies", "doctor_id", "101");
    }

    private void openQuickReplies() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tapItem("common_tools_list", 0).waitUntil(() -> texts().contains("问候"));
        // The wait above also confirms the list screen actually opened.
        assertEquals(SpeekyReplyActivity.class, app.current().getClass());
    }

    @Test
    public void addingAReplyNeedsATitleThenListsItFirst() throws Exception {
        openQuickReplies();
        app.tap("tv_add").type("et_content", "低盐低脂饮食，戒烟限酒。");
        // The content is 12 characters long, and 288 remain, which puts the limit at 300.
        assertEquals("剩余288字", ((TextView) app.view("tv_surplus_number")).getText().toString());
        app.tap("button_submit");
        assertEquals("请输入快捷回复标题", AppDriver.toast());
        // The untitled submit adds no row; the three seeded replies are all that remain.
        assertEquals(3, replies().size());

        // The title is typed with a space, but the list shows it as "饮食建议" without one.
        app.type("et_title", "饮食 建议").tap("button_submit").waitUntil(() -> app.current() instanceof SpeekyReplyActivity)
                .waitUntil(() -> texts().contains("饮食建议"));
        // Index 4 of the window texts is where the first row's title appears on this screen.
        assertEquals("饮食建议", texts().get(4));
        // The backend appends the new reply as the fourth row, at index 3, even though the list
        // shows it first.
        assertEquals("低盐低脂饮食，戒烟限酒。", replies().get(3).get("content").getAsString());
    }

    @Test
    public void viewSearchAndDeleteTheDoctorsOwnReplies() throws Exception {
        openQuickReplies();
        assertFalse("another doctor's reply", texts().contains("血压监测"));
        // Opening a row's details shows the reply read-only, with the submit button hidden.
        app.tapInItem("rc_speek_repay_list", 1, "ll_details").waitFor(300);
        assertEquals(AddSpeekyReplyActivity.class, app.current().getClass());
        assertTrue(texts().contains("请按时服药，两周后到神经内科门诊复查头颅CT。"));
        assertEquals(View.GONE, app.view("button_submit").getVisibility());

        // Waiting for "问候" to vanish confirms that the search filter has been applied.
        app.back().waitUntil(() -> texts().contains("问候")).type("et_search", "复查").waitUntil(() -> !texts().contains("问候"));
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) app.view("rc_speek_repay_list")).getAdapter().getItemCount());
        // Deleting from the filtered list leaves it empty, and the backend keeps the other two
        // replies.
        app.tapInItem("rc_speek_repay_list", 0, "shoppingtrollery_delete").waitUntil(() -> texts().contains("未搜索到相关内容"));
        assertEquals(2, replies().size());
        assertTrue(app.backend.state.select("quick_replies", "title", "复查提醒").isEmpty());
    }

    @Test
    public void aReplyPickedInAChatIsSentToThePatient() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Opened as the chat list's row does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // chatData carries the same fields a chat-list row passes. Sent messages are looked up by
        // user_im_account.
        app.current().startActivity(new Intent(app.current(), ChatActivity.class).putExtra("chatData",
                "{\"chat_id\":\"4001\",\"consultation_id\":\"3001\",\"doctor_id\":\"101\",\"doctor_im_account\":\"doctor_1000001\","
                        + "\"patient_id\":\"501\",\"patient_name\":\"赵强\",\"status\":\"01\",\"user_im_account\":\"user_501\"}"));
        app.settle().waitFor(500);
        app.tap("show_menu_iv").tapText("快捷回复").waitUntil(() -> texts().contains("问候"));
        // Inside a chat, a row's details tap sends that reply instead of opening it.
        app.tapInItem("rc_speek_repay_list", 2, "ll_details")
                .waitUntil(() -> !app.backend.state.messagesFor("user_501").isEmpty());

        assertEquals(ChatActivity.class, app.current().getClass());
        JsonObject sent = app.backend.state.messagesFor("user_501").get(0);
        assertEquals("您好，我是张医生，请详细描述一下您的症状和持续时间。", sent.get("msg_content").getAsString());
        // The message goes out from the doctor's IM account, within the chat given in chatData.
        assertEquals("doctor_1000001", sent.get("from_account").getAsString());
        assertEquals("4001", sent.get("chat_id").getAsString());
    }
}
