/*
 * Checks the doctor's after-sales requests: the list by state, rejecting with a reason, refund and
 * gift replies, and the 去处理 entry in a request's chat. Before each test the driver logs in and
 * opens the list from row 2 of the home to-do list. Results are read from the joined screen texts
 * and from the status of rows in the backend's feedbacks table.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The doctor's after-sales requests by state, from the home to-do card; reject, refund or gift replies, the chat's 去处理. */
@RunWith(RobolectricTestRunner.class)
public class ServiceFeedbackTest {

    private final AppDriver app = new AppDriver();

    @Before
    public void openTheList() throws Exception {
        app.logIn("1000001", "Xw123456").tapItem("backlog_list", 2).waitFor(1000);
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * The texts are joined by List.toString, for example [孙丽, 支付金额], so contains checks match
     * neighbouring texts in their order.
     */
    private String screen() {
        return AppDriver.texts(app.current().getWindow().getDecorView()).toString();
    }

    private String status(String feedbackNo) {
        // Reads a request's status from its backend row, found by feedback number.
        return app.backend.state.find("feedbacks", "feedback_no", feedbackNo).get("status").getAsString();
    }

    @Test
    public void listsTheDoctorsRequestsByState() {
        assertEquals(ServiceFeedbackListActivity.class, app.current().getClass());
        // The untreated tab comes first; 孙丽's request leads it, followed by 赵强's.
        assertTrue(screen().contains("孙丽, 支付金额, 15.00元, 反馈时间, 2024-05-21 14:05:00, 图文问诊, 未处理, 患者, 赵强"));
        // The rejected tab shows 郑军's request and not 孙丽's untreated one.
        app.tapText("已驳回").waitFor(1000);
        assertTrue(screen().contains("已驳回, 患者, 郑军, 支付金额, 20.00元, 反馈时间, 2024-05-17 08:50:00"));
        assertFalse(screen().contains("孙丽"));
    }

    @Test
    public void rejectingNeedsAReason() {
        // Row 0 of the untreated list is feedback 7002.
        app.tapItem("rc_service_feedback_list", 0).waitFor(1000);
        assertTrue(screen().contains("反馈编号, 7002"));
        // Confirming with no reason only shows a toast, and the status stays 01.
        app.tap("ll_reject_apply").tap("confirm");
        assertEquals("请填写拒绝申请理由", AppDriver.toast());
        assertEquals("01", status("7002"));
        // With a reason the status becomes 04, the reason is stored and 孙丽's request leaves the
        // untreated list.
        app.tap("ll_reject_apply").type("edit_text", "已在承诺时限内回复").tap("confirm").waitFor(1000);
        assertEquals(ServiceFeedbackListActivity.class, app.current().getClass());
        assertEquals("04", status("7002"));
        assertEquals("已在承诺时限内回复", app.backend.state.find("feedbacks", "feedback_no", "7002").get("reject_reason").getAsString());
        assertFalse(screen().contains("孙丽"));
    }

    @Test
    public void refundingOrGiftingRepliesClosesTheRequest() {
        // Refunding 7002 sets 03 and takes it off the list, so row 0 becomes 7001 for the gift
        // reply.
        app.tapItem("rc_service_feedback_list", 0).waitFor(1000).tap("ll_agree_refund").tapText("退款").waitFor(1000);
        assertEquals("03", status("7002"));
        // The gift reply sets 7001 to 02, opens the chat of consultation 3006 and moves that
        // consultation to status 05.
        app.tapItem("rc_service_feedback_list", 0).waitFor(1000).tap("ll_presented_reply").tapText("立即沟通").waitFor(1000);
        assertEquals("02", status("7001"));
        assertEquals(ChatActivity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("chatData").contains("\"consultation_id\":\"3006\""));
        assertEquals("05", app.backend.state.find("consultations", "consultation_id", "3006").get("status").getAsString());
        app.waitFor(500);
        // After the gift reply the chat's send area is visible.
        assertEquals(View.VISIBLE, app.view("send_message_ll").getVisibility());
        app.back().waitFor(1000);
        // Both requests are handled, so the list shows its empty text.
        assertTrue(screen().contains("暂无相关申请"));
    }

    @Test
    public void theChatOfAnUntreatedRequestLeadsToTheList() {
        // An untreated request's chat shows the service bar and no send area; its 去处理 button leads
        // back to the list.
        app.tapItem("rc_service_feedback_list", 0).waitFor(1000).tap("ll_goto_details").waitFor(1000);
        assertEquals(View.VISIBLE, app.view("ll_service").getVisibility());
        assertEquals(View.GONE, app.view("send_message_ll").getVisibility());
        assertTrue(screen().contains("对医生回复不满意"));
        app.tap("tv_to_handle").waitFor(1000);
        assertEquals(ServiceFeedbackListActivity.class, app.current().getClass());
    }
}
