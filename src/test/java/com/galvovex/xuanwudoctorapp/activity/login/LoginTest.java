package com.galvovex.xuanwudoctorapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.pharmacist.HomeActivity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J04: log in with staff number and password; the role decides the home screen; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void doctorLogsInToTheMainScreen() throws Exception {
        app.logIn("1000001", "Xw123456");
        assertEquals(MainActivity.class, app.current().getClass());
        assertEquals("1000001", RequestUtils.getMapValue("wholeDoctorSn"));
        assertTrue(app.backend.state.sessions.containsKey(RequestUtils.getToken()));
    }

    @Test
    public void pharmacistLogsInToThePharmacistHome() throws Exception {
        app.logIn("1000003", "Xw323456");
        assertEquals(HomeActivity.class, app.current().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        app.logIn("1000001", "Xw000000");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals("账号或密码错误", AppDriver.toast());
        assertTrue(app.backend.state.sessions.isEmpty());
    }
}
