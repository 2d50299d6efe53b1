package com.galvovex.xuanwudoctorapp.activity.myevaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The patients' evaluations of the doctor, filtered by period, and hiding one from patients. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluateListTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private int rows() {
        return ((RecyclerView) app.view("rc_my_evaluate_list")).getAdapter().getItemCount();
    }

    /** Taps the shield button of a row. */
    private AppDriver shield(int position) {
        ((RecyclerView) app.view("rc_my_evaluate_list")).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_shield).performClick();
        return app.settle();
    }

    private String screen() {
        return AppDriver.texts(app.current().getWindow().getDecorView()).toString();
    }

    @Test
    public void filtersByPeriodAndHidesOne() throws Exception {
        app.logIn("1000001", "Xw123456").tap("item_bottomnav_mine").waitFor(300).tapItem("function_list", 2).waitFor(1000);
        assertEquals(5, rows());
        assertTrue(screen().contains("孙丽, 屏蔽"));
        app.tap("tv_start_time_check").tap("btn_thirty_days").waitFor(1000);
        assertEquals(2, rows());
        assertTrue(screen().contains("近30天"));
        shield(1).tapText("确定").waitFor(1000);
        assertEquals(0, app.backend.state.find("evaluations", "id", "8002").get("is_show").getAsInt());
        assertTrue(screen().contains("孙丽, 已屏蔽"));
        // The reload after hiding keeps the chosen period.
        assertEquals(2, rows());
        // A refresh the backend refuses still ends the spinner.
        Map<String, JsonObject> sessions = new HashMap<>(app.backend.state.sessions);
        app.backend.state.sessions.clear();
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) app.view("twinklingRefreshLayout");
        refresh.startRefresh();
        app.waitFor(1000);
        // Its header spinner is the child added after the list.
        assertEquals(View.GONE, refresh.getChildAt(refresh.getChildCount() - 2).getVisibility());
        app.backend.state.sessions.putAll(sessions);
        // A hidden one cannot be hidden again: no dialog.
        shield(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A custom period of today alone: the newest is from yesterday.
        app.tap("tv_start_time_check").tap("btn_custom_day").tapText("确定").waitFor(1000);
        assertTrue(screen().contains("暂无评价"));
    }
}
