/*
 * Displays the same statistics layout as AccumulativeFragment, but is fed by bus messages with id
 * 1. rxBusCall stores the received DataDTO, and initData writes the ranking label, medal badge,
 * four summary counts and the six grid counts. initView builds the two-column grid and its adapter
 * without attaching it, so the grid appears only after the first message. Two tip labels open an
 * explanation dialog whose text setDialogText chooses and leaves in the title and content fields.
 */
package com.galvovex.xuanwudoctorapp.activity.workloadAccount.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.workloadAccount.adapter.WorkloadAccountListAdapter;
import com.galvovex.xuanwudoctorapp.base.BaseFragment;
import com.galvovex.xuanwudoctorapp.base.BaseViewModel;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.FragmentFortyEightHoursBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.WorkQuantityStatisticEntity;
import com.galvovex.xuanwudoctorapp.rxbus.MessageSocket;

import java.util.ArrayList;
import java.util.List;

public class FortyEightHoursFragment extends BaseFragment<FragmentFortyEightHoursBinding, BaseViewModel> {
    private WorkloadAccountListAdapter workloadAccountListAdapter;
    private WorkQuantityStatisticEntity.DataDTO workQuantityStatisticData;
    /**
     * Cleared and refilled on each message; the adapter reads this same list after setData, so it
     * never holds stale counts.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Dialog heading written by setDialogText; setDialog reaches it as this.title because its
     * local button-label array shadows the name.
     */
    private String title;
    /**
     * Dialog body: two string resources joined by a newline.
     */
    private String content;
    private CommonDialog commonDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forty_eight_hours;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity,2);
          binding.recyclerView.setLayoutManager(gridLayoutManager);//创建布局管理
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());//设置Item增加、移除动画
        // Attaching is deferred to initData, so until a message with id 1 arrives the grid has no
        // adapter. initData must not run before this line has created the adapter.
        workloadAccountListAdapter = new WorkloadAccountListAdapter(mActivity, FunctionEntity.getWorkloadAccountFounctionList(getContext()));
        setOnClickListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("0000002222---", "000000");
    }

    private void initData() {
        Log.e("00000011111---", "000000");
        // With no statistics stored, every view keeps whatever it showed before.
        if (workQuantityStatisticData!=null)  {
            // The rank text is wrapped into a label; for example, rank "3" reads 本院排名  第3名. A null
            // or empty rank leaves the label blank.
            binding.tvRankingTips.setText((TextUtils.isEmpty(workQuantityStatisticData.getRank())) ? "":"本院排名  "+"第"+workQuantityStatisticData.getRank()+"名");
            // Each summary count falls back to blank text when missing.
            binding.tvInterestedCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getInterestedCount())) ? "": workQuantityStatisticData.getInterestedCount());
            binding.tvAptedCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getAptedCount())) ? "": workQuantityStatisticData.getAptedCount());
            binding.tvOrderTakeCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getOrderTakeCount())) ? "": workQuantityStatisticData.getOrderTakeCount());
            binding.tvOrderBackCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getOrderBackCount())) ? "": workQuantityStatisticData.getOrderBackCount());
            setImage(workQuantityStatisticData.getRank());

            // The list is emptied first so repeated messages do not append past six entries.
            // Positions 0 to 5 must follow the order of the function cells, since the adapter
            // matches them by index.
            list.clear();
            list.add(workQuantityStatisticData.getWaitExcuteCount());//待执行工单累计数
            list.add(workQuantityStatisticData.getExcutingCount());//执行中工单累计数
            list.add(workQuantityStatisticData.getCompletedCount());//已完成工单累计数
            list.add(workQuantityStatisticData.getPatRefundedCount());//患者退款工单累计数
            list.add(workQuantityStatisticData.getExpiredRefundedCount());//过期退款工单累计数
            list.add(workQuantityStatisticData.getAfterSaledRefundedCount());//售后退款工单累计数
            workloadAccountListAdapter.setData(list);
            // The adapter is set each time data arrives; the first call attaches the grid, and
            // notifyDataSetChanged rebinds all cells with the new counts.
            binding.recyclerView.setAdapter(workloadAccountListAdapter);
            workloadAccountListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initLiveDataObservable() {

    }
    private void setOnClickListener() {
        binding.tvRankingTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog("0");//排名说明
            }
        });
        binding.tvConsultationTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDialog("1");//图文统计说明
            }
        });
    }

    /**
     * setDialogText must run first because the constructor reads the title and content fields.
     * Each call creates a fresh CommonDialog stored in commonDialog, and the two callbacks dismiss
     * through that field.
     */
    private void setDialog(String s) {
        setDialogText(s);
        // Confirm and cancel labels for the dialog's two buttons.
        String[] title = new String[]{mActivity.getResources().getString(R.string.ok_text), getContext().getResources().getString(R.string.cancel_text)};
        commonDialog = new CommonDialog(mActivity, "", 8, 0, R.style.fullDialog, false, this.title, content, title, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        }, new DialogCallBack() {
            @Override
            public void run() {
                commonDialog.dismiss();
            }
        }, null);
        commonDialog.show();
    }
    /**
     * Type "0" loads the ranking explanation and "1" loads the image-text statistics explanation;
     * any other type changes nothing, so the dialog would show the previous text.
     */
    private void setDialogText(String type) {
        if (type.equals("0")) {
            title = mActivity.getResources().getString(R.string.ranking_description);
            content = mActivity.getResources().getString(R.string.ranking_description_first_content)
                    + "\n"
                    + mActivity.getResources().getString(R.string.ranking_description_second_content);
        } else if (type.equals("1")) {
            title = mActivity.getResources().getString(R.string.image_text_statistics);
            content = mActivity.getResources().getString(R.string.image_text_statistics_first_content)
                    + "\n"
                    + mActivity.getResources().getString(R.string.image_text_statistics_second_content);
        }
    }
    /**
     * Text comparison decides the badge. Rank "1" shows the gold medal on the purple background,
     * and "3" the bronze medal on its own background. Any other non-empty value, for example "7",
     * hides the medal, shows the plaque and uses the blue background.
     */
    private void setImage( String rank) {
        // Returns with no view changes when rank is null or empty, keeping the badge from any
        // earlier update.
        if (TextUtils.isEmpty(rank)) return;
        // The medal layout is the default that the first three branches build on; only the final
        // branch switches to the plaque.
        binding.imgYinzhang.setVisibility(View.VISIBLE);
        binding.imgYinzhangTiepai.setVisibility(View.GONE);
        if ("1".equals(rank)) {
            //金牌口令牌
            binding.imgYinzhang.setBackground(getContext().getResources().getDrawable(R.mipmap.jinpai));
            binding.llBackground.setBackground(mActivity.getResources().getDrawable(R.mipmap.purple_bag));
        } else if ("2".equals(rank)) {
            //银牌口令牌
            binding.imgYinzhang.setBackground(getContext().getResources().getDrawable(R.mipmap.yinpai));
            binding.llBackground.setBackground(mActivity.getResources().getDrawable(R.mipmap.orange_bg));
        } else if ("3".equals(rank)) {
            //铜牌口令牌
            binding.imgYinzhang.setBackground(getContext().getResources().getDrawable(R.mipmap.tongpai));
            binding.llBackground.setBackground(mActivity.getResources().getDrawable(R.mipmap.tongpai_bg));
        } else {
            binding.imgYinzhang.setVisibility(View.GONE);
            binding.imgYinzhangTiepai.setVisibility(View.VISIBLE);
            //本院排名背景
            binding.llBackground.setBackground(mActivity.getResources().getDrawable(R.mipmap.fillet_blue_bg));
        }
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        Log.e("000000---", "000000");
        super.rxBusCall(message);
        // Only id 1 fills this fragment; other ids pass through the base handling alone. The
        // object is cast unchecked, so an id 1 message must carry a
        // WorkQuantityStatisticEntity.DataDTO.
        if (message.id==1){
            workQuantityStatisticData = (WorkQuantityStatisticEntity.DataDTO) message.object;
            initData();
        }
    }
}
