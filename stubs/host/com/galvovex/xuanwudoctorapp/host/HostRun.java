// The start command (see README): runs the app from LaunchActivity under Robolectric, walks the user steps given in
// -Dsteps, then prints the screen it reached and writes target/host/screen.png.
// Steps, ';'-separated: wait:MILLIS, tap:VIEW_ID, type:VIEW_ID=TEXT, swipe:PAGER_ID, back, restart, expire.
package com.galvovex.xuanwudoctorapp.host;

import com.galvovex.xuanwudoctorapp.activity.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().start(LaunchActivity.class);
        String steps = System.getProperty("steps", "wait:2500");
        for (String step : steps.split(";")) {
            String s = step.trim();
            if (s.startsWith("wait:")) {
                app.waitFor(Long.parseLong(s.substring(5)));
            } else if (s.startsWith("tap:")) {
                app.tap(s.substring(4));
            } else if (s.startsWith("type:")) {
                String[] kv = s.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (s.startsWith("swipe:")) {
                app.swipe(s.substring(6));
            } else if (s.equals("restart")) {
                app.launch(LaunchActivity.class);
            } else if (s.equals("expire")) {
                synchronized (app.backend.state) {
                    app.backend.state.sessions.clear();
                }
            } else if (s.equals("back")) {
                app.back();
            } else if (!s.isEmpty()) {
                throw new IllegalArgumentException("unknown step " + s);
            }
            System.out.println("after " + s + ":\n" + app.describe());
        }
        File png = new File("target/host/screen.png");
        app.screenshot(png);
        System.out.println("screen: " + png.getAbsolutePath());
        app.stop();
    }
}
