/*
 * Drives the app through AppDriver: logs in, walks to About, taps its rows and reads what the
 * shadow WebView was last loaded with. One test first removes a row from the backend's prompt
 * table so the server answers for a missing text.
 */
package com.galvovex.xuanwudoctorapp.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About shows the version; its rows open the user agreement and the privacy policy as the server has them. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private String text(String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    private String page() {
        // Waits for either outcome, the page loading or a toast, so the failing case doesn't hang.
        app.waitUntil(() -> shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL() != null
                || AppDriver.toast() != null);
        // Null means nothing was loaded into the WebView.
        return shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL() == null ? null
                : shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void doctorReadsTheVersionAgreementAndPolicy() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Row 6 of the doctor's other-function list opens About.
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 6);
        assertEquals(AboutActivity.class, app.current().getClass());
        assertEquals("v1.0.0", text("version_num_tv"));

        app.tap("yhfwxy_ll");
        assertEquals("用户协议", text("title_tv"));
        assertTrue(page().contains("欢迎使用本应用"));
        app.back().tap("ysxy_ll");
        assertEquals("隐私政策", text("title_tv"));
        assertTrue(page().contains("依法保护您的个人信息安全"));
    }

    @Test
    public void pharmacistOpensAboutAndAMissingTextShowsTheServersMessage() throws Exception {
        app.logIn("1000003", "Xw323456");
        // Removes the row under the state's lock, since the backend may be handling requests on
        // another thread.
        synchronized (app.backend.state) {
            // Prompt 1004 is the privacy policy text, which the test then opens through ysxy_ll.
            app.backend.state.table("prompts").remove(app.backend.state.find("prompts", "prompt_id", "1004"));
        }
        // The pharmacist reaches About straight from ll_about rather than through a list.
        app.tap("ll_about");
        assertEquals(AboutActivity.class, app.current().getClass());
        app.tap("ysxy_ll");
        assertNull(page());
        assertEquals("内容不存在", AppDriver.toast());
    }
}
