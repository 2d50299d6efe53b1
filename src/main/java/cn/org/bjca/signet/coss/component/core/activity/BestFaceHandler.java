/*
 * Acts on a liveness result message whose what marks success or a kind of failure. On success the
 * best face arrives as Base64 text. Request 1064 caches it as LIVECHECK_BEST_FACE_IMAGE and
 * reports success. Other requests write it to bestface.jpg, cache that path as TEMP_BESTFACE_PATH
 * and start BestFaceUploadTask on the static workThread. Failures -1, -2 and -3 each map to their
 * own error code, with msg.obj as the message and follow-up 2110; other codes are ignored.
 */
package cn.org.bjca.signet.coss.component.core.activity;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.component.core.error.ErrorInfo;
import cn.org.bjca.signet.coss.component.core.task.BestFaceUploadTask;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;
import cn.org.bjca.signet.coss.component.core.utils.LocalFileStore;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 最佳人脸处理器 */
class BestFaceHandler extends Handler {

	final SignetCossApiActivity activity;

	BestFaceHandler(SignetCossApiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			String bestFace = String.valueOf(msg.obj);
			if(this.activity.reqCode == 1064){
				SessionStore.objectCache.put("LIVECHECK_BEST_FACE_IMAGE", bestFace);
				this.activity.reportError("0x00000000", "成功",
						2110);
				return;
			}else{
				/*
	    		 * Save Best face Temp
	    		 */
	    		SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmm");
	    		String path = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
	    				.append(File.separator)
	    				.append("cloudwalk").append(File.separator)
	    				.append(format.format(new Date())).toString();
	    		LocalFileStore.makeDirs(path);
	    		String bestFacePath = path+"/bestface.jpg";

	            try {
	                LocalFileStore.writeBytesToFile(StringUtils.decodeBase64(bestFace), bestFacePath);
	            } catch (Exception e) {
	                ErrorInfo errorInfo = new ErrorInfo(e.getMessage());
	                ErrorReporter.report(errorInfo, this.activity.handler);
	            }

	            SessionStore.stringCache.put("TEMP_BESTFACE_PATH", bestFacePath);

	            SignetCossApiActivity.workThread = new Thread(new BestFaceUploadTask(this.activity, this.activity.handler));
	    		SignetCossApiActivity.workThread.start();
			}
    	}else if (msg.what == -1) {
    		this.activity.reportError("0x11000001",
					String.valueOf(msg.obj), 2110);
		} else if (msg.what == -2) {
			this.activity.reportError("0x12200000",
					String.valueOf(msg.obj), 2110);
		} else if (msg.what == -3) {
			this.activity.reportError("0x14100001",
					String.valueOf(msg.obj), 2110);
		}

	}

}
