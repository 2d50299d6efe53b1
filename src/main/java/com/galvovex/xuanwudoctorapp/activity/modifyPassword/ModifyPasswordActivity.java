/*
 * Runs the change-password screen, with three masked fields (old, new, confirm) that each have a
 * show/hide toggle and a clear button. Each field's watcher stores the trimmed text and turns the
 * submit button on only when all three are non-empty. Submit checks the values and asks the view
 * model to change the password for the stored "wholeDoctorSn". A "sucess" result starts a logout
 * for the stored "doctorId", and a "sucess" logout opens LoginActivity and finishes this screen.
 * All listeners and observers are attached in setOnClickListener, which initView calls.
 */
package com.galvovex.xuanwudoctorapp.activity.modifyPassword;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.login.LoginActivity;
import com.galvovex.xuanwudoctorapp.activity.modifyPassword.viewmodel.ModifyPasswordViewModel;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.databinding.ActivityModifyPasswordBinding;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding,ModifyPasswordViewModel> {

    /**
     * Visibility flags for the three fields; false means masked, which matches the input types set
     * in initView. Each click on a toggle flips its flag before it is applied.
     */
    private boolean isOldPassword = false;
    private boolean isNewPassword = false;
    private boolean isAginNewPassword = false;

    /**
     * Last trimmed text of each field. Each is null until its field's watcher first fires;
     * TextUtils.isEmpty treats null as empty, so submit stays disabled until every field has been
     * typed in.
     */
    private String oldPassword;
    private String newPassword;
    private String aginNewPassword;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modify_password;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
    @Override
    public void initLiveDataObservable() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // All three fields start masked so that they agree with the false flags above.
        binding.etOldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.etAginNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setOnClickListener();
    }

    private void setOnClickListener(){
        // Submit starts disabled, since no field has text yet.
        binding.btnSubmit.setEnabled(false);
        binding.etOldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                oldPassword = s.toString().trim();
                // setShowOrHide sets submit from this field alone, so the three-field check below
                // must run after it to restore the real rule: typing "a" here while the new field
                // is empty first enables submit, then the check disables it again.
                setShowOrHide(oldPassword,binding.llOldImgShow,binding.llOldPasswordImgDelete);
                if(TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(aginNewPassword))
                    binding.btnSubmit.setEnabled(false);
                else
                    binding.btnSubmit.setEnabled(true);
            }
        });
        //显示隐藏
        binding.llOldImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOldPassword = !isOldPassword;
                textShowOrHide(isOldPassword,binding.etOldPassword,binding.imgShow);
            }
        });
        //清空
        binding.llOldPasswordImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which clears oldPassword, hides both
                // icon containers and disables submit.
                binding.etOldPassword.setText("");
            }
        });
        binding.etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                newPassword = s.toString().trim();
                setShowOrHide(newPassword,binding.llImagShow,binding.llNewPasswordImgDelete);
                if(TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(aginNewPassword))
                    binding.btnSubmit.setEnabled(false);
                else
                    binding.btnSubmit.setEnabled(true);
            }

        });
        // Same toggle as the old-password field, with its own flag and icon.
        binding.llImagShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNewPassword = !isNewPassword;
                textShowOrHide(isNewPassword,binding.etNewPassword,binding.imagHide);
            }
        });
        binding.llNewPasswordImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etNewPassword.setText("");
            }
        });
        // Confirmation field, watched the same way as the other two.
        binding.etAginNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                aginNewPassword = s.toString().trim();
                setShowOrHide(aginNewPassword,binding.llAginNewPasswordImgShow,binding.llImgDelete);
                if(TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(aginNewPassword))
                    binding.btnSubmit.setEnabled(false);
                else
                    binding.btnSubmit.setEnabled(true);
            }

        });
        binding.llAginNewPasswordImgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAginNewPassword = !isAginNewPassword;
                textShowOrHide(isAginNewPassword,binding.etAginNewPassword,binding.aginNewPasswordImgHide);
            }
        });
        binding.llImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etAginNewPassword.setText("");
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and the first failure shows a toast and stops, so
                // only one message appears per click.
                if(TextUtils.isEmpty(oldPassword)){
                    ToastTool.show("原密码不能为空！");
                    return;
                }
                if(TextUtils.isEmpty(newPassword)){
                    ToastTool.show("请输入新密码！");
                    return;
                }
                // Length is counted after trimming: "  abc1234 " leaves "abc1234", which is 7
                // characters and is rejected.
                if(newPassword.length()<8){
                    ToastTool.show("新密码至少需要8位数！");
                    return;
                }
                if(TextUtils.isEmpty(aginNewPassword)){
                    ToastTool.show("请再次输入新密码！");
                    return;
                }
                // Compares the trimmed values, so "abc12345 " and "abc12345" count as the same.
                if(!newPassword.equals(aginNewPassword)){
                    ToastTool.show("与新密码不一致！");
                    return;
                }
                //修改密码
                if(!TextUtils.isEmpty(RequestUtils.getMapValue("wholeDoctorSn")))
                viewModel.requestModifyPassword(mActivity, RequestUtils.getMapValue("wholeDoctorSn"),oldPassword,newPassword);
            }
        });

        // The posted value is compared with the literal "sucess", spelled exactly this way. Any
        // other value turns submit back on so the user can try again.
        viewModel.modifyPasswordStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(o.equals("sucess")){
                    ToastTool.show("修改完成");
                    // Submit stays disabled while the logout runs. If no "doctorId" is stored, no
                    // logout is requested and the screen stays with submit disabled.
                    binding.btnSubmit.setEnabled(false);
                   if(!TextUtils.isEmpty(RequestUtils.getMapValue("doctorId"))) {
                       String doctorId = RequestUtils.getMapValue("doctorId");
                       viewModel.requestLogoutPost(mActivity, doctorId);
                   }
                }else{
                    binding.btnSubmit.setEnabled(true);
                }
            }
        });
        // On logout "sucess", finish() closes this screen after LoginActivity is opened, so going
        // back does not return here. Any other value turns submit back on.
        viewModel.logOutStatus.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if(o.equals("sucess")){
                    binding.btnSubmit.setEnabled(false);
                    Intent intent = new Intent(mActivity,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    binding.btnSubmit.setEnabled(true);
                }
            }
        });
    }
    /**
     * Shows both of a field's icon containers (toggle and clear) when its text is non-empty, and
     * hides both when it is empty. It also sets submit from this one field, which is why each
     * watcher checks all three fields again afterwards.
     */
    private void setShowOrHide( String password, LinearLayout linearLayout ,LinearLayout linearLayout1){
        if(!TextUtils.isEmpty(password)){
            binding.btnSubmit.setEnabled(true);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout1.setVisibility(View.VISIBLE);
        }else{
            binding.btnSubmit.setEnabled(false);
            linearLayout.setVisibility(View.GONE);
            linearLayout1.setVisibility(View.GONE);
        }
    }
    /**
     * Switches the field between the visible-password and the masked password variation and
     * changes the icon to match. The flag passed in has already been flipped, so true means the
     * text is now shown.
     */
    private void textShowOrHide(boolean show, EditText editText , ImageView imageView){
        if(show){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            imageView.setBackground(mActivity.getResources().getDrawable(R.mipmap.ic_show));
        }else{
            editText.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setBackground(mActivity.getResources().getDrawable(R.mipmap.password_ic_hide));
        }
    }


}
