// The start of the program on this machine: Robolectric is the Android host here. AppDriver starts the app at its
// launcher activity, follows the activities it starts, acts on views by id as a person would, and tells what the
// screen shows (activity, visible texts, dialog, toast) and draws it to a PNG. HostRun and the tests drive it.
package com.galvovex.xuanwudoctorapp.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.galvovex.xuanwudoctorapp.Constants;
import com.galvovex.xuanwudoctorapp.base.AppViewModelFactory;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.source.http.RetrofitClient;
import com.galvovex.xuanwudoctorapp.repository.source.http.imp.HttpDataSourceImpl;
import com.galvovex.xuanwudoctorapp.repository.source.local.imp.LocalDataSourceImpl;
import com.galvovex.xuanwudoctorapp.utils.QiNiuUtils;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import standin.backend.BackendServer;
import standin.im.IMService;

import static org.robolectric.Shadows.shadowOf;

public class AppDriver {

    /** The app's requests running now on RxJava's io threads (RetrofitClient's calls run there). */
    private static final AtomicInteger ioRunning = new AtomicInteger();

    static {
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            boolean io = Thread.currentThread().getName().startsWith("RxCachedThreadScheduler");
            if (io) {
                ioRunning.incrementAndGet();
            }
            try {
                run.run();
            } finally {
                if (io) {
                    ioRunning.decrementAndGet();
                }
            }
        });
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each activity of the stack was started with (-1: not for a result). */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();

    /** The backend stand-in this run talks to, started afresh from its seed for each start. */
    public BackendServer backend;

    /** Intents the app sent to other apps (system settings, ...), oldest first; they open nothing here. */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the backend stand-in, points the app's settings at it, then opens the launcher activity. */
    public AppDriver start(Class<? extends Activity> launcher) throws IOException {
        backend = BackendServer.start();
        RetrofitClient.baseUrl = backend.baseUrl();
        IMService.serverUrl = backend.imUrl();
        Constants.CA_URL = backend.caUrl();
        FixedZone.zone0.setUpHost(backend.uploadUrl());
        QiNiuUtils.baseUrl = backend.state.fileUrl;
        // One JVM runs many app starts: singletons made for an earlier start are dropped.
        AppViewModelFactory.destroyInstance();
        DataRepository.destroyInstance();
        HttpDataSourceImpl.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        // and so is what the process kept (the version an announcement was shown for).
        com.galvovex.xuanwudoctorapp.HomeApplication.setUpdateVersion(null);
        // The picture selector keeps its last tap's clock time to skip double taps; the test clock starts again with
        // each start, so a first tap would count as a double tap of an earlier start's.
        try {
            java.lang.reflect.Field lastTap = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return launch(launcher);
    }

    /** Opens the launcher activity again in the same process, as a person restarting the app does. */
    public AppDriver launch(Class<? extends Activity> launcher) {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        push(Robolectric.buildActivity(launcher, new Intent()));
        return this;
    }

    /** Stops the backend stand-in; the IM feed's last message goes with this run. */
    public void stop() {
        backend.stop();
        IMUtils.onRecvNewMessageEvent = new MutableLiveData<>();
    }

    private void push(ActivityController<? extends Activity> controller) {
        stack.add(controller);
        controller.setup();
        settle();
    }

    /** Lets the main looper and the app's background work run for the given real and clock time. */
    public AppDriver waitFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            tick();
        }
        // On a loaded machine an answer may take longer than the wait: wait (up to 10 s more) until none is under way.
        for (int i = 0; i < 200 && (ioRunning.get() > 0 || (backend != null && backend.busy())); i++) {
            tick();
        }
        return settle();
    }

    private void tick() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        follow();
    }

    /** Runs what is due on the main looper and opens the activities the current one started. */
    public AppDriver settle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    private void follow() {
        for (int guard = 0; guard < 10 && !stack.isEmpty(); guard++) {
            Activity top = current();
            ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                boolean revealed = false;
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity a = stack.get(i).get();
                    if (a.isFinishing() && i == stack.size() - 1 && stack.size() > 1) {
                        stack.remove(i).pause().stop().destroy();
                        Integer requestCode = requestCodes.remove(a);
                        if (requestCode != null && requestCode >= 0) {
                            // Its result goes back to the activity that asked for it.
                            shadowOf(stack.get(i - 1).get()).callOnActivityResult(requestCode, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                        }
                        revealed = true;
                    }
                }
                if (revealed) {
                    // The screen below comes back to the front.
                    stack.get(stack.size() - 1).restart().resume();
                    shadowOf(Looper.getMainLooper()).idle();
                    continue;
                }
                return;
            }
            if (next.getComponent() == null) {
                outside.add(next);
                allow(top, next);
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (clearTop(cls, next)) {
                    continue;
                }
                if (top.isFinishing()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                } else {
                    stack.get(stack.size() - 1).pause().stop();
                }
                push(Robolectric.buildActivity(cls, next));
                requestCodes.put(current(), forResult == null ? -1 : forResult.requestCode);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP to an activity already in the stack: the ones above it close; with SINGLE_TOP it gets
     * the intent and comes back, else it is made anew. False when there is none.
     */
    private boolean clearTop(Class<? extends Activity> cls, Intent next) {
        int at = -1;
        for (int i = 0; i < stack.size(); i++) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.get(i).get().getClass() == cls) {
                at = i;
            }
        }
        if (at < 0) {
            return false;
        }
        while (stack.size() > at + 1) {
            ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
            requestCodes.remove(above.get());
            above.pause().stop().destroy();
        }
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            stack.get(at).newIntent(next).restart().resume();
            settle();
        } else {
            stack.remove(at).destroy();
            push(Robolectric.buildActivity(cls, next));
        }
        return true;
    }

    /** A system request of the app with no screen of its own here: a permission request, which a person allows. */
    private static void allow(Activity top, Intent request) {
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (names != null) {
            shadowOf(top.getApplication()).grantPermissions(names);
            Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
            shadowOf(top).receiveResult(request, Activity.RESULT_OK, result);
        }
    }

    /**
     * From a first start, as a person does: past the guide, agrees to the agreement dialog, ticks the consent box,
     * types the staff number and password and taps login, then waits for the next screen.
     */
    public AppDriver logIn(String staffNumber, String password) throws IOException {
        start(com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity.class).waitFor(1500);
        swipe("vp_launch").tap("iv_launch");
        tap("confirm").tap("agree");
        type("et_doctor_sn", staffNumber).type("et_password", password).tap("login_btn");
        Activity login = current();
        return waitUntil(() -> current() != login).waitFor(300);
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    /** What a person sees, topmost first: a showing popup window, a showing dialog, the activity. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            roots.add(popup.getContentView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        return roots;
    }

    /** The view with this id that a person sees: in a showing popup or dialog first, then on screen, else the first one. */
    public View view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            find(root, id, found);
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + a.getClass().getSimpleName());
        }
        for (View v : found) {
            if (v.isShown() && v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
        return found.get(0);
    }

    private static void find(View v, int id, List<View> out) {
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /** Swipes a pager to its next page. */
    public AppDriver swipe(String idName) {
        View v = view(idName);
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, false);
        } else {
            ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + 1, false);
        }
        return waitFor(100);
    }

    public AppDriver tap(String idName) {
        view(idName).performClick();
        return settle();
    }

    public AppDriver longPress(String idName) {
        view(idName).performLongClick();
        return settle();
    }

    /** Taps the row at the position of a RecyclerView or AdapterView (list, grid), as a person taps it. */
    public AppDriver tapItem(String listIdName, int position) {
        View list = view(listIdName);
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(position);
            waitFor(50);
            row = rv.findViewHolderForAdapterPosition(position).itemView;
            while (!row.hasOnClickListeners() && row instanceof ViewGroup && ((ViewGroup) row).getChildCount() == 1) {
                row = ((ViewGroup) row).getChildAt(0);
            }
        } else {
            AdapterView<?> av = (AdapterView<?>) list;
            av.setSelection(position);
            waitFor(50);
            row = av.getChildAt(position - av.getFirstVisiblePosition());
            if (!row.hasOnClickListeners()) {
                av.performItemClick(row, position, av.getItemIdAtPosition(position));
                return settle();
            }
        }
        row.performClick();
        return settle();
    }

    /** Taps the view with this id inside the row at the position of a RecyclerView (a bubble, a check box). */
    public AppDriver tapInItem(String listIdName, int position, String idName) {
        inItem(listIdName, position, idName).performClick();
        return settle();
    }

    public AppDriver longPressInItem(String listIdName, int position, String idName) {
        inItem(listIdName, position, idName).performLongClick();
        return settle();
    }

    private View inItem(String listIdName, int position, String idName) {
        RecyclerView rv = (RecyclerView) view(listIdName);
        rv.scrollToPosition(position);
        waitFor(50);
        return rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(rv.getResources().getIdentifier(idName, "id", rv.getContext().getPackageName()));
    }

    /** Taps the shown view whose text is exactly this (a tab, a menu entry, a dialog or popup button), or its clickable parent. */
    public AppDriver tapText(String text) {
        List<View> found = new ArrayList<>();
        for (View root : windows()) {
            withText(root, text, found);
        }
        for (View v : found) {
            if (v.isShown()) {
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target.isClickable() ? target : v).performClick();
                return settle();
            }
        }
        throw new IllegalArgumentException("no view shows " + text + " on " + current().getClass().getSimpleName());
    }

    /** Taps the link (a clickable span of a shown text) that reads this, in a showing dialog first, then on screen. */
    public AppDriver tapLink(String text) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(current().getWindow().getDecorView());
        for (View root : roots) {
            List<View> shown = new ArrayList<>();
            withLinks(root, shown);
            for (View v : shown) {
                Spanned s = (Spanned) ((TextView) v).getText();
                for (ClickableSpan span : s.getSpans(0, s.length(), ClickableSpan.class)) {
                    if (text.equals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString().trim())) {
                        span.onClick(v);
                        return settle();
                    }
                }
            }
        }
        throw new IllegalArgumentException("no link reads " + text + " on " + current().getClass().getSimpleName());
    }

    private static void withLinks(View v, List<View> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText() instanceof Spanned) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withLinks(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void withText(View v, String text, List<View> out) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                withText(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** Waits (up to ten seconds) until the condition holds, letting the app work meanwhile. */
    public AppDriver waitUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            waitFor(100);
        }
        return this;
    }

    /** Waits until no dialog shows: the screen's loading (what it asked the backend on opening) has closed. */
    public AppDriver waitForLoading() {
        return waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    public AppDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return settle();
    }

    /** Types into the input field of the showing dialog, for a field with no id (such as the CA SDK's PIN keyboard). */
    public AppDriver typeInDialog(String text) {
        List<View> fields = new ArrayList<>();
        findInputs(ShadowDialog.getLatestDialog().getWindow().getDecorView(), fields);
        ((EditText) fields.get(0)).setText(text);
        return settle();
    }

    private static void findInputs(View v, List<View> out) {
        if (v instanceof EditText) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                findInputs(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Sets the shown date picker at this position (in a showing dialog first, then on screen) to a yyyy-MM-dd date. */
    public AppDriver date(int position, String date) {
        List<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            datePickers(dialog.getWindow().getDecorView(), found);
        }
        datePickers(current().getWindow().getDecorView(), found);
        String[] ymd = date.split("-");
        ((DatePicker) found.get(position)).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        return settle();
    }

    private static void datePickers(View v, List<View> out) {
        if (v instanceof DatePicker && v.isShown()) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                datePickers(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Presses the keyboard's action key (search, done...) that a text field asks for. */
    public AppDriver pressAction(String idName) {
        TextView field = (TextView) view(idName);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /**
     * Picks these files in the picture selector that shows (its album is empty here, as there is no media store):
     * hands them to the app as the selector does when a person ticks them and confirms, then the selector closes.
     */
    public AppDriver pick(File... files) {
        Activity selector = current();
        if (!selector.getClass().getName().startsWith("com.luck.picture.lib.")) {
            throw new IllegalStateException("no picture selector shows: " + selector.getClass().getSimpleName());
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        if (files.length > config.maxSelectNum) {
            throw new IllegalArgumentException("the selector takes at most " + config.maxSelectNum + " files");
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (File file : files) {
            picked.add(LocalMedia.generateLocalMedia(selector, file.getAbsolutePath()));
        }
        config.onResultCallListener.onResult(picked);
        selector.finish();
        return settle();
    }

    public AppDriver back() {
        // The back key on the screen on top: its onKeyDown/onKeyUp, then (by default) onBackPressed.
        Activity a = current();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle();
    }

    /** The visible texts of a view tree, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s == null || s.length() == 0) {
                s = ((TextView) v).getHint();
            }
            if (s != null && s.length() > 0) {
                out.add(s.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** The text of the last toast, whether plain or in the app's own toast layout; null when none showed. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join(" ", texts(toast.getView()));
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a.getClass().getName()).append('\n');
        sb.append("texts: ").append(texts(a.getWindow().getDecorView())).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            sb.append("popup: ").append(texts(popup.getContentView())).append('\n');
        }
        if (toast() != null) {
            sb.append("toast: ").append(toast()).append('\n');
        }
        return sb.toString();
    }

    /** Draws the screen, with a showing dialog dimmed over it in the middle and a showing popup at the bottom, into a PNG. */
    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Through the root's layer paint (the memorial day's grey), as the window draws it.
        canvas.saveLayer(null, ReflectionHelpers.getField(root, "mLayerPaint"));
        root.draw(canvas);
        canvas.restore();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((w - d.getWidth()) / 2f, (h - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            View p = popup.getContentView().getRootView();
            canvas.setMatrix(null);
            canvas.translate(0, h - p.getHeight());
            p.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
