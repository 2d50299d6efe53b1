/*
 * Shows workload statistics: a ranking label with a medal badge, four summary counts, and a
 * two-column grid of six work-order counts. initView prepares the grid and its adapter but
 * attaches no data. Figures arrive only through rxBusCall on messages with id 2, which stores the
 * DataDTO and calls initData to fill the views and hand the six counts to the adapter. Two tip
 * labels open an explanation dialog whose title and body setDialogText picks and keeps in fields
 * until the next click.
 */
package com.galvovex.xuanwudoctorapp.activity.workloadAccount.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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

public class AccumulativeFragment  extends BaseFragment<FragmentFortyEightHoursBinding, BaseViewModel> {
    private WorkloadAccountListAdapter workloadAccountListAdapter;
    private WorkQuantityStatisticEntity.DataDTO workQuantityStatisticData;
    /**
     * Reused for every update; after setData the adapter holds this same list object.
     */
    private List<String> list=new ArrayList<>();
    /**
     * Set by setDialogText just before setDialog builds a dialog, and read there as this.title
     * because setDialog declares a local array with the same name.
     */
    private String title;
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
        // The adapter is created here but attached to the RecyclerView only in initData, so the
        // grid stays empty until the first statistics message. initData relies on this having run
        // first.
        workloadAccountListAdapter = new WorkloadAccountListAdapter(mActivity, FunctionEntity.getWorkloadAccountFounctionList(getContext()));
       setOnClickListener();
    }
    private void initData() {
        // Without statistics nothing is touched, so the layout keeps its default texts.
        if (workQuantityStatisticData==null)return;
        // A rank of "5" gives the label 本院排名  第5名; a null or empty rank blanks the label.
        binding.tvRankingTips.setText((TextUtils.isEmpty(workQuantityStatisticData.getRank())) ? "":"本院排名  "+"第"+workQuantityStatisticData.getRank()+"名");
        binding.tvInterestedCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getInterestedCount())) ? "": workQuantityStatisticData.getInterestedCount());
        binding.tvAptedCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getAptedCount())) ? "": workQuantityStatisticData.getAptedCount());
        binding.tvOrderTakeCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getOrderTakeCount())) ? "": workQuantityStatisticData.getOrderTakeCount());
        binding.tvOrderBackCount.setText((TextUtils.isEmpty(workQuantityStatisticData.getOrderBackCount())) ? "": workQuantityStatisticData.getOrderBackCount());
        setImage(workQuantityStatisticData.getRank());
        // Clearing first keeps the list at exactly six entries across repeated messages, in the
        // order the adapter's cells expect: waiting, executing, completed, patient refund, expired
        // refund, after-sale refund.
        list.clear();
        list.add(workQuantityStatisticData.getWaitExcuteCount());//待执行工单累计数
        list.add(workQuantityStatisticData.getExcutingCount());//执行中工单累计数
        list.add(workQuantityStatisticData.getCompletedCount());//已完成工单累计数
        list.add(workQuantityStatisticData.getPatRefundedCount());//患者退款工单累计数
        list.add(workQuantityStatisticData.getExpiredRefundedCount());//过期退款工单累计数
        list.add(workQuantityStatisticData.getAfterSaledRefundedCount());//售后退款工单累计数
        workloadAccountListAdapter.setData(list);
        // Attaching after the counts are in place means the grid is first drawn with data;
        // notifyDataSetChanged redraws it when later messages refill the list.
        binding.recyclerView.setAdapter(workloadAccountListAdapter);
        workloadAccountListAdapter.notifyDataSetChanged();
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
     * Each click builds a new CommonDialog and stores it in commonDialog. Both button callbacks
     * dismiss whatever dialog that field holds when they run, which is the one just shown.
     */
    private void setDialog(String s) {
        setDialogText(s);
        // Button labels, ok first and cancel second.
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
     * Only "0" (ranking help) and "1" (image-text statistics help) set any text; any other value
     * keeps the previous title and content, or null before the first call.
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
     * Ranks are compared as strings. "1", "2" and "3" each get a medal and a matching background;
     * for example, "2" shows the silver medal on the orange background. Any other non-empty rank,
     * such as "12" or "01", hides the medal and shows the plaque image on the blue background.
     */
    private void setImage( String rank) {
        // A null or empty rank returns before any view changes, so the badge from an earlier
        // message stays as it was.
        if (TextUtils.isEmpty(rank)) return;
        // Both images are reset first, so the three medal branches only swap drawables and the
        // last branch flips visibility back.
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
        super.rxBusCall(message);
        // Only id 2 carries this fragment's statistics. The object is cast without a check, so a
        // message with this id must carry a WorkQuantityStatisticEntity.DataDTO.
        if (message.id== 2){
            workQuantityStatisticData = (WorkQuantityStatisticEntity.DataDTO) message.object;
            initData();
        }
    }
}
