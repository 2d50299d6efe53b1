/*
 * Checks the Mine tab of the main screen: each row of its two function lists opens the expected
 * screen, and the notification row sends an intent outside the app. It also checks that the
 * profile reflects a backend edit made after login, and it covers logout both when the backend
 * accepts it and when it refuses. Tests edit the backend state directly, then read screens, toasts
 * and the request map through AppDriver.
 */
package com.galvovex.xuanwudoctorapp.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.galvovex.xuanwudoctorapp.activity.about.AboutActivity;
import com.galvovex.xuanwudoctorapp.activity.doctorSay.DoctorSayActivity;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.HelpCenterActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.modifyPassword.ModifyPasswordActivity;
import com.galvovex.xuanwudoctorapp.activity.myevaluate.MyEvaluateListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.activity.suggestion.SuggestionActivity;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.WorkloadAccountActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import standin.im.IMService;

/** The Mine tab's rows, the doctor's profile, notification settings, logout. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Taps the row, asserts which activity is on top, with a message naming the list and the
     * position, then goes back so the next row can be tapped from the Mine tab.
     */
    private void open(String list, int position, Class<? extends Activity> screen) {
        app.tapItem(list, position);
        assertEquals(list + " " + position, screen, app.current().getClass());
        app.back();
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine");
        // Rows 0 to 2 of function_list open these screens in this order.
        List<Class<? extends Activity>> tools = Arrays.asList(WorkloadAccountActivity.class, PrescriptionActivity.class,
                MyEvaluateListActivity.class);
        for (int i = 0; i < tools.size(); i++) {
            open("function_list", i, tools.get(i));
        }
        // Row 3 opens no screen here; it only shows a toast saying WeChat is not installed.
        app.tapItem("function_list", 3);
        assertEquals("您还没有安装微信", AppDriver.toast());
        // Indexes match other_function_list positions; the null at index 4 marks the row that
        // leaves the app, which the loop skips and which is checked separately below.
        List<Class<? extends Activity>> others = Arrays.asList(SuggestionActivity.class, HelpCenterActivity.class,
                DoctorSayActivity.class, SignatureManageActivity.class, null, ModifyPasswordActivity.class, AboutActivity.class);
        for (int i = 0; i < others.size(); i++) {
            if (others.get(i) != null) {
                open("other_function_list", i, others.get(i));
            }
        }
        // Row 4 sends an intent outside the app, which the driver records in outside, while the
        // main activity stays on top.
        app.tapItem("other_function_list", 4);
        Intent settings = app.outside.get(0);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // The package extra names this app, so the system notification settings open for this app.
        assertEquals("com.galvovex.xuanwudoctorapp", settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void profileShowsTheSignedInDoctorAsTheServerHasIt() throws Exception {
        app.logIn("1000002", "Xw223456");
        synchronized (app.backend.state) {
            // The resume is changed after login, so finding it on the profile screen shows the
            // screen fetched the current server data.
            app.backend.state.find("doctors", "doctor_sn", "1000002").addProperty("resume", "擅长心血管慢病管理，出诊周二。");
        }
        app.tap("item_bottomnav_mine").tap("ll_doctor_details").waitUntil(() -> app.describe().contains("李华"));
        List<String> texts = AppDriver.texts(app.current().getWindow().getDecorView());
        // The title line joins department, job title and staff number with two spaces between
        // each.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("李华", "心内科  副主任医师  工号  1000002",
                "高血压、冠心病", "15.00", "擅长心血管慢病管理，出诊周二。")));
    }

    @Test
    public void logoutEndsBothSessionsAndReturnsToLogin() throws Exception {
        // Waits for the IM login to finish; otherwise the later check that the IM user is null
        // would pass without logout doing anything.
        app.logIn("1000001", "Xw123456").waitUntil(() -> IMService.getLoginUser() != null);
        // Row 7 of other_function_list is logout, and the toast marks the end of its request.
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 7).waitUntil(() -> AppDriver.toast() != null);
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals("退出成功", AppDriver.toast());
        // Both sessions end: the backend keeps no session and no user signature for the IM
        // account, and locally the IM user and the stored doctor number are cleared.
        assertTrue(app.backend.state.sessions.isEmpty());
        assertFalse(app.backend.state.userSigs.containsKey("doctor_1000001"));
        assertNull(IMService.getLoginUser());
        assertNull(RequestUtils.getMapValue("wholeDoctorSn"));
    }

    @Test
    public void logoutRefusedByTheServerKeepsTheDoctorSignedIn() throws Exception {
        app.logIn("1000001", "Xw123456");
        synchronized (app.backend.state) {
            // Removing the signed-in doctor's row (doctor_id 101) makes the backend refuse logout.
            app.backend.state.table("doctors").remove(app.backend.state.find("doctors", "doctor_id", "101"));
        }
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 7).waitUntil(() -> AppDriver.toast() != null);
        assertEquals("用户不存在", AppDriver.toast());
        // After a refusal the app stays on the main screen and keeps both the server session and
        // the stored doctor number.
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals(1, app.backend.state.sessions.size());
        assertEquals("1000001", RequestUtils.getMapValue("wholeDoctorSn"));
    }
}
