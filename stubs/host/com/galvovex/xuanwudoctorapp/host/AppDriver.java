// The start of the program on this machine: Robolectric is the Android host here. AppDriver starts the app at its
// launcher activity, follows the activities it starts, acts on views by id as a person would, and tells what the
// screen shows (activity, visible texts, dialog, toast) and draws it to a PNG. HostRun and the tests drive it.
package com.galvovex.xuanwudoctorapp.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class AppDriver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppDriver start(Class<? extends Activity> launcher) {
        push(Robolectric.buildActivity(launcher, new Intent()));
        return this;
    }

    private void push(ActivityController<? extends Activity> controller) {
        stack.add(controller);
        controller.setup();
        settle();
    }

    /** Lets the main looper and the app's background work run for the given real and clock time. */
    public AppDriver waitFor(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
        }
        return settle();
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
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    Activity a = stack.get(i).get();
                    if (a.isFinishing() && i == stack.size() - 1 && stack.size() > 1) {
                        stack.remove(i).pause().stop().destroy();
                    }
                }
                return;
            }
            try {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (top.isFinishing()) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                } else {
                    stack.get(stack.size() - 1).pause().stop();
                }
                push(Robolectric.buildActivity(cls, next));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Activity current() {
        return stack.get(stack.size() - 1).get();
    }

    public View view(String idName) {
        Activity a = current();
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) {
            v = a.findViewById(id);
        }
        if (v == null) {
            throw new IllegalArgumentException("no view with id " + idName + " on " + a.getClass().getSimpleName());
        }
        return v;
    }

    public AppDriver tap(String idName) {
        view(idName).performClick();
        return settle();
    }

    public AppDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return settle();
    }

    public AppDriver back() {
        current().onBackPressed();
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

    public String describe() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        sb.append("activity: ").append(a.getClass().getName()).append('\n');
        sb.append("texts: ").append(texts(a.getWindow().getDecorView())).append('\n');
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append("dialog: ").append(texts(dialog.getWindow().getDecorView())).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return sb.toString();
    }

    public void screenshot(File file) throws IOException {
        View root = current().getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
