/*
 * Drives the logged-in main screen through AppDriver under Robolectric. One test walks the bottom
 * tabs, records a chat message straight into the backend state, watches the unread badge and the
 * IM live value, then checks the two-step back exit. The other rewrites the doctor version row so
 * the update dialog appears, then relaunches from the launch screen to see the announcement, the
 * grey memorial mode and its once-per-run rule. Dialog contents come from Robolectric's latest
 * dialog, and the shown tab comes from the navigation host's primary fragment.
 */
package com.galvovex.xuanwudoctorapp.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.ConsultationFragment;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.HomeFragment;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.MineFragment;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** Version-update and announcement dialogs, memorial-day grey; the three tabs, the unread badge, back twice to leave. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * JUnit 4 builds a new test instance for every test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        // Runs after every test, whether it passed or failed, so a failing test never leaves its
        // driver running.
        app.stop();
    }

    @Test
    public void tabsShowTheirFragmentsAMessageShowsTheBadgeAndBackTwiceLeaves() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Straight after login the home fragment is the primary navigation fragment.
        assertEquals(HomeFragment.class, shownTab());
        app.tap("item_bottomnav_zixun");
        assertEquals(ConsultationFragment.class, shownTab());
        app.tap("item_bottomnav_mine");
        assertEquals(MineFragment.class, shownTab());

        // The message is addressed to the signed-in doctor's IM account and is written into the
        // backend state instead of being sent through the UI.
        JsonObject message = new JsonObject();
        message.addProperty("msg_uuid", "m1");
        message.addProperty("chat_id", "4001");
        message.addProperty("to_account", "doctor_1000001");
        message.addProperty("msg_content", "医生您好");
        app.backend.state.recordMessage(message);
        // The badge appears only once the message reaches the app, so the test polls for it
        // instead of asserting at once.
        app.waitUntil(() -> app.view("tv_number").getVisibility() == View.VISIBLE);
        // One recorded message gives a badge count of 1.
        assertEquals("1", ((TextView) app.view("tv_number")).getText().toString());
        // The same message is the latest value posted to the IM utilities' new-message live value.
        assertEquals("医生您好", IMUtils.onRecvNewMessageEvent.getValue().getMsg_content());

        // The first back press only shows the "press again to exit" toast and leaves the activity
        // running.
        app.back();
        assertEquals("再按一次退出", AppDriver.toast());
        assertFalse(app.current().isFinishing());
        // A second back press finishes the activity.
        app.back();
        assertTrue(app.current().isFinishing());
    }

    @Test
    public void aNewVersionAsksToUpdateAndAnAnnouncementShowsOncePerRunInGrey() throws Exception {
        app.logIn("1000001", "Xw123456");
        // The seeded version row matches the installed version, so no dialog shows after login.
        assertTrue("the seeded version is this one", dialog().isEmpty());

        // Raising the version with the notice, alert-only and memorial flags all 0 gives a plain
        // update prompt.
        publish("1.1", 0, 0, 0, "");
        app.tap("item_bottomnav_home").waitUntil(() -> dialog().contains("发现新版本"));
        // The whole dialog in view order: title, release notes, then the cancel and update
        // buttons.
        assertEquals(Arrays.asList("发现新版本", "修复已知问题", "取消", "更新"), dialog());
        app.tap("cancel");

        // Setting the version back removes the update prompt, and setting all three flags to 1
        // with notice text turns on the announcement and memorial mode.
        publish("1.0", 1, 1, 1, "清明节全院哀悼");
        // The announcement shows only after the relaunch reaches the main activity, so both
        // conditions are polled in turn.
        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof MainActivity).waitUntil(() -> dialog().contains("公告"));
        assertEquals(Arrays.asList("公告", "清明节全院哀悼", "知道了"), dialog());
        // Memorial grey shows up as a hardware layer type on the window's decor view.
        assertEquals(View.LAYER_TYPE_HARDWARE, app.current().getWindow().getDecorView().getLayerType());
        // The memorial flag is also stored in the request utilities' map as the string "1".
        assertEquals("1", RequestUtils.getMapValue("Is_national_memorial_day"));
        app.tap("confirm");

        // The test expects no dialog here, so there is nothing to poll for and it waits a fixed
        // second instead.
        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof MainActivity).waitFor(1000);
        assertFalse("shown once in this run", dialog().contains("公告"));
    }

    private Class<?> shownTab() {
        // The navigation host sits in main_fragment, and the tab on screen is its child manager's
        // primary navigation fragment.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) app.current()).getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().getClass();
    }

    /** The texts of the showing dialog, none when no dialog shows. */
    private List<String> dialog() {
        // Robolectric still returns the latest dialog after it has been dismissed, so isShowing is
        // checked as well.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? AppDriver.texts(d.getWindow().getDecorView()) : Arrays.asList();
    }

    /** The hospital publishes the doctor app's version row. */
    private void publish(String version, int notice, int alertOnly, int memorialDay, String content) {
        // All five fields are rewritten under the state's lock, and the flags are stored as the
        // ints 0 or 1.
        synchronized (app.backend.state) {
            JsonObject row = app.backend.state.find("versions", "endpoint", "doctor");
            row.addProperty("version", version);
            row.addProperty("is_alert_notice", notice);
            row.addProperty("is_alert_only", alertOnly);
            row.addProperty("is_national_memorial_day", memorialDay);
            row.addProperty("notice_content", content);
        }
    }
}
