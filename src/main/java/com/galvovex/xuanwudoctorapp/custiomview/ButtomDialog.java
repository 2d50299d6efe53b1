/*
 * Bottom sheet dialog that combines a three-column grid of function entries, a password field and
 * cancel/confirm actions, and reports each event to one of four caller-supplied callbacks. The
 * constructor builds the views in initView and only then wires listeners in initData, because
 * initData uses the adapter and views created there. Tapping a grid item notifies the item
 * callback and also records the item's string in checkData, which the confirm button later hands
 * to submitCallBack. Each text change in the password field shows or hides the clear icon and
 * passes the trimmed text to the password callback when one was given.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.adapter.ButtomDialogAdapter;
import com.galvovex.xuanwudoctorapp.repository.entity.FunctionEntity;

/**
 * 功能权限的底部弹窗
 */
public class ButtomDialog extends Dialog {

    private ButtomDialog.cancelCallBack cancelCallBack;  //点击取消按钮的回调
    private ButtomDialog.submitCallBack submitCallBack;  //点击确认按钮的回调
    private ButtomDialog.setIdentificationPasswordCallBack identificationPasswordCallBack;  //密码的回调
    private ButtomDialog.setOnItemClickListener setOnItemClickListener;  //点击功能列表item的回调
    private Context context;
    private ButtomDialogAdapter buttomDialogAdapter;
    private TextView tv_cancel, tv_ok;
    private ImageView image_delete, img_hide;
    /**
     * false means the password is masked; each tap on ll_hide flips it.
     */
    private boolean isHide = false;
    private EditText et_password;
    private LinearLayout ll_hide;
    private RecyclerView recyclerView;
    /**
     * Starts empty, so confirming before any item tap submits an empty string.
     */
    private String checkData = "";
    /**
     * Trimmed password text, read only to decide whether the clear icon is shown.
     */
    private String mPwd = "";

    public ButtomDialog(Context context, int theme, ButtomDialog.cancelCallBack cancelCallBack,
                        ButtomDialog.submitCallBack submitCallBack, ButtomDialog.setOnItemClickListener setOnItemClickListener,
                        ButtomDialog.setIdentificationPasswordCallBack identificationPasswordCallBack) {
        super(context, theme);
        this.context = context;
        this.cancelCallBack = cancelCallBack;
        this.identificationPasswordCallBack = identificationPasswordCallBack;
        this.submitCallBack = submitCallBack;
        this.setOnItemClickListener = setOnItemClickListener;
        initView();
        initData();

    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setContentView(R.layout.dialog_bottom_menu);
        tv_cancel = findViewById(R.id.tv_cancel);
        image_delete = findViewById(R.id.image_delete);
        tv_ok = findViewById(R.id.tv_ok);
        et_password = findViewById(R.id.et_password);
        et_password.addTextChangedListener(new ButtomDialog.EditChangeListener());
        ll_hide = findViewById(R.id.ll_hide);
        img_hide = findViewById(R.id.img_hide);

        recyclerView = findViewById(R.id.recyclerView);
        // The grid has three columns, and its items come from FunctionEntity.getData for this
        // context.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        buttomDialogAdapter = new ButtomDialogAdapter(context, FunctionEntity.getData(context), "buttom");
        recyclerView.setAdapter(buttomDialogAdapter);

    }


    private void initData() {
        // Limits typed characters to those in the login_only_can_input string resource, which is
        // read each time the listener asks for them.
        et_password.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return context.getResources().getString(R.string.login_only_can_input).toCharArray();
            }

            @Override
            public int getInputType() {
                // setKeyListener takes the field's input type from this value, so the field stays
                // a text password type.
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            }
        });

        image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password.setText("");
                // Focus returns to the emptied field; clearing the text also fires
                // afterTextChanged, which hides this icon again.
                et_password.requestFocusFromTouch();
            }
        });

        buttomDialogAdapter.setOnItemClickListener(new ButtomDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String data, int position) {
                setOnItemClickListener.onItemClick(data);
                // Only the latest tapped item is kept; tapping another replaces it.
                checkData = data;
            }
        });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog does not dismiss itself; closing is left to the callback.
                cancelCallBack.onCancelClick();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whatever checkData holds at the moment of the tap, including the initial
                // empty string.
                submitCallBack.onSubmitClick(checkData);
            }
        });

        ll_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flipped before branching: true shows plain text with the ic_show icon, and false
                // masks the text again with the password_hint icon.
                isHide = !isHide;
                if (isHide) {
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_hide.setBackground(context.getResources().getDrawable(R.mipmap.ic_show));
                } else {
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_hide.setBackground(context.getResources().getDrawable(R.mipmap.password_hint));
                }
            }
        });

    }


    //dialog显示方式
    @Override
    public void show() {
        // Window attributes are changed after super.show(), so they apply to the shown window:
        // full width, content height, at the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Removing the decor padding lets the content reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置边缘像素为0
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);//显示在底部
    }


    /**
     * 取消按钮的回调
     */
    public interface cancelCallBack {
        void onCancelClick();
    }

    /**
     * 确定按钮的回调
     */
    public interface submitCallBack {
        void onSubmitClick(String text);
    }

    /***
     * 密码的回调
     */
    public interface setIdentificationPasswordCallBack {
        void setIdentificationPassword(String password);
    }

    /**
     * 点击功能列表item的回调
     */
    public interface setOnItemClickListener {
        public void onItemClick(String data);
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
            mPwd = s.toString().trim();
            // Whitespace-only input counts as empty after trim, so the clear icon hides for it
            // too.
            if (TextUtils.isEmpty(mPwd)) {
                image_delete.setVisibility(View.GONE);
            } else {
                image_delete.setVisibility(View.VISIBLE);
            }

            // The password callback is optional; the other three callbacks are invoked without a
            // null check.
            if (identificationPasswordCallBack != null) {
                identificationPasswordCallBack.setIdentificationPassword(s.toString().trim());
            }
        }
    }

}
