/*
 * Drives the consulting-records screens through an AppDriver and checks the results against the
 * backend's in-process state. The shared openFromChat helper logs in, grants storage permission,
 * opens the patient's chat from the consultation tab and taps a chat-menu entry. One test then
 * goes from the list to the details screen, the picture dialog and voice playback, and compares
 * the description row's pictures with the seeded record. The other test checks the empty page.
 * JUnit builds a new instance, and so a new driver, for each test, and stop() runs after each one.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.activity.chat.dialog.ImageViewDialog;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.adapter.ConsultingRecordsDetailsAdapter;
import com.galvovex.xuanwudoctorapp.host.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** A patient's past consultations from the chat menu, and one consultation's transcript with its picture and voice. */
@RunWith(RobolectricTestRunner.class)
public class ConsultingRecordsTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /** Logs in as doctor 1000001, opens the patient's chat from the consultation tab and taps a menu entry. */
    private void openFromChat(String patient, String entry) throws Exception {
        app.logIn("1000001", "Xw123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("item_bottomnav_zixun").waitUntil(() -> texts().contains(patient));
        // The wait ends once the chat activity is current, and the extra 500 ms comes before the
        // menu is tapped.
        app.tapText(patient).waitUntil(() -> app.current() instanceof ChatActivity).waitFor(500);
        app.tap("show_menu_iv").tapText(entry).waitFor(800);
    }

    /**
     * Collects the texts of the current activity's whole window, so an assertion finds a text
     * whichever view holds it.
     */
    private List<String> texts() {
        return AppDriver.texts(app.current().getWindow().getDecorView());
    }

    @Test
    public void readsAPastConsultation() throws Exception {
        openFromChat("赵强", "咨询记录");
        assertEquals(ConsultingRecordsListActivity.class, app.current().getClass());
        List<String> records = texts();
        assertTrue(records.contains("与赵强的咨询记录"));
        // Checks list order as well as presence: the record with the cardiology doctor must come
        // before the neurology one.
        assertTrue(records.indexOf("李华  心内科") < records.indexOf("张明  神经内科"));

        // Tapping the record's description opens its details, and the wait ends only when the
        // first transcript message is on screen.
        app.tapText("头晕一周，起身时明显").waitUntil(() -> texts().contains("医生您好，我最近总是头晕")).waitFor(300);
        assertEquals(ConsultingRecordsDetailsActivity.class, app.current().getClass());
        assertTrue(texts().containsAll(List.of("病情描述", "2024-11-05 09:50:00", "头晕一周，起身时明显")));

        RecyclerView transcript = (RecyclerView) app.view("rv_consultation_record_details");
        assertEquals(6, transcript.getAdapter().getItemCount());
        // Scrolling to the last of the six rows (position 5) brings its picture view into layout,
        // so the 200 ms wait and tap("pic_iv") can reach it.
        transcript.scrollToPosition(5);
        app.waitFor(200).tap("pic_iv");
        assertTrue(texts().contains("已为您开药，按时服用，一周后复诊"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewDialog && ShadowDialog.getLatestDialog().isShowing());
        // The picture dialog is dismissed so the later clicks reach the activity and not the
        // dialog.
        ShadowDialog.getLatestDialog().dismiss();

        // Registers a media item with ShadowMediaPlayer under the voice message's data source,
        // with a 3000 ms duration and a 0 ms preparation delay, so the player for row 4 can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("xwyydoctorapp-sound-4901-1730772060000"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Clicks the voice row's item_ll directly through its view holder, at adapter position 4.
        transcript.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.item_ll).performClick();
        // The adapter keeps the index of the playing row, so 4 shows the click reached the voice
        // row's handler.
        assertEquals(4, ((ConsultingRecordsDetailsAdapter) transcript.getAdapter()).getAudioPlayingPosition());
        // The tap redraws the transcript; the description row still shows the consultation's pictures once each.
        transcript.scrollToPosition(0);
        app.waitFor(200);
        ViewGroup pictures = transcript.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pics_ll);
        // The expected count comes from the seeded record 2901's desc_imgs, not a literal, so the
        // assertion follows the seed data: one child view per seeded picture.
        int seeded = app.backend.state.find("consult_records", "consultationId", "2901").getAsJsonArray("desc_imgs").size();
        assertEquals(seeded, pictures.getChildCount());
    }

    @Test
    public void aPatientWithoutPastConsultationsSeesTheEmptyPage() throws Exception {
        openFromChat("孙丽", "咨询记录");
        // A patient with no past records gets the line1 view, and the refresh list is hidden.
        assertEquals(View.VISIBLE, app.view("line1").getVisibility());
        assertEquals(View.GONE, app.view("twinklingRefreshLayout").getVisibility());
    }
}
