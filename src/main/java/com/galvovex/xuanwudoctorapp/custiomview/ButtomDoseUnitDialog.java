/*
 * Bottom list dialog that shows one of three kinds of entries, chosen by the constructor used and
 * the type string: dose units, package units, or plain strings such as free-gift reply options.
 * Each constructor stores one list and its matching listener. It then calls initView, which picks
 * an adapter constructor, and initData, which attaches the adapter listener that forwards taps to
 * the caller. type must match the constructor: "DoseUnit" goes with the DoseUnitEntiy list,
 * "DrugPkgunit" with the package-unit list, and "freeGiftReply" with the string list. The cancel
 * text only calls back; it does not dismiss the dialog.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.adapter.ButtomDialogAdapter;
import com.galvovex.xuanwudoctorapp.repository.entity.DoseUnitEntiy;
import com.galvovex.xuanwudoctorapp.repository.entity.DrugPkgunitListEntity;

import java.util.List;

/**
 * 剂量单位&包装单位
 */
public class ButtomDoseUnitDialog extends Dialog{
    private ButtomDoseUnitDialog.cancelCallBack cancelCallBack ;
    private ButtomDoseUnitDialog.setOnItemClickListener setOnItemClickListener ;
    private ButtomDoseUnitDialog.setDoseOnItemClickListener setDoseOnItemClickListener ;
    private ButtomDoseUnitDialog.OnDrugPkgunitItemClickListener onDrugPkgunitItemClickListener ;

    private Context context;
    /**
     * Selects both the adapter and the listener; an empty type leaves the adapter without any item
     * listener.
     */
    private String type = "";
    private ButtomDialogAdapter buttomDialogAdapter;
    private TextView tv_cancel;
    private List<String> giftReplyList;//免费赠送回复临床药师选择项列表
    private List<DoseUnitEntiy.DataDTO> nameList;//商品的剂量单位列表
    private List<DrugPkgunitListEntity.DataDTO> drugPkgunitList;//商品的包装单位列表
    private RecyclerView recyclerView;

    /**
     * Package-unit variant: stores the list in drugPkgunitList and the listener in
     * onDrugPkgunitItemClickListener.
     */
    public ButtomDoseUnitDialog(Context context, String type, int theme, ButtomDoseUnitDialog.cancelCallBack cancelCallBack, OnDrugPkgunitItemClickListener setOnItemClickListener, List<DrugPkgunitListEntity.DataDTO> nameList) {
        super(context, theme);
        this.context = context;
        this.type = type;
        this.cancelCallBack = cancelCallBack;
        this.onDrugPkgunitItemClickListener = setOnItemClickListener;
        this.drugPkgunitList = nameList;
        initView();
        initData();

    }
    /**
     * Dose-unit variant; pass type "DoseUnit" so that initData attaches the dose listener.
     */
    public ButtomDoseUnitDialog(Context context, String type, int theme, ButtomDoseUnitDialog.cancelCallBack cancelCallBack, setDoseOnItemClickListener setOnItemClickListener, List<DoseUnitEntiy.DataDTO> nameList) {
        super(context, theme);
        this.context = context;
        this.type = type;
        this.cancelCallBack = cancelCallBack;
        this.setDoseOnItemClickListener = setOnItemClickListener;
        this.nameList = nameList;
        initView();
        initData();

    }
    /**
     * String-list variant, used with type "freeGiftReply" so that initView hands giftReplyList to
     * the adapter.
     */
    public ButtomDoseUnitDialog(Context context, String type, int theme, ButtomDoseUnitDialog.cancelCallBack cancelCallBack, ButtomDoseUnitDialog.setOnItemClickListener setOnItemClickListener, List<String> giftReplyList) {
        super(context, theme);
        this.context = context;
        this.type = type;
        this.cancelCallBack = cancelCallBack;
        this.setOnItemClickListener = setOnItemClickListener;
        this.giftReplyList = giftReplyList;
        initView();
        initData();

    }

    private void initView() {
        setContentView(R.layout.dialog_bottom_dose_unit_menu);
        tv_cancel  = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // && binds tighter than ||, so this reads (non-empty and "DoseUnit") or "freeGiftReply".
        // Both cases use the four-argument adapter, which receives both lists, one of them null.
        // For example, type "DrugPkgunit" fails both tests and takes the else branch.
        if (!TextUtils.isEmpty(type) && "DoseUnit".equals(type) || "freeGiftReply".equals(type)){
            buttomDialogAdapter = new ButtomDialogAdapter(context, type, nameList, giftReplyList);
        }else {
            // Receives drugPkgunitList, which only the package-unit constructor fills.
            buttomDialogAdapter = new ButtomDialogAdapter(context, type, drugPkgunitList);
        }
        recyclerView.setAdapter(buttomDialogAdapter);
    }


    private void initData() {
        // With an empty type no item listener is set, so item taps reach none of the callbacks.
        if (!TextUtils.isEmpty(type)){
            if ("DoseUnit".equals(type)) {
                buttomDialogAdapter.setDoseOnItemClickListener(new ButtomDialogAdapter.OnDoseItemClickListener() {
                    @Override
                    public void onItemClick(DoseUnitEntiy.DataDTO data,int position) {
                        setDoseOnItemClickListener.onItemClick(data);
                    }
                });
            }else if ("DrugPkgunit".equals(type)){
                buttomDialogAdapter.setDrugPkgunitItemClickListener(new ButtomDialogAdapter.OnDrugPkgunitItemClickListener() {
                    @Override
                    public void onItemClick(List<DrugPkgunitListEntity.DataDTO> data,int position) {
                        // Forwards the whole list plus the tapped position, unlike the other two
                        // branches, which pass a single item.
                        onDrugPkgunitItemClickListener.onItemClick(data,position);
                    }
                });
            }else {
                // Used for every non-empty type other than the two above, for example
                // "freeGiftReply".
                buttomDialogAdapter.setOnItemClickListener(new ButtomDialogAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String data,int position) {
                        setOnItemClickListener.onItemClick(data);
                    }
                });
            }

        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the caller; hiding the dialog is up to the callback.
                cancelCallBack.onCancelClick();
            }
        });
    }

    //dialog显示方式
    @Override
    public void show() {
        // Layout is set after super.show() so that the window is full width, wraps its content and
        // sits at the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0,0,0,0);//设置边缘像素为0
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);//显示在底部
    }

    /**
     * 取消按钮的回调
     */
    public interface cancelCallBack{
        void onCancelClick();
    }

    /**
     * 点击列表ITEM的回调
     */
    public interface setOnItemClickListener{
        public void onItemClick(String text);
    }

    /**
     * 点击列表剂量单位
     */
    public interface setDoseOnItemClickListener{
        public void onItemClick(DoseUnitEntiy.DataDTO bean);
    }

    /**
     * 点击列表包装单位
     */
    public interface OnDrugPkgunitItemClickListener{
        public void onItemClick(List<DrugPkgunitListEntity.DataDTO> data,int position);
    }


}
