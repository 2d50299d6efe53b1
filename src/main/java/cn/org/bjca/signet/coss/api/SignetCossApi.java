/*
 * Gives host apps two ways into the signing plugin's operations. Typed methods forward each call
 * unchanged to one shared static SignetCossApiCore. The single index-driven entry point
 * useCossFuncFrameWorkInvoke reads loosely typed arguments from a HashMap, calls the matching core
 * method, and returns results as JSONObject values inside Android Messages. getObject is the
 * common converter from result beans to JSON. Both that dispatcher and the callback adapters it
 * creates use it. getCossApiInstance is where the core receives the app ID and server URL.
 */
package cn.org.bjca.signet.coss.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.bean.CossClearCertResult;
import cn.org.bjca.signet.coss.bean.CossGetBioStatusResult;
import cn.org.bjca.signet.coss.bean.CossGetCertResult;
import cn.org.bjca.signet.coss.bean.CossGetSignListResult;
import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;
import cn.org.bjca.signet.coss.bean.CossGetUserListResult;
import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.bean.CossUploadSignatureResult;
import cn.org.bjca.signet.coss.component.core.bean.params.SignListInfo;
import cn.org.bjca.signet.coss.component.core.enums.BioType;
import cn.org.bjca.signet.coss.component.core.enums.CertType;
import cn.org.bjca.signet.coss.component.core.enums.SetSignImgType;
import cn.org.bjca.signet.coss.component.core.utils.StringUtils;
import cn.org.bjca.signet.coss.enums.CossSetFingerType;
import cn.org.bjca.signet.coss.interfaces.CossBatchSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossErrorManagementCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetSignPicCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetSignatureTaskListCallBack;
import cn.org.bjca.signet.coss.interfaces.CossGetUserStateCallBack;
import cn.org.bjca.signet.coss.interfaces.CossReqCertCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSetAutoSignTimeCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSetFingerCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignCallBack;
import cn.org.bjca.signet.coss.interfaces.CossSignPinCallBack;
import cn.org.bjca.signet.coss.interfaces.CossUploadSignatureImageCallBack;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SignetCossApi {

    /**
     * Obtained once when the class loads. Every SignetCossApi instance delegates to this same
     * core, including any made with the implicit public constructor, so settings applied through
     * one instance hold for all of them.
     */
    private static SignetCossApiCore coreInstance = SignetCossApiCore.getInstance();

    /**
     * Lazily created singleton, guarded by the synchronized getCossApiInstance.
     */
    private static SignetCossApi instance = null;

    /**
     * 获取签章插件API实例
     * @param appId
     * @param baseUrl
     * @return
     */
    public static synchronized SignetCossApi getCossApiInstance(String appId,String baseUrl){
        // Only the first call creates the object; every later call returns the same instance.
        if(instance ==null){
            instance = new SignetCossApi();
        }
        // Unlike the instance itself, the app ID and URL are pushed to the core on every call, so
        // the most recent arguments win. Dispatcher case 0 relies on this to change them at
        // runtime.
        coreInstance.setAppId(appId);
        coreInstance.setServURL(baseUrl);
        return  instance;
    }

    public void setShowPrivacyMode(final Context context,final int showMode) {
        // Dispatcher case 18 reaches the same core method, taking the mode from the "mode" entry
        // of args.
        coreInstance.setShowPrivacyMode(context, showMode);
    }

    /**
     * 签章开户
     * @param context
     * @param authCode
     * @param callBack
     */
    public void cossReqCert(Context context, String authCode, CossReqCertCallBack callBack)
    {
        // Completion is reported through callBack. The dispatcher pairs this core call with
        // ReqCertMessageCallback, which turns the result into a Handler Message.
        coreInstance.cossReqCert(context,authCode,callBack);
    }


    /**
     * 签章开户
     * @param context
     * @param authCode
     * @param callBack
     */
    public void cossReqCertWithPin(Context context,String authCode, String pin, CossReqCertCallBack callBack)
    {
        // PIN variant of account opening. Dispatcher case 1 chooses it whenever args holds a
        // non-null "pin".
        coreInstance.cossReqCertWithPin(context,authCode,pin,callBack);
    }

    /**
     * 带PIN码开户校验用户信息
     * @param context
     * @param pin
     * @param callBack
     */
    public void cossReqCertWithPinCheckUserInfo(Context context,String authCode,String pin, CossReqCertCallBack callBack)
    {
        // The index dispatcher has no case for this variant; it is reachable only through this
        // typed method.
        coreInstance.cossReqCertWithPinCheckUserInfo(context,authCode,pin,callBack);

    }

    /**
     * 无PIN码二维码开户
     * @param context
     * @param callBack
     */
    public void cossQrReqCert(Context context,CossReqCertCallBack callBack){
        // Takes no auth code, unlike cossReqCert. Dispatcher case 2 picks this method or the PIN
        // variant below depending on whether "pin" is null.
        coreInstance.cossQrReqCert(context,callBack);
    }

    /**
     * 带PIN码二维码开户
     * @param context
     * @param callBack
     */
    public void cossQrReqCertWithPin(Context context,String pin,CossReqCertCallBack callBack)
    {
        coreInstance.cossQrReqCertWithPin(context,pin,callBack);
    }

    /**
     * 签名
     * @param context
     * @param msspID
     * @param signJobId
     * @param callBack
     */
    public void cossSign(Context context,String msspID, String signJobId, CossSignCallBack callBack){
        // Dispatcher case 4 uses this call when no "pin" is supplied.
        coreInstance.cossSign(context,msspID,signJobId,callBack);
    }


    /**
     * 签名且返回pin码
     */
    public void cossSignBackPin(Context context,String msspID, String signJobId, CossSignPinCallBack callBack){
        // Reports through a CossSignPinCallBack rather than a CossSignCallBack, so the result
        // carries a PIN. Dispatcher case 6 uses it.
        coreInstance.cossSignBackPin(context,msspID,signJobId,callBack);
    }

    /**
     * 带“签章原因”与“签章所在地信息（省与市：国别、州省）”签名
     * @param context
     * @param msspID
     * @param signJobId
     * @param comment
     * @param callBack
     */
    public void cossSignWithComment(Context context, String msspID, String signJobId, String comment, CossSignPinCallBack callBack){
        // The comment string is forwarded as given. The index dispatcher has no case for this
        // variant.
        coreInstance.cossSignWithComment(context,msspID,signJobId,comment,callBack);
    }

    /**
     * 带PIN码签名
     * @param context
     * @param msspID
     * @param signJobId
     * @param pin
     * @param callBack
     */
    public void cossSignWithPin(Context context,String msspID, String signJobId, String pin,  CossSignPinCallBack callBack){
        coreInstance.cossSignWithPin(context,msspID,signJobId,pin,callBack);
    }

    /**
     * 带Pin码签名且返回pin码
     */
    public void cossSignChallengePinBackPin(Context context,String msspID, String challengePin, CossSignPinCallBack callBack){
        // Parameter order here is msspID first, then challengePin. Dispatcher case 7 passes the
        // "pin" entry as challengePin.
        coreInstance.cossSignChallengePinBackPin(context,msspID,challengePin,callBack);
    }


    /**
     * 带Pin码签名
     */
    public void cossSignChallengePin(Context context,String challengePin, String msspID, CossSignCallBack callBack){
        // Mind the order: challengePin comes before msspID here, whereas
        // cossSignChallengePinBackPin takes msspID first. Both values reach the core in the order
        // they arrive, so swapping them at a call site compiles silently.
        coreInstance.cossSignChallengePin(context,challengePin,msspID,callBack);
    }

    /**
     * 无PIN码二维码签名
     * @param context
     * @param msspID
     * @param callBack
     */
    public void cossQrSign(Context context,String msspID, CossSignCallBack callBack){
        // Takes no signJobId, unlike cossSign. Dispatcher case 5 uses this call when "pin" is
        // null.
        coreInstance.cossQrSign(context,msspID,callBack);
    }

    /**
     * 带PIN码二维码签名
     * @param context
     * @param msspID
     * @param callBack
     */
    public void cossQrSignWithPin(Context context,String msspID, String pin, CossSignCallBack callBack){
        coreInstance.cossQrSignWithPin(context,msspID,pin,callBack);
    }

    /**
     * 获取用户账号状态
     * @param context
     * @param msspID
     * @param callBack
     */
    public void cossGetUserState(Context context,String msspID,CossGetUserStateCallBack callBack){
        coreInstance.cossGetUserState(context,msspID,callBack);
    }

    /**
     * 设置修改指纹
     * @param context
     * @param msspID
     * @param type
     * @param callBack
     */
    public void cossSetFinger(Context context,String msspID,CossSetFingerType type, CossSetFingerCallBack callBack){
        // The caller chooses enable or disable through type. Dispatcher case 14 derives it from
        // the "type" entry.
        coreInstance.cossSetFinger(context,msspID,type,callBack);
    }

    /**
     * 设置或修改，带PIN码指纹
     * @param context
     * @param msspID
     * @param pin
     * @param callBack
     */
    public void cossSetFingerWithPin(Context context,String msspID,String pin, CossSetFingerCallBack callBack){
        // Takes no CossSetFingerType. Dispatcher case 14 uses it only when enabling with a
        // non-empty PIN.
        coreInstance.cossSetFingerWithPin(context,msspID,pin,callBack);
    }

    /**
     * 获取证书信息
     * @param context
     * @param msspID
     * @param certType
     * @return
     */
    public CossGetCertResult cossGetCert(Context context, String msspID, CertType certType){
        // Synchronous overload: the result is returned directly instead of through a callback.
        // Dispatcher case 12 uses the callback overload below instead.
        return coreInstance.cossGetCert(context,msspID,certType);
    }

    /**
     * 获取证书
     * @param context
     * @param msspID
     * @param certType
     * @param callBack
     */
    public void cossGetCert(Context context, String msspID, CertType certType, CossGetCertCallBack callBack){
        coreInstance.cossGetCert(context,msspID,certType,callBack);
    }

    /**
     * 清除证书
     * @param context
     * @param msspID
     * @param certType
     * @return
     */
    public CossClearCertResult cossClearCert(Context context, String msspID, CertType certType){
        // Returns synchronously. Dispatcher case 13 wraps this result with getObject and sends it
        // at once.
        return coreInstance.cossClearCert(context,msspID,certType);
    }

    /**
     * 获取用户列表
     * @param context
     * @return
     */
    public CossGetUserListResult cossGetUserList(final Context context){
        // Returns synchronously. Dispatcher case 11 converts the result with getObject, which
        // stores userListMap as JSON text.
        return coreInstance.cossGetUserList(context);
    }

    /**
     * 上传/设置签章图片
     * @param context
     * @param msspID 用户唯一标识
     * @param type 签章或手写
     * @param callBack
     */
    public void cossSetSignatureImage(final Context context,final String msspID, SetSignImgType type, CossUploadSignatureImageCallBack callBack){
        // Maps to the core's CossUploadSignature. This method lets the caller choose the image
        // type, while dispatcher case 9 always passes SET_HANDWRITING.
        coreInstance.CossUploadSignature(context, msspID, type,callBack);
    }

    /**
     * 获取用户生物开关状态
     * @param context
     * @param msspID
     * @param bioType
     * @return
     */
    public CossGetBioStatusResult cossGetBioIDStatus(final Context context, final String msspID, final BioType bioType) {
        // Forwards to the core's cossGetBioStatus with the caller's bioType. Dispatcher case 15
        // always asks about BioType.FINGER.
        return coreInstance.cossGetBioStatus(context, msspID, bioType);
    }



    /**
    * * 获取签章任务列表
     * @param context
     * @param msspID 用户唯一标识
     * @param signListInfo 获取签章列表所需参数
     * @param callBack
     */
    public void cossGetSignList(Context context, String msspID, SignListInfo signListInfo, CossGetSignatureTaskListCallBack callBack) {
        // Takes a ready SignListInfo object. Dispatcher case 17 builds one from a JSON string with
        // modifySignListEntity.
        coreInstance.cossGetSignList(context, msspID, signListInfo,callBack);
    }

    /**
     * * 获取签名照片
     * @param context
     * @param msspID 用户唯一标识
     * @param signImgId 签名照片ID
     * @param callBack
     */
    public void cossGetSignPic(Context context, String msspID, String signImgId, CossGetSignPicCallBack callBack) {
        coreInstance.cossGetSignPic(context, msspID, signImgId,callBack);
    }

    /**
     * * 批量签名
     * @param context
     * @param msspID 用户唯一标识
     * @param pin 用于签名的pin码
     * @param signJobIdArray 待签名文档ID列表
     * @param callBack
     */
    public void cossBatchSign(Context context, String msspID, String pin, ArrayList<String> signJobIdArray, CossBatchSignCallBack callBack) {
            // Dispatcher case 8 reaches the same core call, with the job ID list parsed from a
            // JSON string by modifySignList.
            coreInstance.cossBatchSign(context, msspID, pin, signJobIdArray, callBack);
    }

    /**
     * * 配置免密签名时间
     * @param context
     * @param msspID 用户唯一标识
     * @param time 时间
     * @param callBack
     */
    public void cossSetAutoSignTime(Context context, String msspID, int time, CossSetAutoSignTimeCallBack callBack) {
        // time is passed through without any range check here.
        coreInstance.cossSetAutoSignTime(context, msspID, time, callBack);
    }

    /**
     * * 错误信息管理
     * @param context
     * @param appRestKey
     * @param msspID
     * @param callBack
     */
    public void cossErrorManagement(Context context, String appRestKey, String msspID,CossErrorManagementCallBack callBack) {
        // The index dispatcher has no case for this call.
        coreInstance.cossErrorManagement(context, appRestKey, msspID, callBack);
    }

    /**
     * 将结果转换成JSONObject
     * @param base
     * @return JSONObject
     */
    final JSONObject getObject(final CossResultBase base) {
        // Builds a flat JSON object: errCode and errMsg for every result, plus the fields of the
        // one result type that matches. The type test uses getClass().equals, not instanceof, so a
        // subclass of any listed bean gets only the two common fields. A type with no branch, such
        // as CossClearCertResult, gets the same.
        JSONObject result = new JSONObject();
        try {

            // With Android's org.json, putting a null value removes the key instead of storing
            // JSON null. Any getter below that returns null therefore leaves its key absent, and
            // consumers must treat a missing key as null.
            result.put("errCode",base.getErrCode());
            result.put("errMsg",base.getErrMsg());
            if(base.getClass().equals(CossReqCertResult.class))
            {
                result.put("msspID", ((CossReqCertResult) base).getMsspID());
                result.put("name", ((CossReqCertResult) base).getName());
                // mobile is always sent as an empty string; the bean is not consulted for it.
                result.put("mobile", "");

            }else if(base.getClass().equals(CossSignResult.class))
            {
                result.put("cert", ((CossSignResult) base).getCert());
                result.put("signature",((CossSignResult) base).getSignature());
                result.put("signId",((CossSignResult) base).getSignId());
                result.put("token",((CossSignResult) base).getToken());
            }
            else if(base.getClass().equals(CossSignPinResult.class))
            {
                //单签带pin
                result.put("cert", ((CossSignPinResult) base).getCert());
                result.put("signature", ((CossSignPinResult) base).getSignature());
                result.put("signId", ((CossSignPinResult) base).getSignId());
                result.put("token", ((CossSignPinResult) base).getToken());
                result.put("pin", ((CossSignPinResult) base).getPin());
            }
            else if (base.getClass().equals(CossBatchSignResult.class)) {
                // Gson turns the list into a JSON string, which is stored as a string value, not a
                // nested array. Consumers must parse signatureList a second time.
                result.put("signatureList", new Gson().toJson(((CossBatchSignResult) base).getSignatureList()));
                result.put("pin",((CossBatchSignResult) base).getPin());
            }
            else if(base.getClass().equals(CossUploadSignatureResult.class))
            {
                result.put("image",((CossUploadSignatureResult) base).getImage());
            }
            else if(base.getClass().equals(CossGetSignPicResult.class))
            {

                result.put("signPic",((CossGetSignPicResult) base).getSignPic());
            }
            else if(base.getClass().equals(CossGetUserListResult.class))
            {
                // Like the other collections, this map is serialized by Gson.
                result.put("userListMap",new Gson().toJson(((CossGetUserListResult) base).getUserListMap()));
            }
            else if(base.getClass().equals(CossGetCertResult.class))
            {
                result.put("certMap",new Gson().toJson(((CossGetCertResult) base).getCertMap()));
            }
            else if(base.getClass().equals(CossGetBioStatusResult.class))
            {
                // Both this branch and the user-state branch write the key status, so its meaning
                // depends on which call produced the object. Here it is the boolean switch state.
                result.put("status",((CossGetBioStatusResult) base).isBioStatus());
            }
            else if(base.getClass().equals(CossGetUserStateResult.class))
            {
                // Here status holds the user state code rather than the boolean of the bio branch.
                result.put("status",((CossGetUserStateResult) base).getUserStateCode());
            }
            else if(base.getClass().equals(CossGetSignListResult.class))
            {
                // The paging numbers are stored as plain values; only signList below is encoded as
                // JSON text.
                result.put("currentNum", ((CossGetSignListResult) base).getCurrentNum());
                result.put("pageNum", ((CossGetSignListResult) base).getPageNum());
                result.put("pageSize", ((CossGetSignListResult) base).getPageSize());
                result.put("signList", new Gson().toJson(((CossGetSignListResult) base).getSignList()));
                result.put("totalNum", ((CossGetSignListResult) base).getTotalNum());
                result.put("totalPage", ((CossGetSignListResult) base).getTotalPage());
            }

        } catch (JSONException e) {

            // After a JSON error the object keeps whatever was put before the failure. errCode is
            // overwritten with the fixed value below, and errMsg is put again from the bean.
            try {
                result.put("errCode","0x12200000");
                result.put("errMsg",base.getErrMsg());
            } catch (Exception e1) {
            // If the fallback puts also fail, the error is only printed and the partly built
            // object is still returned.
            e.printStackTrace();
            }
        }
        return result;

    }

    /**
     * 密签接口外壳方法
     * @param context
     * @param signMethodIndex 调用方法编号
     * @param args  请看方法内注释
     * @param messageHandler
     */
    public void useCossFuncFrameWorkInvoke(final Context context,
                                           final int signMethodIndex,
                                           final HashMap args,
                                           final Handler messageHandler) {

              // Each case reads its inputs from args by key. Required keys must be present and
              // non-null, because most values are read with toString(). Indexes with no case, such
              // as 3 or anything above 18, fall to default, which does nothing and sends no
              // message. Cases 0, 11, 13 and 15 send their reply before returning, and case 18
              // sends none. The rest hand the core a callback object built from this API and the
              // handler.
              switch (signMethodIndex){
                  // Calls getCossApiInstance again so the shared core takes the new app ID and
                  // URL. It then reports success with a fixed code, since the core returns nothing
                  // here.
                  case 0:
                      //0 设置服务地址       args参数类型为 HashMap<String, Object> map appId=null url=null
                      getCossApiInstance(args.get("appId").toString(),args.get("url").toString());
                      JSONObject jsonObject = new JSONObject();
                      try
                      {
                          jsonObject.put("errCode", "0x00000000");
                          jsonObject.put("errMsg", "成功");

                          // Message.obtain takes a Message from Android's pool. It is enqueued on
                          // messageHandler before this method returns.
                          Message message= Message.obtain();
                          message.obj = jsonObject;
                          messageHandler.sendMessage(message);

                      }catch (JSONException e)
                      {
                          // If building the JSON fails, nothing is sent and the handler gets no
                          // reply.
                          e.printStackTrace();
                      }
                      break;
                  case 1:
                      //1   签章开户  args参数类型为 HashMap<String, Object> map authCode=null,pin=null
                      Message msg1= Message.obtain();
                      // Only a null or absent "pin" selects the PIN-less path. An empty string
                      // still takes the PIN branch, unlike case 14.
                      if(args.get("pin")==null)
                      {
                          // ReqCertMessageCallback later puts getObject of the result into
                          // msg1.obj and sends msg1 to the handler.
                          coreInstance.cossReqCert(context, args.get("authCode").toString(), new ReqCertMessageCallback(this, msg1, messageHandler));
                      }else
                      {
                          //带pin码开户
                          coreInstance.cossReqCertWithPin(context,args.get("authCode").toString(),args.get("pin").toString(), new ReqCertMessengerOne(this, msg1, messageHandler));
                      }

                      break;
                  case 2:
                      //2     //无PIN码二维码开户
                      Message msg2= Message.obtain();

                      // Same null test as case 1: a missing pin uses the QR flow without a PIN,
                      // and any non-null value is passed as the PIN.
                      if(args.get("pin")==null)
                      {
                          coreInstance.cossQrReqCert(context,new ReqCertMessengerTwo(this,msg2,messageHandler));
                      }else
                      {
                          //带PIN码二维码开户
                          coreInstance.cossQrReqCertWithPin(context,args.get("pin").toString(),new ReqCertMessengerThree(this,msg2,messageHandler));
                      }

                      break;
                  case 4:
                      //4   //签名  args参数类型为 HashMap<String, Object> map msspID=null,signJobId=null,pin=null
                      Message msg4= Message.obtain();
                      // With args holding only msspID and signJobId, the plain cossSign call runs.
                      // Adding any non-null pin switches to cossSignWithPin with a PIN-result
                      // callback.
                      if(args.get("pin")==null)
                      {
                          coreInstance.cossSign(context,args.get("msspID").toString(),args.get("signJobId").toString(), new SignMessengerOne(this,msg4,messageHandler));
                      }else
                      {
                          //带pin码签名
                          coreInstance.cossSignWithPin(context,args.get("msspID").toString(),args.get("signJobId").toString(),args.get("pin").toString(), new SignPinMessenger(this,msg4,messageHandler));
                      }
                      break;

                  case 5:
                      //5      //无PIN码二维码签名
                      Message msg5= Message.obtain();
                      // Same null test on "pin" as the other cases; msspID is required on both
                      // paths.
                      if(args.get("pin")==null)
                      {
                          coreInstance.cossQrSign(context, args.get("msspID").toString(),new SignMessengerTwo(this,msg5,messageHandler));
                      }else
                      {
                          coreInstance.cossQrSignWithPin(context,args.get("msspID").toString(),args.get("pin").toString(),new SignMessengerThree(this,msg5,messageHandler));
                      }

                      break;
                  // Unlike the cases above, this and the later callback cases create no Message
                  // here. Their callback objects receive only this API and the handler.
                  case 6:
                      //6     //签名且返回pin码
                      coreInstance.cossSignBackPin(context, args.get("msspID").toString(),args.get("signJobId").toString(), new SignPinSenderTwo(this,messageHandler));
                      break;
                  case 7:
                      //7     //带Pin码签名且返回pin码
                      coreInstance.cossSignChallengePinBackPin(context,args.get("msspID").toString(),args.get("pin").toString(), new SignPinSender(this,messageHandler));
                      break;
                  case 8:
                      //8 批量签名
                      coreInstance.cossBatchSign(context,args.get("msspID").toString(),args.get("pin").toString(),modifySignList(args.get("signListInfo").toString()),new BatchSignSender(this,messageHandler));
                      break;

                  case 9:
                      //9 上传手写签名
                      coreInstance.CossUploadSignature(context, args.get("msspID").toString(), SetSignImgType.SET_HANDWRITING, new UploadSignatureSender(this,messageHandler));
                      break;
                  case 10:
                      //10    //获取签名照片  args参数类型为 HashMap<String, Object> map msspID=null,signImgId=null
                      coreInstance.cossGetSignPic(context,args.get("msspID").toString(), args.get("signImgId").toString(),new GetSignPicSender(this,messageHandler));
                      break;
                  case 11:
                      //11    //获取用户列表
                      Message msg11= Message.obtain();
                      // cossGetUserList returns synchronously, so the converted result is sent
                      // straight away on the handler.
                      msg11.obj = this.getObject(coreInstance.cossGetUserList(context));
                      messageHandler.sendMessage(msg11);
                      break;
                  case 12:
                      //12  //获取证书  args参数类型为 HashMap<String, Object> map msspID=null,certType=CertType
                      coreInstance.cossGetCert(context,args.get("msspID").toString(),transCertType(((Integer)args.get("certType")).intValue()),new GetCertSender(this,messageHandler));
                      break;
                  case 13:
                      //13  //清除证书  args参数类型为 HashMap<String, Object> map msspID=null,certType=CertType
                      Message msg13= Message.obtain();
                      // Same Integer requirement as case 12, here through auto-unboxing. A missing
                      // certType throws NullPointerException while unboxing to the int parameter.
                      msg13.obj= this.getObject(coreInstance.cossClearCert(context,args.get("msspID").toString(),transCertType((Integer) args.get("certType"))));
                      messageHandler.sendMessage(msg13);
                      break;
                  case 14:
                      //14        //设置修改指纹   args参数类型为 HashMap<String, Object> map type,msspID=null,pin=null
                      Message msg14= Message.obtain();

                      // Only the exact String "disable" turns fingerprint off. Any other value,
                      // including a missing type, leads to the enabling branches.
                      if("disable".equals(args.get("type")))
                      {
                          coreInstance.cossSetFinger(context,args.get("msspID").toString(),CossSetFingerType.DISABLE_FINGER,new SetFingerMessengerOne(this,msg14,messageHandler));
                      }else
                      {
                          // A null, absent or empty "pin" selects the PIN-less path.
                          if(args.get("pin")==null || StringUtils.isEmpty(args.get("pin").toString()))
                          {
                              //设置指纹
                              coreInstance.cossSetFinger(context,args.get("msspID").toString(),CossSetFingerType.ENABLE_FINGER,new SetFingerMessengerTwo(this,msg14,messageHandler));
                          }else
                          {
                              //带PIN码设置指纹
                              coreInstance.cossSetFingerWithPin(context,args.get("msspID").toString(), args.get("pin").toString(), new SetFingerMessengerThree(this,msg14,messageHandler));
                          }
                      }
                      break;
                  case 15:
                      //15  //获取生物开关状态   args参数类型为 HashMap<String, Object> map msspID=null
                      Message msg15= Message.obtain();
                      // Always queries BioType.FINGER. The reply's status key holds the boolean
                      // switch state.
                      msg15.obj = this.getObject(coreInstance.cossGetBioStatus(context, args.get("msspID").toString(), BioType.FINGER));
                      messageHandler.sendMessage(msg15);
                      break;
                  case 16:
                      //16       //获取用户账号状态
                      coreInstance.cossGetUserState(context,args.get("msspID").toString(), new GetUserStateSender(this,messageHandler));
                      break;
                  case 17:
                      //17 获取签章任务列表     signListInfo=null msspID=null
                      coreInstance.cossGetSignList(context, args.get("msspID").toString(), modifySignListEntity(args.get("signListInfo").toString()), new GetSignatureTaskListSender(this, messageHandler));
                      break;
                  case 18:
                      //18设置显示模式
                      coreInstance.setShowPrivacyMode(context, (Integer) args.get("mode"));
                      break;
                  default:
                      break;
              }

    }

    /**
     * entity 类型转换
     * @param o
     * @return
     */
    private SignListInfo modifySignListEntity(final String o)
    {
        // Gson fills SignListInfo fields by matching JSON key names. Unknown keys are ignored,
        // absent ones keep their default values, and the JSON text null yields null.
        return new Gson().fromJson(o, SignListInfo.class);
    }

    private CertType transCertType(final int type) {
        // Starts at ALL_CERT, so any index outside 0 to 7, for example 9 or -1, falls back to all
        // certificates instead of failing.
        CertType certType = CertType.ALL_CERT;
        switch (type) {
            case 0:
                certType = CertType.ALL_CERT;
                break;
            case 1:
                certType = CertType.RSA_SIGN_CERT;
                break;
            case 2:
                certType = CertType.RSA_AUTH_CERT;
                break;
            case 3:
                certType = CertType.SM2_SIGN_CERT;
                break;
            case 4:
                certType = CertType.SM2_AUTH_CERT;
                break;
            case 5:
                certType = CertType.ALL_OFFLINE_CERT;
                break;
            case 6:
                certType = CertType.RSA_OFFLINE_SIGN_CERT;
                break;
            case 7:
                certType = CertType.SM2_OFFLINE_SIGN_CERT;
                break;
            default:
                break;
        }
        return certType;
    }

    /**
     * entity 类型转换
     * @param o
     * @return
     */
    private ArrayList<String> modifySignList(final String o) {
        // The list is parsed against the raw ArrayList type, so Gson decides element types from
        // the JSON: string elements stay strings. For example, ["a","b"] yields [a, b].
        return new Gson().fromJson(o, ArrayList.class);
    }


}
