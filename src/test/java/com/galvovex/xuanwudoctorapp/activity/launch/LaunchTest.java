/*
 * Starts the app from LaunchActivity with four kinds of stored state: none, guide_flag set, a
 * stored login, and a stored login whose session the backend has dropped. RequestUtils keeps the
 * stored values between logIn and the relaunch. The backend's sessions map shows which tokens are
 * live. First-start tests use start() with fixed waits, and the restart tests use launch() after
 * logIn and wait for the target activity.
 */
package com.galvovex.xuanwudoctorapp.activity.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvovex.xuanwudoctorapp.activity.guide.AppGuideActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.im.IMService;

/**
 * The splash routes a first start to the guide, whose last page leads to login; with a stored login a
 * restart refreshes the token and goes home, and a refused token logs out to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void firstStartShowsTheGuideAndItsLastPageLeadsToLogin() throws Exception {
        app.start(LaunchActivity.class).waitFor(1500);
        assertEquals(AppGuideActivity.class, app.current().getClass());

        app.tap("iv_launch");
        // A tap on the guide's first page keeps the guide open.
        assertEquals("the first page does not leave the guide", AppGuideActivity.class, app.current().getClass());

        // After one swipe, the tap leads to login, and guide_flag "1" is stored so later starts
        // skip the guide.
        app.swipe("vp_launch").tap("iv_launch");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals("1", RequestUtils.getMapValue("guide_flag"));
    }

    @Test
    public void afterTheGuideWithNoStoredLoginTheLoginScreenOpens() throws Exception {
        // Marks the guide as seen before the start, so with no stored login the splash goes to
        // login.
        RequestUtils.saveMap("guide_flag", "1");
        app.start(LaunchActivity.class).waitFor(2500);
        assertEquals(LoginActivity.class, app.current().getClass());
    }

    @Test
    public void aRestartWithAStoredLoginLogsInSilently() throws Exception {
        app.logIn("1000001", "Xw123456");
        // The token is kept so the check after the restart can show it was replaced.
        String token = RequestUtils.getToken();

        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals(MainActivity.class, app.current().getClass());
        // The restart exchanges the token: the old one leaves sessions and the newly stored one is
        // live.
        assertFalse("the old token is spent", app.backend.state.sessions.containsKey(token));
        assertTrue(app.backend.state.sessions.containsKey(RequestUtils.getToken()));
    }

    @Test
    public void aRefusedTokenLogsOutOfImAndClearsTheStoredLogin() throws Exception {
        app.logIn("1000001", "Xw123456");
        synchronized (app.backend.state) {
            // Clearing every session makes the stored token unknown to the backend, so the
            // restart's refresh is refused.
            app.backend.state.sessions.clear();
        }

        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof LoginActivity);
        assertEquals(LoginActivity.class, app.current().getClass());
        // The refused refresh logs out of IM and removes the stored staff number and password.
        assertNull(IMService.getLoginUser());
        assertNull(RequestUtils.getMapValue("wholeDoctorSn"));
        assertNull(RequestUtils.getMapValue("password"));
    }
}
