/*
 * Methods here are called from JavaScript in the WebView pages, apart from requestNextStep. Each
 * one shows UI on the given context, posts a message code to the given handler through
 * ErrorReporter, or turns page input into a Bundle or cache entries and starts a task on
 * SignetCossApiActivity's static workThread. The public constructor must be used, since the
 * private one leaves every field null.
 */
package cn.org.bjca.signet.coss.component.core.webbridge;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import cn.org.bjca.signet.coss.component.core.activity.SignetCossApiActivity;
import cn.org.bjca.signet.coss.component.core.bean.params.ConfirmIdPageInfoBean;
import cn.org.bjca.signet.coss.component.core.bean.params.ParamEnterActiveDevice;
import cn.org.bjca.signet.coss.component.core.bean.params.ParamUserActiveDevice;
import cn.org.bjca.signet.coss.component.core.callback.SignetBaseCallBack;
import cn.org.bjca.signet.coss.component.core.enums.IdCardType;
import cn.org.bjca.signet.coss.component.core.session.SessionStore;
import cn.org.bjca.signet.coss.component.core.interfaces.CossConstants;
import cn.org.bjca.signet.coss.component.core.interfaces.JsBridgeApi;
import cn.org.bjca.signet.coss.component.core.task.ActivateUserTask;
import cn.org.bjca.signet.coss.component.core.task.CertActiveDeviceTask;
import cn.org.bjca.signet.coss.component.core.task.ConfigTask;
import cn.org.bjca.signet.coss.component.core.task.InputNumberTask;
import cn.org.bjca.signet.coss.component.core.task.ReactivateTask;
import cn.org.bjca.signet.coss.component.core.task.SubmitIdTask;
import cn.org.bjca.signet.coss.component.core.utils.DialogUtils;
import cn.org.bjca.signet.coss.component.core.utils.ErrorReporter;
import cn.org.bjca.signet.coss.component.core.utils.JsonUtils;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;

public class SignetWebBridge implements CossConstants.BundleKeys, JsBridgeApi
{
	private Context context;
	private WebView webView;
	private SignetBaseCallBack callback;
	/**
	 * Target of every message code sent here, and passed to each started task except
	 * ReactivateTask.
	 */
	private Handler handler;
	private SignetWebBridge()
	{
	}
	
	/**
	 * context must be an Activity for signSettingBack, which casts it.
	 */
	public SignetWebBridge(Context context, WebView webView, SignetBaseCallBack cbk, Handler handler)
	{
		this.context = context;
		this.webView = webView;
		this.callback = cbk;
		this.handler = handler;
	}
	/**
	 * 功能描述：横屏时恢复竖屏，并发送用户取消消息
	 */
	@Override
	@JavascriptInterface
	public void signSettingBack()
	{
		// Landscape is turned back to portrait before 2115 is sent, so the cancel is handled with
		// the screen upright.
		if (((Activity) context).getRequestedOrientation()
                == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		ErrorReporter.sendMessage(2115, null, handler);
	}
	/**
	 * 功能描述：弹出提示框
	 */
	@Override
	@JavascriptInterface
	public void alertWarnig(String msg)
	{
		// The page's text is shown as a tip dialog tied to handler.
		DialogUtils.showDialog(context ,msg, handler, DialogUtils.DialogType.TYPE_TIP);
	}
	/**
	 * 功能描述：激活用户 
	 */
	@Override
	@JavascriptInterface
	public void activeUser(String idCard)
	{
		// Each start replaces the static workThread reference; an earlier thread keeps running but
		// is no longer reached through it.
		SignetCossApiActivity.workThread = new Thread(new ActivateUserTask(context, handler, idCard));
        SignetCossApiActivity.workThread.start();
	}
	/**
	 * 功能描述：为个人客户激活设备
	 */
	@Override
	@JavascriptInterface
	public void userActiveDevice(String ptUserJson)
	{
		// Name and ID number come from the page JSON; card type is fixed to SF for this personal
		// path.
		ParamUserActiveDevice ptBean = JsonUtils.fromJson2(ptUserJson, ParamUserActiveDevice.class);
		Bundle params = new Bundle();
        params.putString("BUNDLE_KEY_USER_NAME", ptBean.getName());
        params.putString("BUNDLE_KEY_USER_CARDNUMBER", ptBean.getIdCardNumber());
        params.putString("BUNDLE_KEY_CARD_TYPE", "SF");
        // REQ_CODE 2203 routes to CertActiveDeviceTask and anything else to ConfigTask. A missing
        // entry becomes the text null, and parseInt throws NumberFormatException.
        String reqCode =String.valueOf(SessionStore.objectCache.get("REQ_CODE"));
        if(Integer.parseInt(reqCode) == 2203){
        	SignetCossApiActivity.workThread = new Thread(new CertActiveDeviceTask(context,handler,params));
            SignetCossApiActivity.workThread.start();
        }else{
        	SignetCossApiActivity.workThread = new Thread(new ConfigTask(context, handler, params));
            SignetCossApiActivity.workThread.start();
        }
	}
	/**
	 * 功能描述：为企业账户激活设备
	 */
	@Override
	@JavascriptInterface
	public void enterpriseActiveDevice(String ptEnterpriseJson)
	{
		ParamEnterActiveDevice enterBean = JsonUtils.fromJson2(ptEnterpriseJson, ParamEnterActiveDevice.class);
		Bundle params = new Bundle();
        params.putString("BUNDLE_KEY_USER_NAME", enterBean.getName());
        params.putString("BUNDLE_KEY_USER_CARDNUMBER", enterBean.getIdCard());
        params.putString("BUNDLE_KEY_CARD_TYPE", IdCardType.SF.toString());
        // Adds the ORG value and always uses ConfigTask, whatever REQ_CODE holds.
        params.putString("BUNDLE_KEY_ENTER_ORG", enterBean.getORG());
		SignetCossApiActivity.workThread = new Thread(new ConfigTask(context, handler, params));
        SignetCossApiActivity.workThread.start();
	}
	/**
	 * 功能描述：重新激活
	 */
	@Override
	@JavascriptInterface
	public void reactive()
	{
		// Only the context is passed, so this task gets no handler from the bridge.
		SignetCossApiActivity.workThread = new Thread(new ReactivateTask(context));
		SignetCossApiActivity.workThread.start();
	}
	/**
	 * 功能描述：提交输入的手机号
	 */
	@Override
	@JavascriptInterface
	public void inputNumber(String userMobile)
	{
		Bundle params = new Bundle();
		params.putString("BUNDLE_KEY_USER_MOBILE", userMobile);
		// The mobile goes both into the task bundle and into objectCache as USER_MOBILE.
		SessionStore.objectCache.put("USER_MOBILE", userMobile);
        SignetCossApiActivity.workThread = new Thread(new InputNumberTask(context, handler, params));
        SignetCossApiActivity.workThread.start();
	}
	/**
	 * 显示提示信息
	 */
	@Override
	@JavascriptInterface
	public void showToast(String tips)
	{
		// Short toast with the page's text on the given context.
		Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestNextStep()
	{
		// Lacking @JavascriptInterface, this method is not exposed to page scripts on API 17 and
		// later; Java callers use it to send 2024.
		ErrorReporter.sendMessage(2024, null, handler);
	}
	
	@Override
	@JavascriptInterface
	public void onSubmitIDInfo(String idInfoJson){
		// Non-empty JSON overwrites name, ID number and period in extraStringCache before the task
		// starts. Empty input leaves the cache as is, but SubmitIdTask still runs.
		if(!StringUtils.isEmpty(idInfoJson)){
			/*
			 * 提交信息前，先修改该验证信息
			 */
			ConfirmIdPageInfoBean info = JsonUtils.fromJson2(idInfoJson, ConfirmIdPageInfoBean.class);
			SessionStore.extraStringCache.put("USER_NAME", info.getName());
			SessionStore.extraStringCache.put("USER_ID_CARD_NUMBER", info.getCardNum());
			SessionStore.extraStringCache.put("USER_ID_CARD_PERIOD", info.getPeriod());
		}
		SignetCossApiActivity.workThread = new Thread(new SubmitIdTask(context,handler));
		SignetCossApiActivity.workThread.start();
	}
}
