/*
 * Shows the message history of one consultation in a vertical list and plays its voice messages.
 * On opening, the screen reads four values from the launching intent and stops with a toast if any
 * is empty. Otherwise it shows a loading dialog and asks the view model for the record details.
 * When the view model reports success, the condition description becomes the first list entry and
 * the whole list goes to the adapter with two callbacks: one opens a shared image dialog, the
 * other drives a single MediaPlayer that is kept until the activity is destroyed.
 */
package com.galvovex.xuanwudoctorapp.activity.consultingRecords;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.chat.dialog.ImageViewDialog;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.adapter.ConsultingRecordsDetailsAdapter;
import com.galvovex.xuanwudoctorapp.activity.consultingRecords.viewmodel.ConsultingRecordsDetailsViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.callback.AudioPlayCommonCallBack;
import com.galvovex.xuanwudoctorapp.custiomview.callback.CommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ActivityConsultationRecordsDetailsBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.DescribeEntity;
import com.galvovex.xuanwudoctorapp.utils.LogTools;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import java.io.IOException;
import java.util.List;

public class ConsultingRecordsDetailsActivity extends BaseActivity<ActivityConsultationRecordsDetailsBinding, ConsultingRecordsDetailsViewModel> {
    private ConsultingRecordsDetailsAdapter consultingRecordsDetailsAdapter;
    private String consultationId="";
    private String consultUserId="";
    private String doctorSn="";
    private String patientName="";
    private CommonCallBack<String> showImageCallBack;//显示大图
    private AudioPlayCommonCallBack<String> playAudioCallBack;//播放语音
    /**
     * Created on the first image tap and reused after that, with only its URL changed on later
     * taps.
     */
    private ImageViewDialog imageViewDialog;
    /**
     * Created on the first audio tap and reused for every later clip; it is released and cleared
     * in onDestroy.
     */
    private MediaPlayer mPlayer = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_consultation_records_details;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvConsultationRecordDetails.setLayoutManager(linearLayoutManager);
        binding.rvConsultationRecordDetails.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created here but attached to the RecyclerView only after the details load
        // successfully, so the list stays empty until then.
        consultingRecordsDetailsAdapter = new ConsultingRecordsDetailsAdapter(mActivity);
        initData();
    }

    private void initData() {

        // The title comes from the value stored under doctorName in RequestUtils' map; when that
        // value is empty, the title is set to an empty string.
        binding.tvDetailTitle.setText(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorName"))?"与"+RequestUtils.getMapValue("doctorName")+"的咨询记录":"");

        Intent intent = getIntent();
        consultationId = intent.getStringExtra("consultation_id");
        consultUserId = intent.getStringExtra("consult_user_id");
        doctorSn = intent.getStringExtra("doctor_sn");
        patientName = intent.getStringExtra("patient_name");

        // Each required extra is checked in turn, and a missing one counts as empty. The first
        // empty one shows a toast and returns before the request is made or the observer is
        // registered, so the screen stays blank with no dialog.
        if (TextUtils.isEmpty(consultationId)) {
            ToastTool.show("consultationId 为空");
            return;
        }
        if (TextUtils.isEmpty(consultUserId)) {
            ToastTool.show("consultUserId 为空");
            return;
        }
        if (TextUtils.isEmpty(doctorSn)) {
            ToastTool.show("doctorSn 为空");
            return;
        }

        if (TextUtils.isEmpty(patientName)) {
            ToastTool.show("patientName 为空");
            return;
        }

        showWhiteDialog();

        // 调用获取咨询记录详情
        viewModel.requestConsultPatConsultationRecordDetails(mActivity, consultationId, consultUserId, doctorSn);

        // Any status other than exactly "sucess" skips the list update. The dialog is dismissed
        // either way, so a failed request still clears the loading state.
        viewModel.consultPatConsultationRecordDetailsStatus.observe(this, s -> {
            if (s.equals("sucess")) {
                if (viewModel.consultationRecordDatailsData != null) {
                    List<DescribeEntity> messageList=viewModel.consultationRecordDatailsData.getMessageList();

                    // The condition description is not part of the message list, so it is copied
                    // into a new entry with direction "04", using the consult time as its send
                    // time.
                    DescribeEntity describeEntity = new DescribeEntity();
                    describeEntity.setCondition_desc(viewModel.consultationRecordDatailsData.getDescribe().getCondition_desc());
                    describeEntity.setSend_time(viewModel.consultationRecordDatailsData.getDescribe().getConsult_time());
                    describeEntity.setDesc_imgs(viewModel.consultationRecordDatailsData.getDescribe().getDesc_imgs());
                    describeEntity.setDirection("04");

                    // Inserting at index 0 puts the description above every message; this changes
                    // the list object returned by getMessageList.
                    messageList.add(0,describeEntity);

                    // setData takes the two callback fields as they are when this observer runs,
                    // so both must be assigned by then.
                    consultingRecordsDetailsAdapter.setData(messageList,showImageCallBack,playAudioCallBack);
                    binding.rvConsultationRecordDetails.setAdapter(consultingRecordsDetailsAdapter);
                }
            }
            dismissWhiteDialog();
        });

        showImageCallBack = obj -> {
            if (imageViewDialog == null)
                imageViewDialog = new ImageViewDialog(mActivity, obj);
            else
                imageViewDialog.setUrl(obj);
            imageViewDialog.show();
        };

        // pos is stored as the adapter's playing position, and the whole list is redrawn so that
        // row reflects the new state.
        playAudioCallBack=(obj, pos) -> {
            LogTools.e("播放语音-------："+obj);
            if (mPlayer == null){
                mPlayer = new MediaPlayer();
                mPlayer.setOnCompletionListener(player -> {
                    LogTools.e("语音完成！-----");
                    // The playing position goes back to -1 only when the player is no longer
                    // playing, and then every row is redrawn.
                    if (!mPlayer.isPlaying()){
                        consultingRecordsDetailsAdapter.setAudioPlayingPosition(-1);
                        consultingRecordsDetailsAdapter.notifyDataSetChanged();
                    }
                });

            }

            try
            {
                // A tap while any clip is playing only stops it and resets the player; it does not
                // start the tapped clip, so another tap is needed to play it.
                if (mPlayer.isPlaying())
                {
                    mPlayer.stop();
                    mPlayer.reset();
                }
                else if (!mPlayer.isPlaying())
                {
                    // reset returns the player to idle so a new data source is accepted. The clip
                    // is prepared in the background and starts once it is ready.
                    mPlayer.reset();
                    mPlayer.setDataSource(obj);
                    mPlayer.setOnPreparedListener(player -> player.start());
                    mPlayer.prepareAsync(); // 进入到准备状态
                    // The position is set right after prepareAsync and before playback actually
                    // begins, so the row shows as playing while the clip is still loading.
                    consultingRecordsDetailsAdapter.setAudioPlayingPosition(pos);
                    consultingRecordsDetailsAdapter.notifyDataSetChanged();
                }
                else
                {
                    mPlayer.reset();
                    mPlayer.stop();
                    mPlayer.setDataSource(obj);
                    mPlayer.prepare(); // 进入到准备状态
                    mPlayer.start();
                    consultingRecordsDetailsAdapter.setAudioPlayingPosition(pos);
                    consultingRecordsDetailsAdapter.notifyDataSetChanged();
                }
            }
            catch (IOException e)
            {
                // On failure the position is not updated, because it is set only after
                // prepareAsync is called.
                e.printStackTrace();
            }
        };
    }

    /**
     * Observers are registered in initData instead, so nothing is needed here.
     */
    @Override
    public void initLiveDataObservable() {

    }

    // The player is released when the screen is destroyed, which also stops any clip still
    // playing.
    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

}
