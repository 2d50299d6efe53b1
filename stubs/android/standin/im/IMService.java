// Stand-in for the IM service's client SDK (not served): signing in with an account and the user
// signature the hospital backend issued, signing out, and the new messages and unread count for
// the signed-in account, which it asks the IM server for while signed in. The IM server setting
// points at this machine (the backend stand-in's /im/). Callbacks run on the main thread.
package standin.im;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IMService {

    /** Address of the IM server. */
    public static String serverUrl = "http://127.0.0.1:8080/im/";

    /** How often a signed-in client asks for new messages, in milliseconds. */
    private static final long POLL_INTERVAL = 300;

    /** Receives each new message (its JSON text) for the signed-in account. */
    public interface MessageListener {
        void onNewMessage(String message);
    }

    /** Receives the signed-in account's count of unread messages whenever it changes. */
    public interface UnreadListener {
        void onUnreadCountChanged(int count);
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final OkHttpClient client = new OkHttpClient();
    private static MessageListener messageListener;
    private static UnreadListener unreadListener;
    private static volatile String[] session;
    /** Counts sign-outs: a sign-in still under way when one happens does not take effect. */
    private static volatile int logouts;

    public static void setMessageListener(MessageListener listener) {
        messageListener = listener;
    }

    public static void setUnreadListener(UnreadListener listener) {
        unreadListener = listener;
    }

    /** The signed-in account, or null. */
    public static String getLoginUser() {
        String[] current = session;
        return current == null ? null : current[0];
    }

    public static void login(final String account, final String userSig, final TUICallback callback) {
        final int logoutsBefore = logouts;
        new Thread(() -> {
            try {
                JSONObject answer = ask("login", account, userSig);
                if (answer.getInt("code") != 0) {
                    mainHandler.post(() -> callback.onError(answer.optInt("code"), answer.optString("message")));
                    return;
                }
                String[] signedIn = {account, userSig};
                synchronized (IMService.class) {
                    if (logouts != logoutsBefore) {
                        mainHandler.post(() -> callback.onError(6014, "signed out while signing in"));
                        return;
                    }
                    session = signedIn;
                }
                Thread poller = new Thread(() -> poll(signedIn), "IMService-poll");
                poller.setDaemon(true);
                poller.start();
                mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(6017, String.valueOf(e.getMessage())));
            }
        }, "IMService-login").start();
    }

    /** Signs out here and on the IM server, which then refuses the user signature. */
    public static void logout(final TUICallback callback) {
        final String[] signedIn;
        synchronized (IMService.class) {
            logouts++;
            signedIn = session;
            session = null;
        }
        if (signedIn == null) {
            mainHandler.post(callback::onSuccess);
            return;
        }
        new Thread(() -> {
            try {
                JSONObject answer = ask("logout", signedIn[0], signedIn[1]);
                if (answer.getInt("code") != 0) {
                    mainHandler.post(() -> callback.onError(answer.optInt("code"), answer.optString("message")));
                    return;
                }
                mainHandler.post(callback::onSuccess);
            } catch (Exception e) {
                mainHandler.post(() -> callback.onError(6017, String.valueOf(e.getMessage())));
            }
        }, "IMService-logout").start();
    }

    /** Hands on new messages and unread count changes while this sign-in lasts; a refused signature ends it. */
    private static void poll(String[] signedIn) {
        int unread = -1;
        while (session == signedIn) {
            try {
                JSONObject answer = ask("messages", signedIn[0], signedIn[1]);
                if (answer.getInt("code") != 0) {
                    if (session == signedIn) {
                        session = null;
                    }
                    return;
                }
                JSONArray messages = answer.getJSONArray("messages");
                for (int i = 0; i < messages.length() && session == signedIn; i++) {
                    String message = messages.getJSONObject(i).toString();
                    mainHandler.post(() -> {
                        if (messageListener != null) {
                            messageListener.onNewMessage(message);
                        }
                    });
                }
                int count = answer.optInt("unread");
                if (count != unread && session == signedIn) {
                    unread = count;
                    mainHandler.post(() -> {
                        if (unreadListener != null) {
                            unreadListener.onUnreadCountChanged(count);
                        }
                    });
                }
                Thread.sleep(POLL_INTERVAL);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                try {
                    Thread.sleep(POLL_INTERVAL);
                } catch (InterruptedException e1) {
                    return;
                }
            }
        }
    }

    private static JSONObject ask(String action, String account, String userSig) throws Exception {
        String body = new JSONObject().put("account", account == null ? "" : account)
                .put("usersig", userSig == null ? "" : userSig).toString();
        Request request = new Request.Builder().url(serverUrl + action)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = client.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
