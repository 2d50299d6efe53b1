package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Recommend the app to friends by WeChat; the WeChat SDK finds no WeChat app here, so the share choices stay shut. */
@RunWith(RobolectricTestRunner.class)
public class MineRecommendTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void withoutWeChatTheDoctorIsToldToInstallIt() throws Exception {
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300).tapItem("function_list", 3);
        assertEquals("您还没有安装微信", AppDriver.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }
}
