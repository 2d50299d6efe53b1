/*
 * Tests the image-text consultation lists by status tab and the consultation settings screen. The
 * tests switch tabs by their text and wait for a known patient row. They also change backend rows
 * under the state lock partway through, to see the next load follow the change. setting() looks up
 * doctor 101's consult_settings row on every call, so each assertion sees the backend's current
 * values after a save. The settings tests cover the empty-count and zero-count toasts, a saved
 * count, the toggle turning the service off, and the count picker's values.
 */
package com.galvovex.xuanwudoctorapp.activity.imagetextConsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Image-text consultation orders by state, one opens in the chat; the consultation settings. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    private JsonObject setting() {
        return app.backend.state.find("consult_settings", "doctor_id", "101");
    }

    @Test
    public void ordersShowByStateAndOneOpensInTheChat() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tapText("图文问诊").tapText("待接诊").waitUntil(() -> texts().contains("赵强 56岁 男"));
        assertFalse(texts().contains("孙丽 43岁 女"));
        synchronized (app.backend.state) {
            // Changes consultation 3001's status before the tab switch, so the patient who was
            // shown under the pending tab appears on the in-progress tab.
            app.backend.state.find("consultations", "consultation_id", "3001").addProperty("status", "04");
        }
        app.tapText("接诊中").waitUntil(() -> texts().contains("周伟 67岁 男"));
        assertTrue(texts().containsAll(List.of("赵强 56岁 男", "接诊中", "初步诊断：失眠症")));
        // The in-progress list holds 4 orders once the changed row is included.
        assertEquals(4, ((RecyclerView) app.view("rc_consultation_list")).getAdapter().getItemCount());
        app.tapText("已完成").waitUntil(() -> texts().contains("吴敏 35岁 女"));
        assertTrue(texts().containsAll(List.of("已完成", "郑军 48岁 男", "患者退款")));

        // Tapping a completed order opens the chat, and its chatData extra is JSON that carries
        // consultation id 3005.
        app.tapText("郑军 48岁 男").waitFor(300);
        assertEquals(ChatActivity.class, app.current().getClass());
        assertTrue(app.current().getIntent().getStringExtra("chatData").contains("\"consultation_id\":\"3005\""));
    }

    @Test
    public void anEmptyStateShowsItsText() throws Exception {
        app.logIn("1000002", "Xw223456");
        // Doctor 1000002 has no pending orders, so the empty text and line1 are shown.
        app.tap("item_bottomnav_zixun").tapText("待接诊").waitUntil(() -> texts().contains("暂无待接诊的问诊"));
        assertEquals(View.VISIBLE, app.view("line1").getVisibility());
    }

    @Test
    public void settingsSaveTheDailyLimitAndTurnTheServiceOff() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_zixun").tap("consultation_setting").waitUntil(() -> texts().contains("30"));
        // An empty count is refused with a toast right after the save tap, with no wait needed.
        app.type("et_number", "").tap("btn_save");
        assertEquals("请设置接诊的单数", AppDriver.toast());
        // Zero is refused too, and the check after it shows the stored daily limit is still the
        // seeded 30.
        app.type("et_number", "0").tap("btn_save").waitUntil(() -> "每日接诊单数需大于0".equals(AppDriver.toast()));
        assertEquals(30, setting().get("day_limit_order").getAsInt());

        // Saving 50 returns to MainActivity, and the backend row then holds 50.
        app.type("et_number", "50").tap("btn_save").waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals("保存成功", AppDriver.toast());
        assertEquals(50, setting().get("day_limit_order").getAsInt());

        app.tap("consultation_setting").waitUntil(() -> texts().contains("50"));
        // The wait ends when the backend row's follow_open becomes 0, and the setting section is
        // then hidden.
        app.tap("consultation_toggle").waitUntil(() -> setting().get("follow_open").getAsInt() == 0);
        assertEquals(View.GONE, app.view("ll_setting").getVisibility());
    }

    // The doctor empties the daily count and taps the consultation toggle: the screen asks for the count
    // instead of crashing, and the service stays on.
    @Test
    public void theToggleWithAnEmptyCountAsksForTheCount() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_zixun").tap("consultation_setting").waitUntil(() -> texts().contains("30"));
        // A fixed 500 ms wait is used because the expected outcome is that the screen stays and
        // nothing is saved.
        app.type("et_number", "").tap("consultation_toggle").waitFor(500);
        assertEquals("请设置接诊的单数", AppDriver.toast());
        assertEquals(ConsultationSettingActivity.class, app.current().getClass());
        // follow_open is still 1, so the toggle sent no change with the empty count.
        assertEquals(1, setting().get("follow_open").getAsInt());
    }

    // The doctor opens the count picker, cancels and opens it again: it still lists the counts 1 to 10 once.
    @Test
    public void theCountPickerListsTenCountsEachTimeItOpens() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_zixun").tap("consultation_setting").waitUntil(() -> texts().contains("30"));
        // Opens the picker, cancels it and opens it again, so the second opening's values are the
        // ones checked.
        app.tap("ll_onekey_modify_number").tap("tv_cancel").tap("ll_onekey_modify_number");
        String[] counts = ((NumberPicker) app.view("options1")).getDisplayedValues();
        assertEquals("1 2 3 4 5 6 7 8 9 10", String.join(" ", counts));
    }
}
