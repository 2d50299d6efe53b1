package com.galvovex.xuanwudoctorapp.activity.workloadAccount;

import static org.junit.Assert.assertTrue;

import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Workload statistics from the Mine tab, over the last 48 hours and accumulated, with the rank in the hospital. */
@RunWith(RobolectricTestRunner.class)
public class WorkloadAccountTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void showsTheLast48HoursThenTheAccumulatedWorkload() throws Exception {
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300).tapItem("function_list", 0).waitFor(1000);
        String screen = AppDriver.texts(app.current().getWindow().getDecorView()).toString();
        // Doctor 2 completed more consultations in the last 48 hours; in all, doctor 1 did.
        assertTrue(screen, screen.contains("近48小时, 累计, 本院排名  第2名, 2, 关注数, 1, 好评数, 4, 接单数, 1, 退单数, 图文问诊统计 ⓘ, "
                + "1, 待执行, 2, 执行中, 2, 已完成, 1, 患者退款"));
        app.tap("ll_accumulative").waitFor(1000);
        screen = AppDriver.texts(app.current().getWindow().getDecorView()).toString();
        assertTrue(screen, screen.contains("本院排名  第1名, 2, 关注数, 5, 好评数, 7, 接单数, 2, 退单数, 图文问诊统计 ⓘ, "
                + "1, 待执行, 2, 执行中, 5, 已完成, 2, 患者退款"));
    }
}
