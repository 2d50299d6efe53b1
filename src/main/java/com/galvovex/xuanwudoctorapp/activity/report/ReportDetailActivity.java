/*
 * Shows one report or medical record as a PDF. initView reads the launch type and a record stored
 * under a fixed key through RequestUtils. Type 3 takes Base64 PDF text straight from the record,
 * while types 1 and 2 ask the view model for the report. A PDF already on disk is read on a
 * background thread; otherwise the Base64 text is decoded into a file first. Every path ends in
 * display, which loads the file into the PDF view.
 */
package com.galvovex.xuanwudoctorapp.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.org.bjca.mssp.msspjce.util.encoders.Base64;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.report.viewmodel.ReportDetailViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ReportDetailBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.MedListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ReportListEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;

import java.io.File;

public class ReportDetailActivity extends BaseActivity<ReportDetailBinding, ReportDetailViewModel> {
    /**
     * Holds the Base64 PDF text for type 3, or the stored report's report_sn otherwise; it is
     * decoded only in the last branch of initView.
     */
    private String pdfEmr = "";
    /**
     * The local file is named idEmr plus ".pdf"; only type 3 sets it.
     */
    private String idEmr = "";
    private MedListEntity.DataDTO dataDTO;
    private ReportListEntity.DataBean dataBean;
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.report_detail;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * 初始化界面传递参数
     */
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("MedListEntity.DataDTO"))) {
            dataDTO = UtilsTools.getBean(RequestUtils.getMapValue("MedListEntity.DataDTO"), MedListEntity.DataDTO.class);
        }
        // Type 3 sends no request because the record already carries its PDF, so the loading
        // dialog opens and closes within this call. Without PDF text, the PDF view is hidden and
        // the no-data layout shows the no-record message.
        if (type == 3) {
            showDialog();
            binding.name.setText(mActivity.getText(R.string.medical_details));
            if (dataDTO != null && !TextUtils.isEmpty(dataDTO.getPdf_emr())) {
                pdfEmr = dataDTO.getPdf_emr();
                idEmr = dataDTO.getId_emr();
                binding.pdfview.setVisibility(View.VISIBLE);
                binding.noNetworkLl.setVisibility(View.GONE);
            } else {
                binding.pdfview.setVisibility(View.GONE);
                binding.noNetworkLl.setVisibility(View.VISIBLE);
                binding.tvContent.setText(mActivity.getText(R.string.no_medical_info));
            }
            dismissDialog();
        } else {
            if (!TextUtils.isEmpty(RequestUtils.getMapValue("ReportListEntity.DataBean"))) {
                dataBean = UtilsTools.getBean(RequestUtils.getMapValue("ReportListEntity.DataBean"), ReportListEntity.DataBean.class);
            }
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getReport_sn())) {
                pdfEmr = dataBean.getReport_sn();
            }
        }
        if (UtilsTools.fileIsExist(idEmr + ".pdf")) {
            // The saved file is fetched off the main thread, and display is posted back with
            // runOnUiThread because it touches the PDF view.
            new Thread() {

                @Override
                public void run() {
                    File file = UtilsTools.getFile(idEmr + ".pdf");
                    runOnUiThread(() -> display(file));
                }
            }.start();
        } else {
            // Types 1 and 2 use different view model requests keyed by report_sn. The loading
            // dialog stays up until the observer in initLiveDataObservable dismisses it.
            if (type == 1 && dataBean != null) {
                showDialog();
                viewModel.getJianYanReportDetail(dataBean.getReport_sn(), mActivity);
            } else if (type == 2 && dataBean != null) {
                showDialog();
                viewModel.getJianChaReportDetail(dataBean.getReport_sn(), mActivity);
            } else {
                if (!TextUtils.isEmpty(pdfEmr)) {
                    // Decodes the Base64 text to bytes and has UtilsTools write them to a file
                    // named idEmr plus ".pdf", which is then shown.
                    File file = UtilsTools.byte2File(Base64.decode(pdfEmr), idEmr + ".pdf");
                    Log.e("病历详情----", String.valueOf(file));
                    runOnUiThread(() -> display(file));
                }
            }
        }
    }

    /**
     * 初始化观察者
     */
    @Override
    public void initLiveDataObservable() {
        // The report's answer ends the loading that types 1 and 2 show; its PDF goes to a file named for the report.
        viewModel.getReportDetailEvent.observe(this, loaded -> {
            dismissDialog();
            // On false the dialog is still dismissed but nothing is shown. On true the response
            // data is Base64-decoded and written to a file named from the report_sn used for the
            // request.
            if (loaded) {
                display(UtilsTools.byte2File(Base64.decode(viewModel.reportDetail.getData()), dataBean.getReport_sn() + ".pdf"));
            }
        });
    }

    /**
     * 展示pdf
     */
    private void display(final File file) {
        // Load failures are caught and logged rather than thrown out to the caller.
        try {
            binding.pdfview.fromFile(file)//pdf在本地的路径
                    .defaultPage(0)       //默认开启的页数，从0数起：0为第一页
                    .enableSwipe(true)   //是否允许手动滑动翻页
                    .load();           //加载你上面的配置
        } catch (Exception e) {
            e.printStackTrace();
            LogTools.d(e.toString());
        }
    }
}
