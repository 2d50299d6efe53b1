package com.galvovex.xuanwudoctorapp.activity.launch;

import static org.junit.Assert.assertEquals;

import com.galvovex.xuanwudoctorapp.activity.guide.AppGuideActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01 (guide and login branches) and J02: the splash routes a first start to the guide, whose last page leads to login. */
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
        assertEquals("the first page does not leave the guide", AppGuideActivity.class, app.current().getClass());

        app.swipe("vp_launch").tap("iv_launch");
        assertEquals(LoginActivity.class, app.current().getClass());
        assertEquals("1", RequestUtils.getMapValue("guide_flag"));
    }

    @Test
    public void afterTheGuideWithNoStoredLoginTheLoginScreenOpens() throws Exception {
        RequestUtils.saveMap("guide_flag", "1");
        app.start(LaunchActivity.class).waitFor(2500);
        assertEquals(LoginActivity.class, app.current().getClass());
    }
}
