/*
 * Each test logs in as doctor 1000001 through ChatTest's helpers and opens a patient's chat. It
 * then acts on the screen or feeds in what a phone would give (picked files, touches, bytes in the
 * recorder's file) and checks the backend's tables, the local database and the message list. The
 * helpers below read the backend state: what the doctor sent in chat 4101, the bytes an upload
 * carried, and an order's status.
 */
package com.galvovex.xuanwudoctorapp.activity.chat;

import static com.galvovex.xuanwudoctorapp.activity.chat.ChatTest.messages;
import static com.galvovex.xuanwudoctorapp.activity.chat.ChatTest.openChat;
import static com.galvovex.xuanwudoctorapp.activity.chat.ChatTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.adapter.IMMessageListAdapter;
import com.galvovex.xuanwudoctorapp.custiomview.ProgressBarDialog;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;
import com.galvovex.xuanwudoctorapp.repository.source.local.imp.LocalDataSourceImpl;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/** Pictures, voice, full-screen picture, charge-back, gifted replies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatMediaTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Returns rows of chat 4101 with the given type and direction 02, the doctor-to-patient
     * direction in these tests; type 02 holds pictures and type 03 voice.
     */
    private List<JsonObject> sent(String type) {
        return app.backend.state.select("chat_messages", "chat_id", "4101", "msg_type", type, "direction", "02");
    }

    /**
     * Finds the upload by the message's file_key and decodes its Base64 data back into the bytes
     * the app sent.
     */
    private byte[] uploaded(JsonObject message) {
        return Base64.getDecoder().decode(app.backend.state.find("uploads", "key", message.get("file_key").getAsString()).get("data").getAsString());
    }

    private String status(String chatId) {
        return app.backend.state.find("consultations", "chat_id", chatId).get("status").getAsString();
    }

    @Test
    public void doctorSendsThreePicturesFromTheGallery() throws Exception {
        openChat(app, "周建国");
        app.tap("show_menu_iv").tapText("图片");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Three different solid colours make three different files, so each file can be matched to
        // its upload.
        for (int color : new int[]{0xFFE89B8F, 0xFF8FE8A0, 0xFF8FA0E8}) {
            File file = new File(app.current().getCacheDir(), "picked" + picked.size() + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(LocalMedia.generateLocalMedia(app.current(), file.getPath()));
        }
        // The picker hands the chosen pictures to the chat's result callback and closes.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Closes the picker so the chat is the current screen again.
        app.current().finish();
        // The sends' answers reach the main thread together, as they may on a phone.
        app.waitUntil(() -> !sent("02").isEmpty());
        // Then polls up to 100 × 50 ms, five seconds, until all three rows exist, and sleeps 300
        // ms more so their answers are handled.
        for (int i = 0; i < 100 && sent("02").size() < 3; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(300);
        // 9 rows: the chat's 6 earlier messages plus the 3 pictures.
        app.waitUntil(() -> messages(app).getAdapter().getItemCount() == 9);
        assertEquals(9, messages(app).getAdapter().getItemCount());
        // The three sends may finish in any order, so each picked file is matched against any of
        // the uploads.
        List<byte[]> files = List.of(uploaded(sent("02").get(0)), uploaded(sent("02").get(1)), uploaded(sent("02").get(2)));
        for (LocalMedia media : picked) {
            byte[] bytes = Files.readAllBytes(new File(media.getRealPath()).toPath());
            assertTrue(files.stream().anyMatch(f -> java.util.Arrays.equals(f, bytes)));
        }
        assertEquals("02", app.backend.state.messagesFor("user_511").get(1).get("msg_type").getAsString());
    }

    @Test
    public void sendsThatReachNoServerCloseTheLoadingAndSayTheTextFailed() throws Exception {
        openChat(app, "周建国");
        // With the backend stopped, both the text send and the picture upload fail to connect.
        app.backend.stop();
        app.type("send_message_ed", "请每天早晚各量一次血压").tap("send_btn").waitFor(1000);
        assertEquals("发送消息失败", AppDriver.toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        app.tap("show_menu_iv").tapText("图片");
        File file = new File(app.current().getCacheDir(), "unsent.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.pick(file).waitFor(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressBarDialog);
        // The upload's ProgressBarDialog was shown and is closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void doctorRecordsAVoiceMessageAndPlaysThePatients() throws Exception {
        openChat(app, "周建国");
        // After two taps on send_sound_iv, voice input is showing and send_audio_btn is visible.
        app.tap("send_sound_iv").tap("send_sound_iv");
        View button = app.view("send_audio_btn");
        assertEquals(View.VISIBLE, button.getVisibility());
        long t = SystemClock.uptimeMillis();
        // A press and release at the same instant make a recording too short to send, which shows
        // record_time_short_ll.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals(View.VISIBLE, app.view("record_time_short_ll").getVisibility());

        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        // The microphone's part: the recorder's output file gets sound.
        File[] recording = app.current().getCacheDir().listFiles((dir, name) -> name.startsWith("xwyydoctorapp-sound-"));
        byte[] sound = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '};
        Files.write(recording[0].toPath(), sound);
        // Holding for 1.2 s makes the message's length show as 1''.
        app.waitFor(1200);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 300, 0));
        app.waitUntil(() -> texts(app).contains("1''"));
        assertEquals(1, sent("03").size());
        // The upload carries exactly the bytes written into the recording file.
        assertArrayEquals(sound, uploaded(sent("03").get(0)));
        // Like a text, the voice message goes from the doctor to the patient.
        JsonObject consultation = app.backend.state.find("consultations", "chat_id", "4101");
        IMMessageEntity kept = LocalDataSourceImpl.getInstance().queryIMMessageByMsgUUid(sent("03").get(0).get("msg_uuid").getAsString());
        assertEquals(consultation.get("doctor_im_account").getAsString(), kept.getFrom_account());
        assertEquals(consultation.get("user_im_account").getAsString(), kept.getTo_account());

        String url = app.backend.state.fileUrl + "seed-4101-voice.mp4";
        // Gives the seeded voice file a length of 3000 ms so the shadow MediaPlayer can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Row 5 is the chat's sixth message, m4101-6; playing it sets its audio_read_flag to 1 on
        // the backend.
        app.tapInItem("list", 5, "item_ll").waitUntil(() -> app.backend.state.find("chat_messages", "msg_uuid", "m4101-6").get("audio_read_flag").getAsInt() == 1);
        assertEquals(5, ((IMMessageListAdapter) messages(app).getAdapter()).getAudioPlayingPosition());
        // The unread dot on the played row is hidden.
        assertEquals(View.GONE, messages(app).findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.un_read_iv).getVisibility());
    }

    @Test
    public void tappingAPictureShowsItFullScreen() throws Exception {
        openChat(app, "周建国");
        // Row 4 holds a picture, and tapping it opens a dialog with the full image.
        app.tapInItem("list", 4, "pic_iv");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = dialog.findViewById(R.id.pic_iv);
        // The seeded picture the stand-in's file host serves is one light blue.
        app.waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1) == 0xFF8FB8E8);
        assertEquals(0xFF8FB8E8, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(1, 1));
        app.tap("close");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doctorChargesBackAWaitingOrderWithAReason() throws Exception {
        openChat(app, "陈静");
        // Chat 4102's waiting order offers 发起退单 on screen.
        assertTrue(texts(app).contains("发起退单"));
        app.tap("end_tv").waitUntil(() -> ShadowDialog.getLatestDialog() instanceof com.galvovex.xuanwudoctorapp.custiomview.CommonListDialog);
        // Confirming with no reason ticked is refused with a toast.
        app.tapText("确认退单");
        assertEquals("选项不能为空", AppDriver.toast());

        // Ticking item 2 of the reason list, the third one, is stored as reason_code 3, with the
        // typed text stored as other_reason.
        app.tapInItem("rl_disagree_reason", 2, "check_box").type("edit_text", "需要线下面诊").tapText("确认退单");
        app.waitUntil(() -> texts(app).contains("问诊已结束"));
        JsonObject order = app.backend.state.find("consultations", "chat_id", "4102");
        // Status 09 marks the charged-back order, and the input bar is then hidden.
        assertEquals("09", order.get("status").getAsString());
        assertEquals("3", order.get("reason_code").getAsString());
        assertEquals("需要线下面诊", order.get("other_reason").getAsString());
        assertEquals(View.GONE, app.view("send_message_ll").getVisibility());
    }

    @Test
    public void doctorGiftsARepliesAfterTheConsultation() throws Exception {
        openChat(app, "何磊");
        // Cancelling the gift dialog leaves the order at status 07.
        app.tap("tv_end").tapText("取消");
        assertEquals("07", status("4103"));

        // Gifting one reply reopens the order as 05 with gift_num 1.
        app.tap("tv_end").tapText("1").waitUntil(() -> "05".equals(status("4103")));
        assertEquals(1, app.backend.state.find("consultations", "chat_id", "4103").get("gift_num").getAsInt());
        // The one reply uses up the gift, so the order returns to 07 and the input bar hides.
        app.type("send_message_ed", "最近睡眠有改善吗？").tap("send_btn").waitUntil(() -> texts(app).contains("赠送结束:赠送的回复次数已用完"));
        assertEquals("07", status("4103"));
        app.waitUntil(() -> texts(app).contains("赠送回复"));
        assertEquals(View.GONE, app.view("send_message_ll").getVisibility());
    }
}
