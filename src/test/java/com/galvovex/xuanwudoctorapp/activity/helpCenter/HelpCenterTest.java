/*
 * Walks the help center from the second "mine" entry (other_function_list index 1) down to article
 * pages. The first page has frequent questions in normal_list and categories in all_question_list,
 * and a category page lists its own questions in normal_list. article() reads the HTML last passed
 * to the WebView's loadDataWithBaseURL, taken from Robolectric's WebView shadow, so article bodies
 * are checked without rendering. The second test deletes an article from the backend after the
 * list has loaded and then taps that row.
 */
package com.galvovex.xuanwudoctorapp.activity.helpCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The help center: frequent questions and categories -> a category's list -> an article. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private String article() {
        return shadowOf((WebView) app.view("web_view")).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void questionsAndCategoriesLeadToArticles() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 1).waitUntil(() -> app.describe().contains("问诊服务"));
        assertTrue(AppDriver.texts(app.current().getWindow().getDecorView()).containsAll(Arrays.asList(
                "如何接诊图文问诊？", "处方签名失败怎么办？", "忘记密码怎么办？", "问诊服务", "处方开具", "开方、签名与审核")));
        // Frequent question 2 is the forgotten-password one, and its page also shows its category.
        app.tapItem("normal_list", 2).waitUntil(() -> app.describe().contains("忘记密码怎么办？"));
        assertTrue(app.describe().contains("账号安全"));
        // The article HTML is passed as the assertion message so a failure prints what was loaded.
        assertTrue(article(), article().contains("请联系医院信息科重置密码"));

        // Back on the center page, category 1 opens the list of its questions.
        app.back().tapItem("all_question_list", 1).waitUntil(() -> app.describe().contains("处方被驳回后如何修改？"));
        assertTrue(app.describe().contains("开方、签名与审核"));
        app.tapItem("normal_list", 1).waitUntil(() -> app.describe().contains("处方被驳回后如何修改？"));
        assertEquals(HelpCenterInfoDetailActivity.class, app.current().getClass());
        assertTrue(article(), article().contains("在处方记录的“未通过”中打开处方"));
    }

    @Test
    public void aWithdrawnArticleShowsTheServersMessage() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 1).waitUntil(() -> app.describe().contains("问诊服务"));
        synchronized (app.backend.state) {
            // The article row is removed under the state lock after the list has loaded, so the
            // row still shows but the detail request finds no content.
            app.backend.state.table("help_articles").remove(app.backend.state.find("help_articles", "id", "1"));
        }
        app.tapItem("normal_list", 0).waitUntil(() -> AppDriver.toast() != null);
        // The toast carries the server's "content does not exist" message.
        assertEquals("内容不存在", AppDriver.toast());
    }
}
