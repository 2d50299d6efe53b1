/*
 * UI tests of the pharmacist's side for login 1000003. They cover the home screen with its
 * pending-audit badge, the profile, clearing the cache, and logout. Several tests edit the
 * backend's state under its lock, then relaunch from LaunchActivity. A stored login routes
 * straight to HomeActivity and shows the changed data, while a cleared login leads to
 * LoginActivity. Stored request values are checked through RequestUtils after each step.
 */
package com.galvovex.xuanwudoctorapp.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The pharmacist's home (also after a restart), the profile, clearing the cache, logout. */
@RunWith(RobolectricTestRunner.class)
public class PharmacistHomeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void homeShowsTheProfileAndThePendingAuditBadgeOnlyWhileAuditsWait() throws Exception {
        app.logIn("1000003", "Xw323456");
        // The badge appears only after the pending count has loaded, which is 4 for the seeded
        // prescriptions.
        app.waitUntil(() -> app.view("ll_message_number").getVisibility() == View.VISIBLE);
        List<String> texts = AppDriver.texts(app.current().getWindow().getDecorView());
        assertTrue(texts.contains("王芳") && texts.contains("宣武医院   药剂科"));
        assertEquals("4", ((TextView) app.view("message_number")).getText().toString());

        // The edit is made while holding the state object's monitor, so it does not interleave
        // with other code that locks the same object.
        synchronized (app.backend.state) {
            for (JsonObject prescription : app.backend.state.table("prescriptions")) {
                // Status 12 is set on both the Western and Chinese-medicine sides of every
                // prescription, so none is left waiting and the badge should hide.
                prescription.addProperty("wes_status", "12");
                prescription.addProperty("cn_status", "12");
            }
        }
        // With the login still stored, the launch screen goes directly to the home screen.
        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof HomeActivity).waitFor(1000);
        assertEquals(HomeActivity.class, app.current().getClass());
        assertEquals(View.GONE, app.view("ll_message_number").getVisibility());
        assertEquals("王芳", ((TextView) app.view("tv_doctor_name")).getText().toString());
    }

    private String text(String id) {
        // String.valueOf turns a null text into "null" instead of throwing.
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    @Test
    public void profileShowsThePharmacistAsTheServerHasIt() throws Exception {
        app.logIn("1000003", "Xw323456");
        app.tap("tv_doctor_name");
        assertEquals(PharmacistInfoDetilsActivity.class, app.current().getClass());
        // Four fields are joined with | so that one assert checks them all.
        assertEquals("王芳|药剂科   主管药师  工号  1000003|处方审核|负责互联网医院处方审核。",
                text("doctor_name") + "|" + text("doctor_dept") + "|" + text("doctor_specialty") + "|" + text("tv_doctor_content"));
        app.tap("ll_back");
        assertEquals(HomeActivity.class, app.current().getClass());

        synchronized (app.backend.state) {
            // Doctor row 201 is the one this pharmacist's profile shows. An empty resume is
            // displayed as "暂无".
            app.backend.state.find("doctors", "doctor_id", "201").addProperty("resume", "");
        }
        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof HomeActivity).waitFor(300);
        app.tap("tv_doctor_name");
        assertEquals("暂无", text("tv_doctor_content"));
    }

    @Test
    public void clearingTheCacheAsksFirstThenWipesTheStoredLogin() throws Exception {
        app.logIn("1000003", "Xw323456");
        app.tap("ll_clean_cache");
        assertTrue(app.describe().contains("确定清除应用缓存吗？"));
        app.tapText("取消");
        // Cancelling leaves the session token valid on the backend.
        assertTrue(app.backend.state.sessions.containsKey(RequestUtils.getToken()));

        app.tap("ll_clean_cache").tapText("确定");
        assertEquals("清除成功", AppDriver.toast());
        // After clearing, the token, doctorId and wholeDoctorSn are all null, which concatenates
        // to "nullnullnull". The screen stays on home.
        assertEquals("nullnullnull", RequestUtils.getToken() + RequestUtils.getMapValue("doctorId") + RequestUtils.getMapValue("wholeDoctorSn"));
        assertEquals(HomeActivity.class, app.current().getClass());
    }

    @Test
    public void logoutSignsOutOfImAndTheNextStartAsksToLogIn() throws Exception {
        app.logIn("1000003", "Xw323456");
        // Login registers an IM userSig, and logout must remove it.
        assertTrue(app.backend.state.userSigs.containsKey("pharmacist_1000003"));
        app.tap("img_logout").waitUntil(() -> app.current() instanceof LoginActivity);
        assertEquals("退出成功", AppDriver.toast());
        assertFalse(app.backend.state.userSigs.containsKey("pharmacist_1000003"));
        assertEquals("nullnull", RequestUtils.getMapValue("wholeDoctorSn") + RequestUtils.getMapValue("password"));

        // After logout, the launch screen routes to login within the 2.5 s wait.
        app.launch(LaunchActivity.class).waitFor(2500);
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
