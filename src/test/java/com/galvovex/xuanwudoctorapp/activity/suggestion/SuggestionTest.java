/*
 * UI tests of the feedback screen opened from the Mine tab. A submission with pictures is checked
 * end to end: the picked files' bytes must reappear, base64-encoded, in the backend's uploads
 * rows, which the suggestion row refers to by key. The tests also cover the history list and one
 * entry's details, a picture upload with the backend stopped, and the required type and
 * description. count treats a list without an adapter as empty, so it is safe to wait on before
 * the list is filled.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.activity.chat.dialog.ImageViewDialog;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Feedback with pictures (picker -> upload token -> upload host -> submit), its history and one entry. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    private int count(String list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) app.view(list)).getAdapter();
        // Returns 0 while no adapter has been set.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private File picture(String name) throws Exception {
        // The picture files are loaded from the test resources folder /pictures.
        return new File(getClass().getResource("/pictures/" + name).toURI());
    }

    private static String bytes(File file) throws Exception {
        // Produces base64 so the file's bytes can be compared with an upload row's "data" field.
        return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void feedbackWithTwoPicturesShowsInTheHistory() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 0).tapText("体验问题");
        File red = picture("red.png"), green = picture("green.png");
        // The wait ends when the picker list holds three items, after both pictures are added.
        app.tap("image_header").pick(red, green).waitUntil(() -> count("rv_select_picker_list") == 3).type("edit_text", "聊天图片加载很慢").tap("submit_btn")
                .waitUntil(() -> app.current() instanceof MainActivity);
        assertEquals("您的反馈我们已收到，感谢您的\n理解和支持。", AppDriver.toast());
        List<JsonObject> mine = app.backend.state.select("suggestions", "doctor_id", "101", "content", "聊天图片加载很慢");
        assertEquals(1, mine.size());
        assertEquals("体验问题", mine.get(0).get("content_type").getAsString());
        Set<String> stored = new HashSet<>();
        // Each image key resolves to its upload. Comparing sets makes the check ignore upload
        // order.
        for (JsonElement key : mine.get(0).getAsJsonArray("images")) {
            stored.add(app.backend.state.find("uploads", "key", key.getAsString()).get("data").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList(bytes(red), bytes(green))), stored);

        // The history lists newest first, so the new entry comes before the older seeded one.
        // Another doctor's feedback is absent.
        app.tapItem("other_function_list", 0).tap("tv_submit_history").waitUntil(() -> app.describe().contains("聊天图片加载很慢"));
        String history = app.describe();
        assertTrue(history, history.indexOf("聊天图片加载很慢") < history.indexOf("希望常用语可以按科室分组。"));
        assertFalse(history, history.contains("问诊消息提醒声音太小。"));
        app.tapItem("rc_submit_history_list", 0).waitUntil(() -> app.describe().contains("聊天图片加载很慢"));
        // The new entry has no reply yet.
        assertTrue(app.describe().contains("待回复"));
        assertEquals(2, count("rc_question_details"));
        app.tap("image_header");
        // Tapping the header image opens it in an ImageViewDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageViewDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPictureThatReachesNoServerClosesTheLoading() throws Exception {
        app.logIn("1000001", "Xw123456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 0);
        // The backend is stopped before picking, so the upload reaches no server. The loading
        // dialog must still be dismissed.
        app.backend.stop();
        app.tap("image_header").pick(picture("red.png")).waitFor(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRepliedEntryShowsTheReply() throws Exception {
        app.logIn("1000001", "Xw123456");
        // Row 1 of the history is the seeded entry that already has a reply.
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 0).tap("tv_submit_history")
                .waitUntil(() -> count("rc_submit_history_list") == 2).tapItem("rc_submit_history_list", 1)
                .waitUntil(() -> app.describe().contains("2024-06-11 14:02:45"));
        String details = app.describe();
        assertTrue(details, details.contains("回复：已在新版本中修复，请升级后再试。") && !details.contains("待回复"));
        assertEquals(2, count("rc_question_details"));
    }

    @Test
    public void typeAndDescriptionAreRequired() throws Exception {
        // Doctor 1000002 (doctor_id 102) has one seeded suggestion, and failed submits must not
        // add to it.
        app.logIn("1000002", "Xw223456");
        app.tap("item_bottomnav_mine").tapItem("other_function_list", 0).tap("submit_btn");
        assertEquals("请选择问题类型", AppDriver.toast());
        // A type is chosen but the description is left empty.
        app.tapText("其他").type("edit_text", "").tap("submit_btn");
        assertEquals("请填写问题描述", AppDriver.toast());
        assertEquals(SuggestionActivity.class, app.current().getClass());
        assertEquals(1, app.backend.state.select("suggestions", "doctor_id", "102").size());
    }
}
