package com.galvovex.xuanwudoctorapp.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galvovex.xuanwudoctorapp.HomeApplication;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.galvovex.xuanwudoctorapp.base.Injection;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.DataRepository;
import com.galvovex.xuanwudoctorapp.repository.source.http.RetrofitClient;
import com.galvovex.xuanwudoctorapp.repository.source.http.imp.HttpDataSourceImpl;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.RxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;
import standin.im.IMService;

/** Login against the backend stand-in: the server's message on a wrong password, its values and IM on a good one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeApplication.class)
public class LoginBackendTest {

    public static class Screen extends RxActivity {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void loginAgainstTheBackend() throws Exception {
        BackendServer server = BackendServer.start();
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).versionName = "1.0";
            RetrofitClient.baseUrl = server.baseUrl();
            IMService.serverUrl = server.imUrl();
            DataRepository.destroyInstance();
            HttpDataSourceImpl.destroyInstance();
            Screen activity = Robolectric.setupActivity(Screen.class);
            LoginActivityViewModel viewModel = new LoginActivityViewModel(RuntimeEnvironment.getApplication(), Injection.provideDemoRepository());

            viewModel.requestLoginPost(activity, "0", "1000001", "bad");
            await(() -> "fail".equals(viewModel.loginStatus.getValue()));
            assertEquals("账号或密码错误", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());

            viewModel.requestLoginPost(activity, "0", "1000001", "Xw123456");
            await(() -> "sucess".equals(viewModel.loginStatus.getValue()));
            assertEquals("1", RequestUtils.getMapValue("doctorType"));
            assertTrue(server.state.sessions.containsKey(RequestUtils.getToken()));
            await(() -> "doctor_1000001".equals(IMService.getLoginUser()));

            JsonObject message = new JsonObject();
            message.addProperty("msg_uuid", "m1");
            message.addProperty("to_account", "doctor_1000001");
            message.addProperty("msg_content", "医生您好");
            server.state.recordMessage(message);
            await(() -> IMUtils.onRecvNewMessageEvent.getValue() != null
                    && "m1".equals(IMUtils.onRecvNewMessageEvent.getValue().getMsg_uuid()));
            assertEquals("医生您好", IMUtils.onRecvNewMessageEvent.getValue().getMsg_content());
        } finally {
            server.stop();
        }
    }
}
