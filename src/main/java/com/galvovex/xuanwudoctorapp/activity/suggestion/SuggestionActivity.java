/*
 * Runs the feedback screen: the user picks a problem type from a three-column grid of buttons,
 * writes a description and may attach images before submitting. Picked images each get an upload
 * token from the view model, and only when every token of the batch has arrived does a background
 * thread upload them one after another, adding each success to the image adapter on the UI thread.
 * Submit checks type, text and doctor number in that order, gathers the keys of uploaded images
 * and posts through the view model. LiveData status strings close the loading dialog, and a
 * successful submit also closes the screen.
 */
package com.galvovex.xuanwudoctorapp.activity.suggestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.suggestion.adapter.SuggestionAdapter;
import com.galvovex.xuanwudoctorapp.activity.suggestion.viewmodel.SuggestionViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.component.GlideEngine;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivitySuggestionBinding;
import com.galvovex.xuanwudoctorapp.databinding.SuggestiontFunctionItem;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.QiNiuTokenEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.QiNiuUtils;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;
import com.galvovex.xuanwudoctorapp.utils.UtilsTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 */
public class SuggestionActivity extends BaseActivity<ActivitySuggestionBinding, SuggestionViewModel> {


    private SuggestionFunctionAdapter suggestionFunctionAdapter;
    private SuggestionAdapter suggestionAdapter;
    /**
     * Holds the title of the chosen problem type; while it is empty, submit refuses to proceed.
     */
    private String mContentType = "";
    /**
     * List handed to the image adapter; it starts with one blank entry, which the size checks on
     * submit and in getPicMax count.
     */
    private List<QiNiuTokenEntity> picList = new ArrayList<>();
    /**
     * Tokens gathered for the current selection; it is cleared at the start of each batch and its
     * size is compared against the batch size to know when all tokens are in.
     */
    private List<QiNiuTokenEntity> selectNumPic = new ArrayList<>();

    @Override
    public void initView() {
        // Seeds the list with one blank entry, so a list holding two uploaded images has size 3.
        picList.add(new QiNiuTokenEntity());
        //设置选择图片列表布局
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        binding.rvSelectPickerList.setLayoutManager(manager);
        binding.rvSelectPickerList.setItemAnimator(new DefaultItemAnimator());
        // The callback opens the gallery for images only, capped at whatever room getPicMax
        // reports at that moment.
        suggestionAdapter = new SuggestionAdapter(mActivity, picList, new CommonCallBack() {
            @Override
            public void run(Object t) {
                LogTools.e("addPicBtn");
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(getPicMax())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> localList) {
                                // An empty result is ignored, so no loading dialog is opened for
                                // nothing.
                                if (localList.size() > 0) {
                                    upLoadPicMethod(localList);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        binding.rvSelectPickerList.setAdapter(suggestionAdapter);
        //设置选择问题列表布局
        GridLayoutManager manager1 = new GridLayoutManager(mActivity, 3);
        binding.rvFunctionList.setLayoutManager(manager1);
        binding.rvFunctionList.setItemAnimator(new DefaultItemAnimator());
        // Options come from FunctionEntity; the listener below copies the clicked title into
        // mContentType.
        suggestionFunctionAdapter = new SuggestionFunctionAdapter(mActivity, FunctionEntity.getSuggestionFunctionData(mActivity));
        binding.rvFunctionList.setAdapter(suggestionFunctionAdapter);
        suggestionFunctionAdapter.setOnItemClickListener(new setOnItemClickListener() {
            @Override
            public void onItemClick(String contentType) {
                mContentType = contentType;
            }
        });
        //设置版本号
        binding.tvVersionName.setText(mActivity.getResources().getString(R.string.version_name_text) + "  v" + UtilsTools.getVersionName());
        //页面点击事件
        setOnClickListener();
    }


    /**
     * Wires the history link, the submit button and both LiveData observers; initView calls it
     * last, after the adapters exist.
     */
    private void setOnClickListener() {
        binding.tvSubmitHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SuggestionSubmitHistoryActivity.class);
                startActivity(intent);
            }
        });

        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each check that fails shows a toast and returns before the dialog opens, so
                // nothing is left to dismiss.
                if (TextUtils.isEmpty(mContentType)) {
                    ToastTool.show("请选择问题类型");
                    return;
                }
                if (TextUtils.isEmpty(binding.editText.getText().toString())) {
                    ToastTool.show("请填写问题描述");
                    return;
                }
                if (TextUtils.isEmpty(RequestUtils.getMapValue("wholeDoctorSn"))) {
                    ToastTool.show("医生工号为空");
                    return;
                }
                // This dialog is closed only by the feedbackSubmitStatus observer below.
                showDialog();


                // Stays null when the list holds nothing beyond its first entry, and is then sent
                // as null.
                String[] Picurl = null;
                // The array has one slot per list entry; an entry without data or key leaves its
                // slot null, so a blank entry plus two uploads yields a three-slot array with one
                // null.
                if (suggestionAdapter.getPicList() != null && suggestionAdapter.getPicList().size() > 1) {
                    List<QiNiuTokenEntity> picList = suggestionAdapter.getPicList();
                    Picurl = new String[picList.size()];
                    for (int i = 0; i < picList.size(); i++) {
                        if (picList.get(i).getData() != null && picList.get(i).getData().getKey() != null) {
                            Picurl[i] = picList.get(i).getData().getKey();
                        }
                    }
                    Log.e("上传图片----", Picurl.toString());
                }
                viewModel.requestFeedbackSubmitPost(mActivity, RequestUtils.getMapValue("wholeDoctorSn"), binding.editText.getText().toString(), mContentType, Picurl);
            }
        });


        // A refused or failed upload token ends that upload, so the loading dialog it opened closes.
        viewModel.qiNiuStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Only the exact string "sucess" keeps the dialog open, leaving the upload thread
                // to close it.
                if (!"sucess".equals(s)) {
                    dismissDialog();
                }
            }
        });

        // Any status closes the dialog; "sucess" also shows a thank-you toast and finishes the
        // screen.
        viewModel.feedbackSubmitStatus.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("sucess")) {
                    ToastTool.show("您的反馈我们已收到，感谢您的\n理解和支持。");
                    mActivity.finish();
                }
                dismissDialog();
            }
        });
    }

    /**
     * 上传图片方法
     */
    private void upLoadPicMethod(ArrayList<LocalMedia> localList) {
        // Cleared so tokens from an earlier batch do not count toward this one.
        selectNumPic.clear();
        // Opened once for the whole batch and closed either by the token observer or when the
        // upload thread ends.
        showDialog();
        for (int i = 0; i < localList.size(); i++) {
            LocalMedia localMedia = localList.get(i);
            // The object key joins a fixed prefix, the doctor ID, the current time in
            // milliseconds and the file's index in the selection. It is computed again for each file.
            viewModel.getQiNiuToken("xwyydoctorapp-" + RequestUtils.getDoctorID() + "-" + TimeUtils.getNowMills() + "-" + i, localMedia.getRealPath(), new CommonCallBack<QiNiuTokenEntity>() {
                @Override
                public void run(QiNiuTokenEntity t) {
                    // Guards the shared list against callbacks arriving at the same time; with
                    // three images, only the third callback starts the upload, and a request that
                    // never calls back leaves the batch waiting.
                    synchronized (selectNumPic) {
                        selectNumPic.add(t);
                        if (selectNumPic.size() == localList.size()) {
                            upLoadSelectPic();
                        }
                    }
                }
            }, mActivity);
        }

    }

    /**
     * 上传选择的图片
     */
    private void upLoadSelectPic() {

        // Uploads block, so they run on a separate thread, while adapter changes and the dialog go
        // back through runOnUiThread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                boolean failed = false;
                try {
                    // Files upload one after another. A failed file never reaches the adapter;
                    // the user is told once the loop ends.
                    for (int i = 0; i < selectNumPic.size(); i++) {
                        LogTools.e("开始上传:" + i);
                        final QiNiuTokenEntity qiNiuTokenEntity = selectNumPic.get(i);
                        // The upload result is returned directly, so files are sent strictly in
                        // the order their tokens arrived.
                        ResponseInfo info = QiNiuUtils.getUploadResult(qiNiuTokenEntity.getData().getRealPath(), qiNiuTokenEntity.getData().getKey(), qiNiuTokenEntity.getData().getToken());
                        // Only a successful upload reaches the adapter; any other result marks the
                        // batch as failed.
                        if (info.isOK()) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("开始成功:" + qiNiuTokenEntity.toString());
                                    suggestionAdapter.addPics(qiNiuTokenEntity);
                                }
                            });
                        } else {
                            failed = true;
                        }
                        if (!TextUtils.isEmpty(info.error)) {
                            LogTools.e("上传失败:" + info.error);
                        }
                    }
                } catch (Exception e) {
                    // An exception stops the remaining files, while images already added to the
                    // adapter stay.
                    failed = true;
                    e.printStackTrace();
                }
                // Copied into a final variable because the inner Runnable can only capture an
                // effectively final local.
                final boolean uploadFailed = failed;
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (uploadFailed) {
                            ToastTool.show("部分图片上传失败，请重新选择");
                        }
                        // The dialog closes whether or not anything failed.
                        dismissDialog();
                    }
                });

            }
        };
        thread.start();

    }

    /**
     * 最多上传的图片数量
     */
    private int getPicMax() {
        // Counts the blank entry too: with it and three images in the list, the gallery allows 9 −
        // 4 = 5 more.
        return 9 - suggestionAdapter.getPicList().size();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_suggestion;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Left empty; the observers are registered in setOnClickListener.
     */
    @Override
    public void initLiveDataObservable() {

    }

    /**
     * Single-choice grid of problem-type buttons; mSelectedPos is -1 until the first click, so no
     * button starts highlighted.
     */
    public class SuggestionFunctionAdapter extends RecyclerView.Adapter<SuggestionFunctionAdapter.VH> {
        private List<FunctionEntity> functionEntityList;
        private Context context;
        private boolean isChecked = false;
        private int mSelectedPos = -1;
        private setOnItemClickListener setOnItemClickListener;


        public class VH extends RecyclerView.ViewHolder {
            public VH(@NonNull View itemView) {
                super(itemView);
            }
        }

        public void setOnItemClickListener(SuggestionActivity.setOnItemClickListener onItemClickListener) {
            this.setOnItemClickListener = onItemClickListener;
        }

        public SuggestionFunctionAdapter(Context context, List<FunctionEntity> list) {
            this.context = context;
            this.functionEntityList = list;
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SuggestiontFunctionItem binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_suggestion_function_item, parent, false);
            return new VH(binding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // getBinding works here because onCreateViewHolder built the view through
            // DataBindingUtil.inflate.
            SuggestiontFunctionItem binding = DataBindingUtil.getBinding(holder.itemView);
            FunctionEntity functionEntity = functionEntityList.get(position);
            binding.btnAbnormalFunction.setText(functionEntity.getTitle());
            binding.btnAbnormalFunction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Storing the position and rebinding every item resets the previously chosen
                    // button to gray while the new one turns blue.
                    mSelectedPos = position;
                    notifyDataSetChanged();
                    if (setOnItemClickListener != null) {
                        setOnItemClickListener.onItemClick(functionEntity.getTitle());
                    }
                }
            });
            // Colors are set on every bind because recycled views keep whatever style they were
            // last given.
            if (mSelectedPos == position) {
                binding.btnAbnormalFunction.setBackground(context.getResources().getDrawable(R.drawable.radius_calamine_blue_30));
                binding.btnAbnormalFunction.setTextColor(context.getResources().getColor(R.color.lightBlue2));
            } else {
                binding.btnAbnormalFunction.setBackground(context.getResources().getDrawable(R.drawable.radius_gray_30));
                binding.btnAbnormalFunction.setTextColor(context.getResources().getColor(R.color.text_black));
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list yields zero items.
            return functionEntityList != null && functionEntityList.size() != 0 ? functionEntityList.size() : 0;
        }
    }

    /**
     * Carries the clicked title back to the activity, which stores it as the feedback type.
     */
    public interface setOnItemClickListener {
        void onItemClick(String title);
    }
}
