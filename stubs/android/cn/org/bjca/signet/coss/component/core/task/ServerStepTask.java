// Part of the stand-in for the CA vendor's SDK tasks (cn.org.bjca.signet.coss.component.core.task), not served.
package cn.org.bjca.signet.coss.component.core.task;

import android.os.Handler;

import cn.org.bjca.signet.coss.component.core.exception.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorCodes;
import cn.org.bjca.signet.coss.component.core.interfaces.ErrorMessages;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;

/**
 * The tasks of SignetCossApiActivity are the steps it runs against the CA server. This stand-in has
 * none of those steps, so a task ends its flow with an error naming itself (through 2111, which calls
 * the flow's callback and finishes the activity). The app itself reaches the CA through
 * SignetCossApiCore, which starts no task.
 */
abstract class ServerStepTask implements Runnable {

    final Handler handler;

    ServerStepTask(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ErrorReporter.showErrorInfoAndFinish(new ErrorInfo(ErrorCodes.code12200000,
                ErrorMessages.exceptionPrefixMsg + getClass().getSimpleName()), handler);
    }
}
