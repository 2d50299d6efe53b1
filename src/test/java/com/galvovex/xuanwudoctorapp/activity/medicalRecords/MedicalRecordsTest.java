/*
 * Opens a patient's medical records from the chat menu and checks the date filter. Records are
 * sorted newest first, a chosen range narrows the list to one record, and a range with no records
 * shows the empty view. Clearing the range restores the default label and the records.
 */
package com.galvovex.xuanwudoctorapp.activity.medicalRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A patient's medical records from the chat menu, by day and by the dates chosen. */
@RunWith(RobolectricTestRunner.class)
public class MedicalRecordsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    @Test
    public void browsesMedicalRecordsByDate() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Grants storage write permission through Robolectric's application shadow before the chat
        // screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts().contains("赵强"));
        app.tapText("赵强").waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
        app.tap("show_menu_iv").tapText("病历").waitFor(800);
        assertEquals(MedicalRecordsListActivity.class, app.current().getClass());
        List<String> all = texts();
        // The three record dates must appear in descending order.
        assertTrue(all.indexOf("2025-05-09") < all.indexOf("2025-02-18") && all.indexOf("2025-02-18") < all.indexOf("2024-11-05"));
        assertTrue(all.containsAll(List.of("神经内科复诊病历", "心内科门诊病历", "神经内科门诊病历")));

        // The two date calls set the first and second pickers of the range before it is confirmed.
        app.tap("tv_start_time_check").date(0, "2025-01-01").date(1, "2025-03-31").tapText("确定").waitFor(800);
        // The label shows the chosen range with dots instead of dashes.
        assertEquals("2025.01.01-2025.03.31", ((TextView) app.view("tv_select_data")).getText().toString());
        // Everything after the date header is exactly one record: its date, a one-item count and
        // its title.
        assertEquals(List.of("2025-02-18", "[1项]", "心内科门诊病历"), texts().subList(texts().indexOf("日期") + 1, texts().size()));

        app.tap("tv_start_time_check").date(0, "2023-01-01").date(1, "2023-12-31").tapText("确定").waitFor(800);
        assertEquals(View.VISIBLE, app.view("no_data_ll").getVisibility());

        // Clearing resets the label to the last-7-days default, and a record shows again.
        app.tap("tv_start_time_check").tapText("清除").waitFor(800);
        assertEquals("近7天", ((TextView) app.view("tv_select_data")).getText().toString());
        assertTrue(texts().contains("神经内科门诊病历"));
    }
}
