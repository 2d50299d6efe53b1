/*
 * Converts the core component's result objects into the public Coss* result beans that API callers
 * receive. Each createResult overload copies errCode and errMsg, then the fields specific to its
 * input type. It also clears the shared static flag SignetCossApiCore.apiUsing before returning,
 * whether the code reports success or failure, since no overload inspects it. Java picks the
 * overload by the argument's declared type, so an argument declared as SignetBaseResult goes to
 * the base overload whatever its runtime class.
 */
package cn.org.bjca.signet.coss.api;

import cn.org.bjca.signet.coss.bean.CossBatchSignResult;
import cn.org.bjca.signet.coss.bean.CossErrorMangementResult;
import cn.org.bjca.signet.coss.bean.CossGetCertResult;
import cn.org.bjca.signet.coss.bean.CossGetSignListResult;
import cn.org.bjca.signet.coss.bean.CossGetSignPicResult;
import cn.org.bjca.signet.coss.bean.CossGetUserStateResult;
import cn.org.bjca.signet.coss.bean.CossReqCertResult;
import cn.org.bjca.signet.coss.bean.CossResultBase;
import cn.org.bjca.signet.coss.bean.CossSignPinResult;
import cn.org.bjca.signet.coss.bean.CossSignResult;
import cn.org.bjca.signet.coss.bean.CossUploadSignatureResult;
import cn.org.bjca.signet.coss.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.coss.component.core.bean.results.BatchSignResult;
import cn.org.bjca.signet.coss.component.core.bean.results.ErrorManagementResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetCertResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetSignListResult;
import cn.org.bjca.signet.coss.component.core.bean.results.GetSignPicResult;
import cn.org.bjca.signet.coss.component.core.bean.results.RegisterResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignDataResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignImageResult;
import cn.org.bjca.signet.coss.component.core.bean.results.SignetBaseResult;
import cn.org.bjca.signet.coss.component.core.bean.results.UserStateResult;

/**
 * 结果信息转换工厂
 */
public class TransResultFactory {

    /**
     * Generic fallback: produces a plain CossResultBase carrying only the code and the message.
     */
    public static CossResultBase createResult(final SignetBaseResult baseResult) {
        CossResultBase cossResutBase = new CossResultBase();
        cossResutBase.setErrCode(baseResult.getErrCode());
        cossResutBase.setErrMsg(baseResult.getErrMsg());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResutBase;
    }

    /**
     * Account-opening result: adds msspID and name; getObject later adds an empty mobile field.
     */
    public static CossReqCertResult createResult(final RegisterResult result) {
        CossReqCertResult cossReqCertResult = new CossReqCertResult();
        cossReqCertResult.setErrCode(result.getErrCode());
        cossReqCertResult.setErrMsg(result.getErrMsg());
        cossReqCertResult.setMsspID(result.getMsspID());
        cossReqCertResult.setName(result.getName());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossReqCertResult;
    }

    /**
     * signId is taken from the core's signing job ID.
     */
    public static CossSignResult createResult(final SignDataResult signResult) {
        CossSignResult cossSignResult = new CossSignResult();
        cossSignResult.setErrCode(signResult.getErrCode());
        cossSignResult.setErrMsg(signResult.getErrMsg());
        cossSignResult.setCert(signResult.getCert());
        // A null list leaves the signature unset. Otherwise only entry 0 is read, so with two
        // entries the second signature is not carried over.
        if (signResult.getSignDataInfos() != null) {
            cossSignResult.setSignature(((SignDataInfos) signResult.getSignDataInfos().get(0)).getSignature());
        }
        cossSignResult.setSignId(signResult.getSignDataJobId());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossSignResult;
    }


    public static CossSignPinResult createResult(final SignDataPinResult signPinResult) {

        // Same copying as the plain signing result, including the first-entry-only signature, plus
        // the PIN the core returns.
        CossSignPinResult cossSignPinResult = new CossSignPinResult();
        cossSignPinResult.setErrCode(signPinResult.getErrCode());
        cossSignPinResult.setErrMsg(signPinResult.getErrMsg());
        cossSignPinResult.setCert(signPinResult.getCert());
        if (signPinResult.getSignDataInfos() != null) {
            cossSignPinResult.setSignature(((SignDataInfos) signPinResult.getSignDataInfos().get(0)).getSignature());
        }
        cossSignPinResult.setSignId(signPinResult.getSignDataJobId());
        cossSignPinResult.setPin(signPinResult.getPin());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossSignPinResult;
    }

    public static CossGetUserStateResult createResult(final UserStateResult userStateResult) {
        // Copies the user state code, which getObject later emits under the key status.
        CossGetUserStateResult cossResult = new CossGetUserStateResult();
        cossResult.setErrCode(userStateResult.getErrCode());
        cossResult.setErrMsg(userStateResult.getErrMsg());
        cossResult.setUserStateCode(userStateResult.getUserStateCode());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }

    public static CossGetCertResult createResult(final GetCertResult getCertResult) {
        // The core's getUserCertMap becomes certMap, which getObject encodes as JSON text.
        CossGetCertResult cossResult = new CossGetCertResult();
        cossResult.setErrCode(getCertResult.getErrCode());
        cossResult.setErrMsg(getCertResult.getErrMsg());
        cossResult.setCertMap(getCertResult.getUserCertMap());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }

    public static CossUploadSignatureResult createResult(final SignImageResult result) {
        // The core's signature image source becomes the image field.
        CossUploadSignatureResult cossResult = new CossUploadSignatureResult();
        cossResult.setErrCode(result.getErrCode());
        cossResult.setErrMsg(result.getErrMsg());
        cossResult.setImage(result.getSignImageSrc());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }

    public static CossGetSignListResult createResult(final GetSignListResult result) {
        // Copies the paging numbers and the sign list. getObject emits the numbers as plain values
        // and the list as JSON text.
        CossGetSignListResult cossResult = new CossGetSignListResult();
        cossResult.setErrCode(result.getErrCode());
        cossResult.setErrMsg(result.getErrMsg());
        cossResult.setTotalNum(result.getTotalNum());
        cossResult.setTotalPage(result.getTotalPage());
        cossResult.setCurrentNum(result.getCurrentNum());
        cossResult.setPageNum(result.getPageNum());
        cossResult.setPageSize(result.getPageSize());
        cossResult.setSignList(result.getSignList());
        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }


    public static CossGetSignPicResult createResult(final GetSignPicResult result) {
        // The core's signImage becomes signPic.
        CossGetSignPicResult cossResult = new CossGetSignPicResult();
        cossResult.setErrCode(result.getErrCode());
        cossResult.setErrMsg(result.getErrMsg());
        cossResult.setSignPic(result.getSignImage());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }

    public static CossBatchSignResult createResult(final BatchSignResult result) {
        // Carries the signature list and the PIN used for the batch.
        CossBatchSignResult cossResult = new CossBatchSignResult();
        cossResult.setErrCode(result.getErrCode());
        cossResult.setErrMsg(result.getErrMsg());
        cossResult.setSignatureList(result.getSignatureList());
        cossResult.setPin(result.getPin());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }

    public static CossErrorMangementResult createResult(final ErrorManagementResult result) {
        // getObject has no branch for this bean, so through it only errCode and errMsg appear.
        CossErrorMangementResult cossResult = new CossErrorMangementResult();
        cossResult.setErrCode(result.getErrCode());
        cossResult.setErrMsg(result.getErrMsg());
        cossResult.setErrorSet(result.getErrorSet());

        //重置api调用标识
        SignetCossApiCore.apiUsing = false;

        return cossResult;
    }
}
