/*
 * Shows one service-feedback record, loaded by its feedback number, and lets the doctor act on it.
 * initData reads the intent extras, asks the view model for the details, and fills progress
 * markers, text fields and an image strip when the details LiveData reports success. Three bottom
 * buttons each open a CommonDialog whose texts come from setDialogText. Its callbacks send a
 * status code ("01", "02" or "03") and the reject reason through the four-argument
 * requestFeedbackDetails. Three result LiveData observers then close the screen, and one of them
 * first opens ChatActivity with the loaded record.
 */
package com.galvovex.xuanwudoctorapp.activity.serviceFeedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.ChatActivity;
import com.galvovex.xuanwudoctorapp.activity.serviceFeedback.viewmodel.ServiceFeedbackDetailsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.WarpLinearLayout;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityServiceFeedbackDetailsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FeedbackDetailsEntity;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

public class ServiceFeedbackDetailsActivity extends BaseActivity<ActivityServiceFeedbackDetailsBinding, ServiceFeedbackDetailsViewModel> {

    private CommonDialog commonDialog;
    /**
     * title, content and buttonText are overwritten by setDialogText on every dialog open and read
     * right after, when Dialog builds the CommonDialog.
     */
    private String title = "", content = "";
    private String[] buttonText;
    /**
     * mRejectReason is only set by the reject dialog's edit-text callback and is never reset, so
     * text typed once is still sent by later dialogs.
     */
    private String mFeedbackNo = "",mRejectReason="";
    /**
     * Stays null until the details observer sees a success with non-null data; both chat intents
     * serialize whatever it holds at that moment.
     */
    private FeedbackDetailsEntity.DataDTO data;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_feedback_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }



    @Override
    public void initView() {
        initData();
        setOnClickListener();
    }



    @Override
    public void initLiveDataObservable() {

    }

    private void initData() {
        final Intent intent = getIntent();
        mFeedbackNo = intent.getStringExtra("feedback_no");
        String status = intent.getStringExtra("status");
        // Statuses "02" to "05" hide the action bar up front; "01", any other value or a missing
        // extra keeps it visible.
        if (!TextUtils.isEmpty(status)) {
            if ("03".equals(status) || "02".equals(status) || "04".equals(status) || "05".equals(status)) {
                binding.llBottom.setVisibility(View.GONE);
            }
        }

        // Returning here skips the request, the details observer and the llGotoDetails listener,
        // so the page keeps its layout defaults.
        if (TextUtils.isEmpty(mFeedbackNo)){
            ToastTool.show("feedback_no为空");
            return;
        }

        // The loading dialog is dismissed in the observer for every emitted value, failure strings
        // included.
        showWhiteDialog();
        viewModel.requestFeedbackDetails(mActivity,mFeedbackNo);
        // Registering after the request still works because LiveData hands an active observer the
        // latest value it holds.
        viewModel.feedbackDetailsStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The literal "sucess" must match what the view model posts exactly; any other
                // value skips rendering and only dismisses the loading dialog.
                if (s.equals("sucess")) {
                    if (viewModel.feedbackDetailsData != null) {
                        data = viewModel.feedbackDetailsData;
                        Log.e("服务反馈详情111---",data.toString());
                        // Status drives the progress strip. "01" greys all three connector views
                        // and both markers, and "04" greys only the second marker and third
                        // connector. "05" swaps the second marker for the failed icon and sets the
                        // failure text, and any other status leaves the layout defaults.
                        if (!TextUtils.isEmpty(data.getStatus())){
                            if ("01".equals(data.getStatus())){
                                binding.view01.setBackgroundColor(getResources().getColor(R.color.dddd));
                                binding.img01.setBackground(getResources().getDrawable(R.mipmap.jindu2));

                                binding.view02.setBackgroundColor(getResources().getColor(R.color.dddd));
                                binding.view03.setBackgroundColor(getResources().getColor(R.color.dddd));
                                binding.img02.setBackground(getResources().getDrawable(R.mipmap.jindu2));
                            }else if ("04".equals(data.getStatus())){
                                binding.img02.setBackground(getResources().getDrawable(R.mipmap.jindu2));
                                binding.view03.setBackgroundColor(getResources().getColor(R.color.dddd));
                            }else if ("05".equals(data.getStatus())){
                                //未通过
                                binding.img02.setBackground(getResources().getDrawable(R.mipmap.icon_weitongguo));
                                binding.tvText.setText(R.string.fail_data);
                            }
                        }
                        // Each optional field falls back to "" so no "null" text appears, and the
                        // age gets its "岁" suffix only when present. For example name A, sex M and
                        // no age give "A" followed by six spaces and "M", since both separators
                        // remain.
                        String patientName = !TextUtils.isEmpty(data.getPatient_name()) ? data.getPatient_name() : "";
                        String patient_sex = !TextUtils.isEmpty(data.getPatient_sex()) ? data.getPatient_sex() : "";
                        String patient_age = !TextUtils.isEmpty(data.getPatient_age()) ? data.getPatient_age() + "岁" : "";

                        binding.tvBriefStatusName.setText(!TextUtils.isEmpty(data.getBrief_status_name()) ? data.getBrief_status_name() : "");
                        binding.tvStatusName.setText(!TextUtils.isEmpty(data.getStatus_name()) ? data.getStatus_name() : "");
                        binding.tvServiceFeedbackNumber.setText(!TextUtils.isEmpty(data.getFeedback_no()) ? data.getFeedback_no() : "");
                        binding.tvApplyTime.setText(!TextUtils.isEmpty(data.getFeedback_time()) ? data.getFeedback_time() : "");
                        binding.tvApplyReason.setText(!TextUtils.isEmpty(data.getReason()) ? data.getReason() : "");
                        binding.tvQuestionDescrib.setText(!TextUtils.isEmpty(data.getFk_desc()) ? data.getFk_desc() : "");
                        binding.tvPatientText.setText(patientName+"   "+patient_age+"   "+patient_sex);
                        binding.tvPaymentAmount.setText(!TextUtils.isEmpty(data.getPay_fee()) ? data.getPay_fee() + "元" : "");
                        binding.tvOrderNumber.setText(!TextUtils.isEmpty(data.getOut_trade_no()) ? data.getOut_trade_no() : "");
                        binding.tvOrdersTime.setText(!TextUtils.isEmpty(data.getConsul_s_time()) ? data.getConsul_s_time() : "");
                        binding.tvEndTime.setText(!TextUtils.isEmpty(data.getConsul_e_time()) ? data.getConsul_e_time() : "");

                        // Images are appended on every success without clearing llImage first, so
                        // a second success would add the same images again. The 200 by 200 size is
                        // in raw pixels.
                        if (data.getDesc_imgs() != null && data.getDesc_imgs().size() != 0) {
                            binding.llImage.setVisibility(View.VISIBLE);
                            for (int i = 0, len = data.getDesc_imgs().size(); i < len; i++) {
                                ImageView imageView = new ImageView(mActivity);
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
                                UtilsTools.setBitmap(imageView, data.getDesc_imgs().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                                binding.llImage.addView(imageView);
                            }
                        } else {
                            binding.llImage.setVisibility(View.GONE);
                        }

                    }
                }
                dismissWhiteDialog();
            }
        });


        // Opens the chat for this record by passing the entity serialized to JSON under
        // "chatData".
        binding.llGotoDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mActivity, ChatActivity.class);
                mIntent.putExtra("chatData", UtilsTools.toJson(data));
                startActivity(mIntent);
            }
        });
    }

    /**
     * Wires the three action buttons to Dialog with a type key and registers the observers for the
     * three action results. Each success hides the bottom bar and finishes the activity.
     */
    private void setOnClickListener() {
        //拒绝申请
        binding.llRejectApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog("RejectApply");
            }
        });

        //同意退款
        binding.llAgreeRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog("AgreeRefund");
            }
        });

        //已赠送三次
        binding.llPresentedReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog("PresentedReply");
            }
        });

        //拒绝申请
        viewModel.feedbackRejectApplicationStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("sucess")) {
                    binding.llBottom.setVisibility(View.GONE);
                    finish();
                }
            }
        });
        //同意退款
        viewModel.feedbackAgreeTreFundStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("sucess")) {
                    binding.llBottom.setVisibility(View.GONE);
                    finish();
                }
            }
        });
        //已赠送三次免费治疗
        viewModel.feedbackGiveThreeFreeGiftsStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The give-three result starts ChatActivity before finishing, so the doctor lands
                // in the chat with the serialized record.
                if (s.equals("sucess")) {
                    binding.llBottom.setVisibility(View.GONE);

                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("chatData", UtilsTools.toJson(data));
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * A new CommonDialog replaces the previous reference on each call, and both callbacks capture
     * type. The boolean and the edit-text callback are only enabled for "RejectApply", the one
     * dialog that collects a reason.
     */
    private void Dialog(String type) {
        setDialogText(type);
        commonDialog = new CommonDialog(mActivity, "", 0, 0,
                R.style.fullDialog, type.equals("RejectApply"), title, content, buttonText, new DialogCallBack() {
            @Override
            public void run() {
                // The first callback dismisses before validating, so an empty reject reason closes
                // the dialog and the doctor must reopen it.
                commonDialog.dismiss();
                if (type.equalsIgnoreCase("RejectApply")) {//拒绝申请
                    if (TextUtils.isEmpty(mRejectReason)) {
                        ToastTool.show("请填写拒绝申请理由");
                        return;
                    }
                    // "01" is sent with the typed reason only after the non-empty check above.
                    viewModel.requestFeedbackDetails(mActivity, mFeedbackNo, "01", mRejectReason);
                } else if (type.equalsIgnoreCase("PresentedReply")) {//已赠送三次
                    // "03" also sends mRejectReason, which is "" or whatever was typed in an
                    // earlier reject dialog.
                    viewModel.requestFeedbackDetails(mActivity, mFeedbackNo, "03", mRejectReason);
                }
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                // The second callback only issues a request for "AgreeRefund" ("02"). For the
                // other types it just dismisses, which serves as their cancel path.
                if (type.equalsIgnoreCase("AgreeRefund")) {
                    viewModel.requestFeedbackDetails(mActivity, mFeedbackNo, "02", mRejectReason);
                }
                commonDialog.dismiss();
            }
        }, type.equals("RejectApply") ? new CommonDialog.DialogEditTextCallBack() {
            @Override
            public void callBack(String textContent) {
                mRejectReason = textContent;
            }
        } : null);
        commonDialog.show();
    }

    /**
     * Any type other than the three keys leaves title, content and buttonText as they were from
     * the previous call. The order of buttonText differs per type: reject puts confirm first,
     * refund puts cancel first.
     */
    private void setDialogText(String type) {
        if (type.equalsIgnoreCase("RejectApply")) {
            buttonText = new String[]{mActivity.getResources().getString(R.string.confirm_reject),
                    mActivity.getResources().getString(R.string.cancel_text)};
            title = mActivity.getResources().getString(R.string.reject_apply_for);
            content = mActivity.getResources().getString(R.string.clinic_reject_content);
        } else if (type.equalsIgnoreCase("AgreeRefund")) {
            buttonText = new String[]{mActivity.getResources().getString(R.string.cancel_text),
                    mActivity.getResources().getString(R.string.refund)};
            title = mActivity.getResources().getString(R.string.agree_refund);
            content = mActivity.getResources().getString(R.string.agree_refund_content);
        } else if (type.equalsIgnoreCase("PresentedReply")) {
            buttonText = new String[]{mActivity.getResources().getString(R.string.right_away_communication),
                    mActivity.getResources().getString(R.string.withhold_communication)};
            title = mActivity.getResources().getString(R.string.presented_three_time);
            content = mActivity.getResources().getString(R.string.presented_three_time_content);
        }
    }

}
