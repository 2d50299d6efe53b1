/*
 * Runs with native graphics so views draw real pixels, which pageShows needs to look at the PDF
 * view's bitmap. Each test logs in, opens a patient's chat and picks 报告单 or 病历 from its menu. The
 * report test switches between lab and inspection reports and narrows them by date range; both
 * tests then open a document. For each document the bytes written to the app's cache must equal
 * the backend's pdf field, and the page must show dark pixels.
 */
package com.galvovex.xuanwudoctorapp.activity.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** A patient's lab and inspection reports by date; a report's or a medical record's PDF shown in the PDF view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /** Opens the patient's chat from the consultation tab (logged in as doctor 1000001) and taps a menu entry. */
    private void openFromChat(String patient, String entry) {
        // Waits until the consultation tab lists the patient before tapping the name.
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts().contains(patient));
        app.tapText(patient).waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
        app.tap("show_menu_iv").tapText(entry).waitFor(800);
    }

    private List<String> texts() {
        // Collects texts from the current activity's window only; a dialog draws in a window of
        // its own.
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    /** The document (the backend's row holds it) was written to the cache as named, and its page shows: dark text on white. */
    private void assertShowsPage(String file, String table, String key, String value) throws Exception {
        // ISO_8859_1 maps each char from 0 to 255 to one byte of the same value, so the backend's
        // pdf string compares directly with the cached file's raw bytes.
        String pdf = app.backend.state.find(table, key, value).get("pdf").getAsString();
        assertArrayEquals(pdf.getBytes(StandardCharsets.ISO_8859_1), Files.readAllBytes(new File(app.current().getCacheDir(), file).toPath()));
        // The check is repeated after the wait, so the test fails here if the page still does not
        // show.
        app.waitUntil(this::pageShows);
        assertTrue(pageShows());
    }

    private boolean pageShows() {
        View view = app.view("pdfview");
        // Bitmap.createBitmap throws when width or height is 0, so this needs the PDF view laid
        // out.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // A pixel counts when it is opaque and its red channel is below 128; a white page has red
        // 255 everywhere and yields false.
        return Arrays.stream(pixels).anyMatch(p -> Color.alpha(p) == 255 && Color.red(p) < 128);
    }

    @Test
    public void browsesLabAndInspectionReportsByDate() throws Exception {
        app.logIn("1000001", "Xw123456");
        // The storage permission is granted through Robolectric's shadow, so the app finds it
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openFromChat("赵强", "报告单");
        assertEquals(ReportListActivity.class, app.current().getClass());
        List<String> lab = texts();
        assertTrue(lab.containsAll(List.of("赵强", "[2项]", "血常规", "血脂四项", "肝功能")));
        // Dates run newest first, so 2025-02-17 comes before 2024-11-04.
        assertTrue(lab.indexOf("2025-02-17") < lab.indexOf("2024-11-04"));

        // The inspection tab lists its own reports and none of the lab reports.
        app.tap("jiancha_ll").waitFor(800);
        assertTrue(texts().containsAll(List.of("头颅CT平扫", "颈动脉彩超")));
        assertFalse(texts().contains("血常规"));

        // A 2025 range keeps 颈动脉彩超 and drops 头颅CT平扫, and the header shows the range with dots.
        app.tap("tv_start_time_check").date(0, "2025-01-01").date(1, "2025-12-31").tapText("确定").waitFor(800);
        assertEquals("2025.01.01-2025.12.31", ((TextView) app.view("tv_select_data")).getText().toString());
        assertTrue(texts().contains("颈动脉彩超"));
        assertFalse(texts().contains("头颅CT平扫"));

        // A 2023 range matches no inspection report, so the empty view and its text appear.
        app.tap("tv_start_time_check").date(0, "2023-01-01").date(1, "2023-12-31").tapText("确定").waitFor(800);
        assertEquals(View.VISIBLE, app.view("no_data_ll").getVisibility());
        assertTrue(texts().contains("暂无检查报告"));

        // 清除 removes the range, so 头颅CT平扫 is listed and can be tapped again.
        app.tap("tv_start_time_check").tapText("清除").waitFor(800);
        app.tapText("头颅CT平扫").waitFor(800);
        assertEquals(ReportDetailActivity.class, app.current().getClass());
        assertTrue(texts().contains("报告详情"));
        // The detail's loading dialog is no longer showing once the screen has settled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertShowsPage("I7101.pdf", "reports", "report_sn", "I7101");

        // Back on the list, the lab tab opens 血常规 and its document is checked the same way.
        app.back().tap("jianyan_ll").waitFor(800).tapText("血常规").waitFor(800);
        assertShowsPage("L7001.pdf", "reports", "report_sn", "L7001");
    }

    @Test
    public void opensAMedicalRecordDocument() throws Exception {
        app.logIn("1000001", "Xw123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openFromChat("赵强", "病历");
        app.tapText("心内科门诊病历").waitFor(800);
        assertEquals(ReportDetailActivity.class, app.current().getClass());
        assertTrue(texts().contains("病历详情"));
        assertEquals(View.VISIBLE, app.view("pdfview").getVisibility());
        // The PDF view is handed the record's document, decoded into the cache, and shows its first page.
        assertShowsPage("EMR9002.pdf", "medical_records", "id_emr", "EMR9002");
        assertEquals(0, ((PDFView) app.view("pdfview")).getCurrentPage());

        // A record whose document is not there yet says so.
        app.back().back().back().waitFor(300);
        openFromChat("孙丽", "病历");
        app.tapText("心内科门诊病历").waitFor(800);
        // 孙丽's record has no document, so the text shows and the PDF view stays hidden.
        assertTrue(texts().contains("暂无病历信息"));
        assertEquals(View.GONE, app.view("pdfview").getVisibility());
    }
}
