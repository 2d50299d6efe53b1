/*
 * Builds a full-screen dialog anchored at the bottom that shows a checkable list of reasons, an
 * optional refund amount line and an optional free-text box. The constructor used decides the data
 * source: the one taking a ChargeBackConfirmEntity.DataDTO serves type "doctor", and the one
 * taking a list of AuditSuggestionListEntity.DataDTO serves any other non-empty type. Both
 * constructors store their arguments and then call initView, which inflates the layout, wires the
 * buttons and fills the DialogListAdapter. Each item click goes first to the caller's listener and
 * then shows or hides the text box. The box's trimmed contents are reported through
 * DialogEditTextCallBack after every edit.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.adapter.DialogListAdapter;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.repository.entity.AuditSuggestionListEntity;
import com.galvovex.xuanwudoctorapp.repository.entity.ChargeBackConfirmEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonListDialog extends Dialog {

    private  Context context;
    private TextView  titleTv;
    private EditText editText;
    private LinearLayout llEditText,llRefundAmount;
    private TextView confirm,cancel,tvRefundAmount;
    private RecyclerView recyclerView;
    private DialogListAdapter adapter;
    private String[] button;
    private String    title;
    private String type;
    private String refundAmount;
    private ChargeBackConfirmEntity.DataDTO.ReasonListDTO chargeBackConfirmData;
    private  DialogCallBack    comfirmCallback;
    private  DialogCallBack    cancelCallback;
    private DialogEditTextCallBack dialogEditTextCallBack;
    /**
     * Passed straight to setVisibility of the cancel button, so it must hold a View visibility
     * constant such as View.VISIBLE or View.GONE. A button array with a single entry hides the
     * cancel button whatever this value is.
     */
    private int isHintCancel =0;
    private int isHintTitle =0;
    private ChargeBackConfirmEntity.DataDTO  reasonListDTOS;
    /**
     * Holds copies of the doctor reasons, each with its check flag reset to false. The adapter
     * gets these new objects, not the entries of the entity's own reason list.
     */
    private List<ChargeBackConfirmEntity.DataDTO.ReasonListDTO> newArray = new ArrayList<>();
    private List<AuditSuggestionListEntity.DataDTO>  auditSuggestionListEntity;
    /**
     * Maps each audit list position to its checked state, seeded with false for positions 0 to
     * size minus 1. It is built together with checkNameList.
     */
    private Map<Integer, Boolean> isCheck = new HashMap<>();
    private List<String> checkNameList = new ArrayList<>();

    private DialogListAdapter.setOnItemClickListener setOnItemClickListener;
    private DialogListAdapter.setOnDoctorItemClickListener setOnDoctorItemClickListener;

    /**
     * Constructor for the "doctor" flow. reasonListDTOS must be non-null when type is "doctor",
     * because initView reads its reason list and refund fee without a null check.
     */
    public CommonListDialog(Context context, int isHintCancel,int isHintTitle,  int themeResId, String title, String[] button,
                            String type,
                            ChargeBackConfirmEntity.DataDTO reasonListDTOS,DialogListAdapter.setOnDoctorItemClickListener setOnDoctorItemClickListener, DialogCallBack comfirmCallback, DialogCallBack cancelCallback, DialogEditTextCallBack dialogEditTextCallBack) {
        super(context, themeResId);
        this.context = context;
        this.title   = title;
        this.button = button;
        this.isHintTitle =isHintTitle;
        this.comfirmCallback = comfirmCallback;
        this.cancelCallback  = cancelCallback;
        this.dialogEditTextCallBack = dialogEditTextCallBack;
        this.isHintCancel = isHintCancel;
        this.setOnDoctorItemClickListener = setOnDoctorItemClickListener;
        this.type =type;
        this.reasonListDTOS = reasonListDTOS;

        // Called last so that every field initView reads is already assigned.
        initView();
    }


    /**
     * Constructor for the audit-suggestion flow. Any non-empty type other than "doctor" reads
     * auditSuggestionListEntity in initView, so it must be non-null then.
     */
    public CommonListDialog(Context context, int isHintCancel,int isHintTitle, int themeResId, String title, String[] button,
                            String type,
                            List<AuditSuggestionListEntity.DataDTO> auditSuggestionListEntity,DialogListAdapter.setOnItemClickListener setOnItemClickListener, DialogCallBack comfirmCallback, DialogCallBack cancelCallback,DialogEditTextCallBack dialogEditTextCallBack) {
        super(context, themeResId);
        this.context = context;
        this.title   = title;
        this.button = button;
        this.isHintTitle =isHintTitle;
        this.comfirmCallback = comfirmCallback;
        this.cancelCallback  = cancelCallback;
        this.dialogEditTextCallBack = dialogEditTextCallBack;
        this.isHintCancel = isHintCancel;
        this.setOnItemClickListener = setOnItemClickListener;
        this.type =type;
        this.auditSuggestionListEntity = auditSuggestionListEntity;

        initView();
    }
    /**
     * Runs once per instance from a constructor, so the list fields are filled once and cannot
     * collect duplicates.
     */
    private void initView() {
        setContentView(R.layout.common_list_dialog);
        titleTv = findViewById(R.id.title);
        titleTv.setText(title);
        llEditText = findViewById(R.id.ll_edit_text);
        llRefundAmount = findViewById(R.id.ll_refund_amount);
        editText = findViewById(R.id.edit_text);
        tvRefundAmount = findViewById(R.id.tv_refund_amount);
        recyclerView = findViewById(R.id.rl_disagree_reason);
        confirm = findViewById(R.id.confirm);

        cancel = findViewById(R.id.cancel);
        cancel.setVisibility(isHintCancel);
        // button must have at least one entry, because index 0 always labels the confirm button.
        confirm.setText(button[0]);
        editText.addTextChangedListener(new EditChangeListener());
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comfirmCallback.run();
            }
        });
        // With two or more labels, button[1] labels the cancel button and wires cancelCallback.
        // Entries after index 1 are ignored.
        if(button.length > 1){
            cancel.setText(button[1]);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCallback.run();
                }
            });
        }else{
            cancel.setVisibility(View.GONE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new DialogListAdapter(context);

        // A null or empty type skips all list setup. The adapter is then attached with no data,
        // and no refund line or item listener is configured.
        if(!TextUtils.isEmpty(type)){
           if(type.equals("doctor")) {
               llRefundAmount.setVisibility(View.VISIBLE);
               // The copy keeps the source order, so position j in newArray matches position j in
               // the entity's reason list. The click listener below depends on this.
               for (int j = 0; j < reasonListDTOS.getReasonList().size(); j++) {
                   chargeBackConfirmData = new ChargeBackConfirmEntity.DataDTO.ReasonListDTO();
                   chargeBackConfirmData.setCheck(false);
                   chargeBackConfirmData.setCode(reasonListDTOS.getReasonList().get(j).getCode());
                   chargeBackConfirmData.setName(reasonListDTOS.getReasonList().get(j).getName());
                   newArray.add(chargeBackConfirmData);

               }

               adapter.setDoctorReasonData(newArray, type);

               // For example, a refund_fee of "12.50" is shown as "12.50元". A null or empty fee
               // leaves the text view as the layout set it.
               if (!TextUtils.isEmpty(reasonListDTOS.getRefund_fee())) {
                   tvRefundAmount.setText(reasonListDTOS.getRefund_fee() + "元");
               }


               adapter.setOnDoctorItemClickListener(new DialogListAdapter.setOnDoctorItemClickListener() {
                   @Override
                   public void onItemClick(boolean check, int postion) {

                       setOnDoctorItemClickListener.onItemClick(check, postion);
                       if (reasonListDTOS.getReasonList().size() != 0) {
                           // Only a reason whose code equals "3" can show the box: checking it
                           // shows the box and unchecking it hides it. A click on any other reason
                           // hides the box.
                           if (reasonListDTOS.getReasonList().get(postion).getCode().equals("3")) {
                               if (check) {
                                   llEditText.setVisibility(View.VISIBLE);
                               } else {
                                   llEditText.setVisibility(View.GONE);
                               }

                           } else {
                               llEditText.setVisibility(View.GONE);
                           }
                       }
                   }
               });
           }else {
               llRefundAmount.setVisibility(View.GONE);

               // Every position starts unchecked, so index j in checkNameList and key j in isCheck
               // both refer to auditSuggestionListEntity.get(j).
               for (int j = 0; j < auditSuggestionListEntity.size(); j++) {
                   checkNameList.add(auditSuggestionListEntity.get(j).getName());
                   isCheck.put(j, false);
               }
               adapter.setData(checkNameList, isCheck, type);



               adapter.setOnItemClickListener(new DialogListAdapter.setOnItemClickListener() {
                   @Override
                   public void onItemClick(List<String> values, int postion) {
                       Log.e("理由---",values.toString()+"-------"+postion);

                       // The adapter's values list goes to the caller unchanged, before the text
                       // box visibility is decided from it.
                       setOnItemClickListener.onItemClick(values,postion);

                           // 选中项中含有"其他原因"时显示输入框
                           boolean hasOtherReason = false;
                           // The loop scans the whole list, and one exact match of the label is
                           // enough. An empty values list leaves the box hidden.
                           for(int i=0;i<values.size();i++){
                               if (values.get(i).equals("其他原因")){
                                   hasOtherReason = true;
                               }
                           }
                           if (hasOtherReason){
                               llEditText.setVisibility(View.VISIBLE);

                           }else{
                               llEditText.setVisibility(View.GONE);

                           }
                   }
               });
           }

            }

        // The adapter is attached after whichever branch ran has set its data and listener.
        recyclerView.setAdapter(adapter);

    }


    /**
     * Receives the text box contents after each change.
     */
    public interface DialogEditTextCallBack{
        void callBack(String str);
    }

    private class EditChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The callback is optional. When it is set, it gets the text with surrounding
            // whitespace trimmed: "  late delivery " arrives as "late delivery".
            if(dialogEditTextCallBack != null) {
                dialogEditTextCallBack.callBack(s.toString().trim());
            }
        }
    }


    @Override
    public void show() {
        // The attributes are changed after super.show() so they apply to the window that show has
        // just made visible.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Zero decor padding lets the content reach the screen edges within the MATCH_PARENT size.
        getWindow().getDecorView().setPadding(0 , 0, 0, 0);

        getWindow().setAttributes(params);

    }

}
