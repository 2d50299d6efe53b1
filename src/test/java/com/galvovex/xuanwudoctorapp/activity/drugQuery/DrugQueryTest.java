/*
 * Tests the drug query screens reached from the second home tool (common_tools_list index 1).
 * search() types a keyword, fires et_search's editor action and waits until an expected text
 * appears. The assertions then read fixed slices of the window's texts. The second test depends on
 * the history list that RequestUtils keeps under "DrugNameHistoryList". That history survives
 * leaving and reopening the screen, and image_delete clears it.
 */
package com.galvovex.xuanwudoctorapp.activity.drugQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Look up a drug from the home tools, read its details; searches are kept as history chips. */
@RunWith(RobolectricTestRunner.class)
public class DrugQueryTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    private void search(String keyword, String expected) {
        // Waiting for a known result text keeps the following assertions from running before the
        // search answer is shown.
        app.type("et_search", keyword).pressAction("et_search").waitUntil(() -> texts().contains(expected));
    }

    @Test
    public void searchThenReadADrugsDetails() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tapItem("common_tools_list", 1);
        search("阿司匹林", "25mg*100片");
        // Texts 3 to 6 hold name, spec, name, spec for the two matches, in the order the server
        // returns them.
        assertEquals(Arrays.asList("阿司匹林肠溶片", "100mg*30片", "阿司匹林肠溶片", "25mg*100片"), texts().subList(3, 7));

        // Taps ll_drug inside row 1, the 25mg match, and waits for its code X0002 on the details
        // screen.
        app.tapInItem("rc_drug_list", 1, "ll_drug").waitUntil(() -> texts().contains("X0002"));
        assertEquals(QueryDrugDetailsActivity.class, app.current().getClass());
        assertTrue(texts().containsAll(Arrays.asList("8.50元", "远山药业有限公司", "无库存", "不可开具")));

        app.back();
        // A keyword with no match shows the empty-result text and hides the list.
        search("青霉素", "暂无搜索内容");
        assertEquals(View.GONE, app.view("rc_drug_list").getVisibility());
    }

    @Test
    public void pastSearchesComeBackAsChipsUntilCleared() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tapItem("common_tools_list", 1);
        search("氯吡格雷", "75mg*7片");
        search("阿托伐他汀", "20mg*7片");
        // Repeating the first keyword adds no second chip: three searches leave two chips, and the
        // repeated keyword keeps its first place.
        search("氯吡格雷", "75mg*7片");
        app.back().tapItem("common_tools_list", 1);
        assertEquals(Arrays.asList("搜索历史", "氯吡格雷", "阿托伐他汀"), texts().subList(3, 6));

        app.tapText("阿托伐他汀").waitUntil(() -> texts().contains("20mg"));
        // Tapping a chip puts its keyword into the search field, which is window text 2.
        assertEquals("阿托伐他汀", texts().get(2));

        app.tap("image_delete");
        assertEquals(View.GONE, app.view("ll_history").getVisibility());
        // Clearing the history removes the stored key, so getArray returns null.
        assertNull(RequestUtils.getArray("DrugNameHistoryList"));
    }
}
