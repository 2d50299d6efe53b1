/*
 * Drives the change-password screen, reached from row 5 of the Mine tab's second list. A valid
 * change updates the stored password and ends both the server session and the IM session. It
 * returns to the login screen and allows logging in with the new password. Each invalid input
 * gives its own toast and leaves the password and the session unchanged.
 */
package com.galvovex.xuanwudoctorapp.activity.modifyPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.im.IMService;

/** Change the password: the server takes the new one, the doctor is signed out and logs in with it. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private AppDriver change(String old, String fresh, String again) {
        // Fills the old password, the new password and its repeat, then submits; it returns the
        // driver so callers can chain a wait.
        return app.type("et_old_password", old).type("et_new_password", fresh).type("et_agin_new_password", again).tap("btn_submit");
    }

    private String password() {
        synchronized (app.backend.state) {
            // doctor_id 101 is the row of the doctor who logs in with staff number 1000001.
            return app.backend.state.find("doctors", "doctor_id", "101").get("password").getAsString();
        }
    }

    @Test
    public void newPasswordSignsOutAndLogsInAgain() throws Exception {
        // Waits for the IM login so that the later absence of the user signature shows the
        // password change removed it.
        app.logIn("1000001", "Xw123456").waitUntil(() -> IMService.getLoginUser() != null);
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 5);
        change("Xw123456", "Xw654321", "Xw654321").waitUntil(() -> app.current() instanceof LoginActivity);
        assertEquals("Xw654321", password());
        assertTrue(app.backend.state.sessions.isEmpty());
        assertFalse(app.backend.state.userSigs.containsKey("doctor_1000001"));
        // Logs in by hand, ticking the agreement first, to prove the new password is accepted.
        app.type("et_doctor_sn", "1000001").type("et_password", "Xw654321").tap("agree").tap("login_btn")
                .waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals(1, app.backend.state.sessions.size());
    }

    @Test
    public void mistakesAreRefused() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 5);
        // A six-character new password fails the 8-character minimum before anything reaches the
        // server.
        change("Xw123456", "Xw6543", "Xw6543");
        assertEquals("新密码至少需要8位数！", AppDriver.toast());
        // A repeat that differs from the new password is also refused locally.
        change("Xw123456", "Xw654321", "Xw654320");
        assertEquals("与新密码不一致！", AppDriver.toast());
        // A wrong old password passes the local checks and is refused by the server, so its toast
        // is polled for.
        change("Xw000000", "Xw654321", "Xw654321").waitUntil(() -> "原密码错误".equals(AppDriver.toast()));
        assertEquals(ModifyPasswordActivity.class, app.current().getClass());
        // After all three refusals the password and the single session are unchanged.
        assertEquals("Xw123456", password());
        assertEquals(1, app.backend.state.sessions.size());
    }
}
