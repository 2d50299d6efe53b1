/*
 * Builds the doctor's "Mine" page: a header with name, department and avatar read through
 * RequestUtils.getMapValue, then three four-column grids filled from FunctionEntity lists, whose
 * taps open other screens, share the app to WeChat or log out. initView fills the header first,
 * then builds the three grids, and wires the listeners last. The binding and viewModel fields come
 * from BaseFragment and must be ready before initView runs. Logout is a round trip: a tap calls
 * viewModel.requestLogoutPost, and the logOutStatus observer registered in setOnClickListener
 * reacts to the result.
 */
package com.galvovex.xuanwudoctorapp.activity.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.about.AboutActivity;
import com.galvovex.xuanwudoctorapp.activity.doctorSay.DoctorSayActivity;
import com.galvovex.xuanwudoctorapp.activity.helpCenter.HelpCenterActivity;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.main.DoctorInfoDetilsActivity;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.MineFragmentFunctionListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.MineFragmentMyOrderListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.fragment.adapter.MineFragmentOtherFunctionListAdapter;
import com.galvovex.xuanwudoctorapp.activity.main.viewmodel.MineFragmentViewModel;
import com.galvovex.xuanwudoctorapp.activity.modifyPassword.ModifyPasswordActivity;
import com.galvovex.xuanwudoctorapp.activity.myevaluate.MyEvaluateListActivity;
import com.galvovex.xuanwudoctorapp.activity.prescription.PrescriptionActivity;
import com.galvovex.xuanwudoctorapp.activity.signatureManage.SignatureManageActivity;
import com.galvovex.xuanwudoctorapp.activity.suggestion.SuggestionActivity;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.WorkloadAccountActivity;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.component.SpacesItemDecoration;
import com.galvovex.xuanwudoctorapp.custiomview.SharePopupWindow;
import com.galvovex.xuanwudoctorapp.databinding.MineFragmentLayoutBinding;
import com.galvovex.xuanwudoctorapp.im.IMUtils;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.WeChatShareUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MineFragment extends BaseFragment<MineFragmentLayoutBinding,MineFragmentViewModel> {

    /**
     * The common-tools grid is served by MineFragmentMyOrderListAdapter, and the order grid by
     * MineFragmentFunctionListAdapter, so these field names do not match the grid each one fills.
     */
    private MineFragmentFunctionListAdapter mineFragmentFunctionListAdapter;
    private MineFragmentMyOrderListAdapter mineFragmentMyOrderListAdapter;
    private MineFragmentOtherFunctionListAdapter mineFragmentOtherFunctionListAdapter;

    /**
     * Created on the first share tap that finds WeChat installed. Later taps reuse the same popup
     * instead of building a new one.
     */
    private SharePopupWindow sharePopupWindow = null;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.mine_fragment_layout;
    }




    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {

        // When doctorName is missing or empty, the text is set to an empty string instead of to
        // whatever getMapValue returned.
        binding.doctorName.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorName")) ? RequestUtils.getMapValue("doctorName") : "");
        // The hospital name from resources is put before the department. If deptName is empty, the
        // whole line is blank, hospital name included.
        binding.doctorDept.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("deptName")) ? getContext().getResources().getString(R.string.app_hospital_name) + RequestUtils.getMapValue("deptName") : "") ;
        // Glide is given either the avatar string or the bundled doctor_head drawable. The circle
        // crop applies to both, so the fallback looks the same as a loaded avatar.
        Glide.with(getContext())
                .load(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorAvatar")) ? RequestUtils.getMapValue("doctorAvatar") : getContext().getResources().getDrawable(R.mipmap.doctor_head))
                .apply(new RequestOptions().circleCropTransform())
                .into(binding.headerIv);
        // These three calls each create a GridLayoutManager and an adapter, so they run once per
        // initView.
        intiFunctions();
        intiMyOrder();
        intiOtherFunction();
        setOnClickListener();
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * 我的界面 的 常用工具 列表
     */

    private void intiFunctions() {
        // Item positions follow the order of FunctionEntity.getMineFragmentCommonToolsList. The
        // position branches in the click listener below depend on that order.
        GridLayoutManager manager = new GridLayoutManager(mActivity,4);
        binding.functionList.setLayoutManager(manager);
        binding.functionList.setItemAnimator(new DefaultItemAnimator());
        mineFragmentMyOrderListAdapter = new MineFragmentMyOrderListAdapter(mActivity);
        mineFragmentMyOrderListAdapter.setData(FunctionEntity.getMineFragmentCommonToolsList(getContext()));
        mineFragmentMyOrderListAdapter.setOnItemClickListener(new MineFragmentMyOrderListAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(int position, LinearLayout linearLayout) {
                // Positions 0 to 3 are handled; a tap at any other position does nothing.
                if (position == 0) {
//                    工作量统计
                    Intent intent = new Intent(mActivity, WorkloadAccountActivity.class);
                    startActivity(intent);
                } else if (position == 1) {
//                    开处方记录
                    Intent intent = new Intent(mActivity, PrescriptionActivity.class);
                    startActivity(intent);
                } else if (position==2){
//                    我的评价
                    Intent intent = new Intent(mActivity, MyEvaluateListActivity.class);
                    startActivity(intent);
                }else if (position==3){
//                    分享给好友
                    if (!WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID").isWXAppInstalled()) {
                        ToastTool.show("您还没有安装微信");
                    } else {
                        if (sharePopupWindow == null) {
                            sharePopupWindow = new SharePopupWindow(mActivity);
                        }
                        // The logo bitmap is decoded again on each share tap, and both share
                        // actions capture it.
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.hospital_logo);
                        // The popup gets two callbacks. Both share the same link, title and bitmap
                        // to WeChatShareUtils. They differ only in the description text and in the
                        // last argument, 0 for the first and 1 for the second.
                        sharePopupWindow.openPopupWindow(linearLayout,() ->WeChatShareUtils.getInstance(mActivity).shareUrl("https://sj.qq.com/appdetail/com.galvovex.xwyypatientapp","健康示例",bitmap,"我正在使用健康示例APP,你也来试试吧。点击下载>>",0),() ->WeChatShareUtils.getInstance(mActivity).shareUrl("https://sj.qq.com/appdetail/com.galvovex.xwyypatientapp","健康示例",bitmap,"我现在正在使用健康示例APP,在家也能预约挂号、查询检验检查报告单...",1));
                    }
                }
            }
        });
        binding.functionList.setAdapter(mineFragmentMyOrderListAdapter);

    }

    /**
     * 我的界面 的 订单 列表
     */
    private void intiMyOrder() {
        // No item click listener is set on this grid here, so taps on order items do only what
        // MineFragmentFunctionListAdapter does by itself.
        GridLayoutManager manager = new GridLayoutManager(mActivity,4);
        binding.myOrderList.setLayoutManager(manager);
        binding.myOrderList.setItemAnimator(new DefaultItemAnimator());
        mineFragmentFunctionListAdapter = new MineFragmentFunctionListAdapter(mActivity);
        mineFragmentFunctionListAdapter.setData(FunctionEntity.getMineFragmentMyOrdersList(getContext()));
        binding.myOrderList.setAdapter(mineFragmentFunctionListAdapter);

    }
    /**
     * 我的界面 的 其他功能 列表
     */
    private void intiOtherFunction() {
        GridLayoutManager manager = new GridLayoutManager(mActivity,4);
        binding.otherFunctionList.setLayoutManager(manager);
        binding.otherFunctionList.setItemAnimator(new DefaultItemAnimator());
        binding.otherFunctionList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
        // This adapter takes its click listener through the constructor, not through a setter as
        // in intiFunctions.
        mineFragmentOtherFunctionListAdapter = new MineFragmentOtherFunctionListAdapter(mActivity, new MineFragmentOtherFunctionListAdapter.setOnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions 0 to 7 map to the entries of getMineFragmentOtherFounctionList in
                // order. Reordering that list changes which action each tap runs.
                if(position==0){

//                    意见反馈
                    Intent intent = new Intent(mActivity, SuggestionActivity.class);
                    startActivity(intent);
                }else if (position==1){
//                    帮助中心
                    Intent intent =new Intent(mActivity,HelpCenterActivity.class);
                    startActivity(intent);
                }else if (position==2){
//                    医生说
                    Intent intent =new Intent(mActivity,DoctorSayActivity.class);
                    startActivity(intent);
                }else if (position==3){
//                    签名管理
                    Intent intent = new Intent(mActivity,SignatureManageActivity.class);
                    startActivity(intent);
                }else if (position==4){
//                    平台设置
                    IMUtils.openPlatformSetting(getContext());
                }else if (position==5){
//                    修改密码
                    Intent intent =new Intent(mActivity,ModifyPasswordActivity.class);
                    startActivity(intent);
                }else if (position==6){
//                    关于
                    Intent intent = new Intent(mActivity,AboutActivity.class);
                    startActivity(intent);
                }else if (position==7){
//                    退出登录
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("doctorId"))) {
                        String doctorId = RequestUtils.getMapValue("doctorId");
                        viewModel.requestLogoutPost(mActivity,doctorId);
                    }
                }

            }
        });
        // The data is set after the adapter is built and before it is attached, so the first
        // layout already shows the items.
        mineFragmentOtherFunctionListAdapter.setData(FunctionEntity.getMineFragmentOtherFounctionList(getContext()));
        binding.otherFunctionList.setAdapter(mineFragmentOtherFunctionListAdapter);

    }

    private void setOnClickListener() {
        binding.llDoctorDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, DoctorInfoDetilsActivity.class);
                startActivity(intent);
            }
        });
        // The fragment is the lifecycle owner, so updates only arrive while it is active. Only the
        // exact value "sucess" leads to the login screen; any other value is ignored.
        viewModel.logOutStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ("sucess".equals(o)) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    // CLEAR_TOP, followed by finishing the host activity, keeps the back button
                    // from returning to the logged-in screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    mActivity.finish();
                }
            }
        });
    }

}
