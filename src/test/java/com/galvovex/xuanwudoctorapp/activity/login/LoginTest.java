package com.galvovex.xuanwudoctorapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.about.NoticeActivity;
import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.pharmacist.HomeActivity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The agreement dialog of a first start and its links to the texts; log in with staff number and password,
 * the role decides the home screen, a wrong password shows the server's message.
 */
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

    // The backend has no version information (it answers "没有版本信息" without data): a doctor logs out, and the
    // login screen, which asks for the version on opening, goes on without crashing and logs the doctor in again.
    @Test
    public void doctorLogsInAgainWhenTheBackendHasNoVersionInformation() throws Exception {
        app.logIn("1000001", "Xw123456");
        synchronized (app.backend.state) {
            app.backend.state.table("versions").clear();
        }
        // What would end the app on a phone: an exception nothing catches on the main thread.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            app.tap("item_bottomnav_mine").tapItem("other_function_list", 7).waitUntil(() -> "没有版本信息".equals(AppDriver.toast()));
            assertEquals(LoginActivity.class, app.current().getClass());
            app.type("et_doctor_sn", "1000001").type("et_password", "Xw123456").tap("agree").tap("login_btn");
            app.waitUntil(() -> app.current() instanceof MainActivity);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals("[]", crashes.toString());
        assertEquals(MainActivity.class, app.current().getClass());
    }

    @Test
    public void agreementLinksOpenTheTextsAndAgreeingEndsTheDialog() throws Exception {
        app.start(LaunchActivity.class).waitFor(1500).swipe("vp_launch").tap("iv_launch");
        app.tapLink("《用户协议》");
        assertEquals(NoticeActivity.class, app.current().getClass());
        assertEquals("用户协议", ((TextView) app.view("title_tv")).getText().toString());
        assertTrue(noticeText().contains("使用本应用即表示您同意遵守本协议"));

        app.tap("image_back").tapText("同意");
        app.tapLink("《隐私政策》");
        assertTrue(noticeText().contains("我们仅为提供诊疗服务收集和使用您的必要信息"));

        app.back().launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse("agreed once, the dialog does not come back", ShadowDialog.getLatestDialog().isShowing());
    }

    private String noticeText() {
        app.waitUntil(() -> shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL() != null);
        return shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL().data;
    }
}
