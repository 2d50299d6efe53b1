// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.utils.DialogUtils, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/**
 * The native dialogs of SignetCossApiActivity. Answers go to the activity's handler: 2119 with the
 * PIN, 2117 to go on after a confirmation, 2115 for a cancel.
 */
public class DialogUtils {

    public enum DialogType {
        TYPE_TIP, TYPE_CONFIRM
    }

    private static Dialog dialog;
    private static Dialog messageDialog;
    private static Dialog inputDialog;

    private static void dismiss(Dialog d) {
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }

    public static void dismissDialog() {
        dismiss(dialog);
        dialog = null;
    }

    /**
     * No progress dialog is shown here; nothing to close.
     */
    public static void dismissProgressDialog() {
    }

    public static void dismissMessageDialog() {
        dismiss(messageDialog);
        messageDialog = null;
    }

    public static void dismissInputDialog() {
        dismiss(inputDialog);
        inputDialog = null;
    }

    private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                listener.onClick(null);
            }
        };
    }

    private static DialogInterface.OnClickListener send(final int what, final Handler handler) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                ErrorReporter.sendMessage(what, null, handler);
            }
        };
    }

    public static void showPolicyDialog(Context context, String title, String message, String okText,
                                        View.OnClickListener okListener, String cancelText,
                                        View.OnClickListener cancelListener) {
        dismissDialog();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(okText, forward(okListener))
                .setNegativeButton(cancelText, forward(cancelListener)).show();
    }

    public static void showCertUpdateDialog(Context context, String message, Handler handler,
                                            View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        dismissDialog();
        dialog = new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton("确认", forward(confirmListener))
                .setNegativeButton("取消", forward(cancelListener)).show();
    }

    /**
     * TYPE_TIP only tells; TYPE_CONFIRM also offers to go on (2117) or cancel (2115).
     */
    public static void showDialog(Context context, String message, Handler handler, DialogType type) {
        dismissMessageDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(false);
        if (type == DialogType.TYPE_CONFIRM) {
            builder.setPositiveButton("确认", send(2117, handler)).setNegativeButton("取消", send(2115, handler));
        } else {
            builder.setPositiveButton("确定", null);
        }
        messageDialog = builder.show();
    }

    public static void showConfirmDialog(Context context, String message, Handler handler, DialogType type) {
        showDialog(context, message, handler, type);
    }

    /**
     * Asks for the PIN; showReset has no effect here (no reset step).
     */
    public static void showPinKeyboard(Context context, boolean showReset, final Handler handler) {
        dismissInputDialog();
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        inputDialog = new AlertDialog.Builder(context).setTitle("请输入PIN码").setView(input).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        ErrorReporter.sendMessage(2119, input.getText().toString(), handler);
                    }
                })
                .setNegativeButton("取消", send(2115, handler)).show();
    }

    /**
     * Fingerprint unlocking of the stored PIN is not part of this stand-in: the PIN is asked for.
     */
    public static void showFingerprintDialog(Context context, Handler handler, String msspId) {
        showPinKeyboard(context, false, handler);
    }
}
