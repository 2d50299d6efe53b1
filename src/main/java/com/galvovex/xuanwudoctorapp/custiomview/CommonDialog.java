/*
 * General confirmation dialog whose title, body, optional text input and one or two buttons are
 * all set through constructor arguments and laid out once by initView. The body is either a
 * SpannableStringBuilder, which gets clickable-link handling, or plain text, and it is hidden when
 * neither is given. button[0] labels confirm. When present, button[1] labels cancel and enables
 * it; with fewer than two labels, cancel is hidden whatever isHintCancel says. Confirm and cancel
 * only invoke their DialogCallBack, and the edit field reports each trimmed change to
 * DialogEditTextCallBack when one is supplied.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;

/**
 * 通用 Dialog 弹窗
 */
public class CommonDialog extends Dialog {

    private Context context;
    private String title;//标题名称
    private String content;//内容
    private SpannableStringBuilder spannableString;//高亮的内容
    private String[] button;//按钮文字
    /**
     * Passed straight to setVisibility, so it holds a View visibility constant such as View.GONE.
     */
    private int isHintTitle;//标题是否隐藏
    private TextView cancel,confirm;
    private boolean isEditText = false;

    private DialogCallBack comfirmCallback;
    private DialogCallBack cancelCallback;
    private TextView contentTv;
    private TextView titleTv;
    private DialogEditTextCallBack dialogEditTextCallBack;
    private String editTextHint;
    private LinearLayout llEditText;
    private EditText editText;
    /**
     * Visibility constant for cancel; it is overridden to GONE when no second label is given.
     */
    private int isHintCancel = View.VISIBLE;

    //自定义内容
    public CommonDialog(@NonNull Context context, String editTextHint,int isHintCancel, int isHintTitle,int themeResId, boolean isEditText, String title, SpannableStringBuilder content, String[] button,DialogCallBack comfirmCallback,DialogCallBack cancelCallback,DialogEditTextCallBack dialogEditTextCallBack) {
        super(context, themeResId);
        // Only this constructor assigns context, and context is read only on the spannable-content
        // path, which only this constructor can reach.
        this.context = context;
        this.editTextHint = editTextHint;
        this.title = title;
        this.spannableString = content;
        this.button = button;
        this.isHintTitle = isHintTitle;
        this.comfirmCallback = comfirmCallback;
        this.cancelCallback = cancelCallback;
        this.isEditText = isEditText;
        this.dialogEditTextCallBack = dialogEditTextCallBack;
        this.isHintCancel = isHintCancel;
        initView();
    }

    /**
     * Plain-text variant: spannableString stays null, so initView takes the plain-text branch and
     * never reads the context field.
     */
    public CommonDialog(@NonNull Context context, String editTextHint,int isHintCancel,int isHintTitle,int themeResId, boolean isEditText, String title, String content, String[] button,DialogCallBack comfirmCallback,DialogCallBack cancelCallback,DialogEditTextCallBack dialogEditTextCallBack) {
        super(context, themeResId);
        this.editTextHint = editTextHint;
        this.title = title;
        this.content = content;
        this.button = button;
        this.isHintTitle = isHintTitle;
        this.comfirmCallback = comfirmCallback;
        this.cancelCallback = cancelCallback;
        this.isEditText = isEditText;
        this.dialogEditTextCallBack = dialogEditTextCallBack;
        this.isHintCancel = isHintCancel;
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setContentView(R.layout.go_add_patient_dialog);
        titleTv = findViewById(R.id.title);
        //设置Title信息
        titleTv.setText(title);
        titleTv.setVisibility(isHintTitle);

        //设置内容
        contentTv = findViewById(R.id.content);
        // Hidden only when both sources are absent; a spannable is still shown even if content is
        // null or empty.
        if (spannableString ==null && TextUtils.isEmpty(content)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setVisibility(View.VISIBLE);
            if (spannableString != null) {
                // Sets a white highlight for tapped spans, and LinkMovementMethod makes
                // ClickableSpans in the text respond to taps.
                contentTv.setHighlightColor(ContextCompat.getColor(context, R.color.white));
                contentTv.setMovementMethod(LinkMovementMethod.getInstance());
                contentTv.setText(spannableString);
            } else {
                contentTv.setText(content);
            }
        }

        llEditText = findViewById(R.id.ll_edit_text);
        editText = findViewById(R.id.edit_text);

        // A null or empty hint leaves the hint from the layout in place.
        if (!TextUtils.isEmpty(editTextHint)) {
            SpannableString spannableString = new SpannableString(editTextHint);
            editText.setHint(spannableString);
        }


        //设置按钮
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        // Set first, but the branch below hides cancel again when button has fewer than two
        // entries.
        cancel.setVisibility(isHintCancel);


        // A null or empty array leaves the confirm label from the layout.
        if (button!=null && button.length !=0) {
            confirm.setText(button[0]);
        }

        if (isEditText){
            llEditText.setVisibility(View.VISIBLE);
        }else {
            llEditText.setVisibility(View.GONE);
        }

        // Attached whether or not the edit row is visible; the callback is null-checked on each
        // change.
        editText.addTextChangedListener(new EditChangeListener());

        //点击事件
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comfirmCallback.run();
            }
        });

        if (button!=null && button.length > 1) {
            cancel.setText(button[1]);
            // Cancel turns red_more only when its label exactly equals the reedit string resource.
            if (getContext().getResources().getString(R.string.reedit).equals(this.button[1])){
                cancel.setTextColor(getContext().getResources().getColor(R.color.red_more));
            }
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCallback.run();
                }
            });
        } else {
            //没有传入第二个按钮（取消按钮）的文字时隐藏取消按钮
            cancel.setVisibility(View.GONE);
        }

    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Full width and full height with gravity bottom, so this dialog fills the screen instead
        // of wrapping its content like the other bottom dialogs.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0,0,0,0);//设置边缘像素为0
        this.getWindow().setAttributes(params);
    }


    private class EditChangeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (dialogEditTextCallBack!=null){
                // Trimmed, so whitespace-only input is reported as an empty string.
                dialogEditTextCallBack.callBack(s.toString().trim());
            }
        }
    }

    public interface DialogEditTextCallBack{
        void callBack(String data);
    }


}
