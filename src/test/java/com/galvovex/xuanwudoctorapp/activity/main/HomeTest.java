/*
 * Checks MainActivity's home tab against the backend's seeded counts. text() reads a TextView's
 * text by id. badge() reads one backlog_list row's number badge, or "" when ll_number is not
 * visible, so shown and hidden badges compare in one joined string. The first test changes the
 * consultations and feedbacks tables under the state lock, then switches tabs away and back so the
 * home tab reloads. The last test taps each backlog card and tool and checks the screen that
 * opens.
 */
package com.galvovex.xuanwudoctorapp.activity.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.drugQuery.QueryDrugListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionActivity;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.ServiceFeedbackListActivity;
import com.galvovex.xuanwudoctorapp.activity.speedyReply.SpeekyReplyActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's header stats and to-do counts come from the server; its cards and tools open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private String text(String id) {
        return String.valueOf(((TextView) app.view(id)).getText());
    }

    /** The to-do card's badge, or "" when it is hidden. */
    private String badge(int position) {
        View row = ((RecyclerView) app.view("backlog_list")).findViewHolderForAdapterPosition(position).itemView;
        return row.findViewById(R.id.ll_number).getVisibility() == View.VISIBLE
                ? String.valueOf(((TextView) row.findViewById(R.id.tv_message_number)).getText()) : "";
    }

    @Test
    public void dashboardShowsTheDoctorsCountsAndFollowsTheServer() throws Exception {
        app.logIn("1000001", "Xw123456");
        assertEquals("张明", text("doctor_name"));
        // The expected consultation count is taken from the seeded consultations of doctor 101,
        // not a literal.
        int consults = app.backend.state.select("consultations", "doctor_id", "101").size();
        // The three header stats are joined with "/" to match in one assertion: 2, the
        // consultation count, then 4.5.
        assertEquals("2/" + consults + "/4.5", text("tv_interest_count") + "/" + text("tv_consult_count") + "/" + text("tv_score_quantity"));
        assertEquals("1/3/2", badge(0) + "/" + badge(1) + "/" + badge(2));

        synchronized (app.backend.state) {
            // Adds consultation 3099 for doctor 101 with status "01" and changes feedback 7001's
            // status to "02". After the reload, badge 0 goes from 1 to 2, badge 2 goes from 2 to
            // 1, and the consultation count rises by one.
            app.backend.state.table("consultations").add(JsonParser.parseString(
                    "{\"consultation_id\":\"3099\",\"doctor_id\":\"101\",\"patient_id\":\"502\",\"status\":\"01\"}").getAsJsonObject());
            app.backend.state.find("feedbacks", "feedback_no", "7001").addProperty("status", "02");
        }
        // Switching to the mine tab and back makes the home tab reload its counts, and the 500 ms
        // wait lets the answer arrive.
        app.tap("item_bottomnav_mine").tap("item_bottomnav_home").waitFor(500);
        assertEquals(String.valueOf(consults + 1), text("tv_consult_count"));
        assertEquals("2/3/1", badge(0) + "/" + badge(1) + "/" + badge(2));
    }

    @Test
    public void zeroCountsHideTheBadges() throws Exception {
        app.logIn("1000002", "Xw223456");
        assertEquals("1/0/0", text("tv_interest_count") + "/" + text("tv_consult_count") + "/" + text("tv_score_quantity"));
        // Doctor 1000002's to-do counts are all zero, so every badge is hidden and the joined
        // string is just "//".
        assertEquals("//", badge(0) + "/" + badge(1) + "/" + badge(2));
    }

    @Test
    public void cardsAndToolsOpenTheirScreens() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Backlog card 1 opens prescriptions and card 2 opens service feedback. Tool 0 opens quick
        // replies with type "home", and tool 1 opens the drug list.
        app.tapItem("backlog_list", 1);
        assertEquals(PrescriptionActivity.class, app.current().getClass());
        app.back().tapItem("backlog_list", 2);
        assertEquals(ServiceFeedbackListActivity.class, app.current().getClass());
        app.back().tapItem("common_tools_list", 0);
        assertEquals(SpeekyReplyActivity.class, app.current().getClass());
        assertEquals("home", app.current().getIntent().getStringExtra("type"));
        app.back().tapItem("common_tools_list", 1);
        assertEquals(QueryDrugListActivity.class, app.current().getClass());
        // Backlog card 0 opens no new activity; it selects the consultation tab in the bottom
        // navigation.
        app.back().tapItem("backlog_list", 0);
        assertEquals(R.id.item_bottomnav_zixun, ((BottomNavigationView) app.view("bottom_tab_view")).getSelectedItemId());
    }
}
