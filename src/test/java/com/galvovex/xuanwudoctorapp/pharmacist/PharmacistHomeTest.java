package com.galvovex.xuanwudoctorapp.pharmacist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity;
import com.galvovex.xuanwudoctorapp.host.AppDriver;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J58: the pharmacist's home shows the profile and the count of prescriptions waiting for audit (J01: also after a restart). */
@RunWith(RobolectricTestRunner.class)
public class PharmacistHomeTest {

    private final AppDriver app = new AppDriver();

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void homeShowsTheProfileAndThePendingAuditBadgeOnlyWhileAuditsWait() throws Exception {
        app.logIn("1000003", "Xw323456");
        app.waitUntil(() -> app.view("ll_message_number").getVisibility() == View.VISIBLE);
        List<String> texts = AppDriver.texts(app.current().getWindow().getDecorView());
        assertTrue(texts.contains("王芳") && texts.contains("宣武医院   药剂科"));
        assertEquals("1", ((TextView) app.view("message_number")).getText().toString());

        synchronized (app.backend.state) {
            for (JsonObject prescription : app.backend.state.select("prescriptions", "status", "02")) {
                prescription.addProperty("status", "04");
            }
        }
        app.launch(LaunchActivity.class).waitUntil(() -> app.current() instanceof HomeActivity).waitFor(1000);
        assertEquals(HomeActivity.class, app.current().getClass());
        assertEquals(View.GONE, app.view("ll_message_number").getVisibility());
        assertEquals("王芳", ((TextView) app.view("tv_doctor_name")).getText().toString());
    }
}
