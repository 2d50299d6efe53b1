/*
 * Runs the login screen: a consent dialog until the user agrees once, an account field and a
 * password field with clear and show/hide buttons, a consent checkbox, and wheel pickers that fill
 * either field from a fixed list. initView runs initTextView, which shows the dialog, builds the
 * clickable agreement text and requests version info, then setOnClick, which wires the listeners
 * and observes the view model's versionDataStatus and loginStatus. A login tap passes the account
 * and password to requestLoginPost. The loginStatus observer then opens MainActivity or
 * HomeActivity by the returned doctor type and finishes, or re-enables the button. The back key
 * and the back image go to the home screen without finishing this activity.
 */
package com.galvovex.xuanwudoctorapp.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.activity.about.NoticeActivity;
import com.galvovex.xuanwudoctorapp.activity.login.other.NoUnderLineSpan;
import com.galvovex.xuanwudoctorapp.activity.login.viewmodel.LoginActivityViewModel;
import com.galvovex.xuanwudoctorapp.activity.main.MainActivity;
import com.galvovex.xuanwudoctorapp.base.BaseActivity;
import com.galvovex.xuanwudoctorapp.custiomview.CommonDialog;
import com.galvovex.xuanwudoctorapp.custiomview.callback.DialogCallBack;
import com.galvovex.xuanwudoctorapp.databinding.LoginActivityDataBinding;
import com.galvovex.xuanwudoctorapp.pharmacist.HomeActivity;
import com.galvovex.xuanwudoctorapp.utils.RequestUtils;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity<LoginActivityDataBinding, LoginActivityViewModel> {

    /**
     * True while the password is shown in clear text. It starts false to match the masked input
     * type set in initTextView, and each imagShow tap flips it.
     */
    private boolean isHide = false;
    /**
     * Mirrors the agree checkbox. The login click refuses to send a request while it is false.
     */
    private boolean isCheck = false;
    /**
     * Recomputed in initTextView from the stored "firstLaunch" value on every start of the screen,
     * not only on the first.
     */
    private boolean isSHow = true;
    /**
     * Kept as a field so the dialog's own button callbacks can dismiss it.
     */
    private CommonDialog commonDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        // initTextView runs before setOnClick, so the version request is sent before the
        // versionDataStatus observer is registered.
        initTextView();
        setOnClick();
    }


    /**
     * Rebuilt by each LoginDialog call; kept as a field so the cancel and save buttons in the
     * custom layout can reach the current picker.
     */
    private OptionsPickerView pvOptions;
    /**
     * Both lists are refilled just before their picker opens, and the picker's selected index is
     * read straight from them.
     */
    private ArrayList<String> optionsDoctorSnItems;//账号
    private ArrayList<String> optionsPasswordItems;//密码

    private void initTextView() {
        // The dialog is skipped only when the stored value equals "firstLaunch", which the agree
        // button saves; an empty or any other value shows it.
        if (!TextUtils.isEmpty(RequestUtils.getMapValue("firstLaunch")) && "firstLaunch".equals(RequestUtils.getMapValue("firstLaunch"))) {
            isSHow = false;
        } else {
            isSHow = true;
        }
        if (isSHow) {
            showCommonDialog();
        }

        // The clear icons are set here for text already in the fields at startup, because the
        // TextWatchers added in setOnClick only react to later changes.
        if (!TextUtils.isEmpty(binding.etDoctorSn.getText().toString())) {
            binding.imgDelete.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            binding.imgDeletePaw.setVisibility(View.VISIBLE);
        }
        // Clickable, unstyled and colored spans are layered on the same ranges of agree_text.
        SpannableStringBuilder builder = new SpannableStringBuilder(mActivity.getResources().getString(R.string.agree_text));
        //builder的第一个参数：点击的开始位置
        //第二个参数：结束的位置
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_privacy_policy_text));
                intent.putExtra("prompt_id", "1004");//4:隐私政策
                startActivity(intent);
            }
        };
        ClickableSpan serveSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_user_agreement_text));
                intent.putExtra("prompt_id", "1003");
                startActivity(intent);
            }
        };
        // Offsets 7–14 and 14–20 are fixed positions in agree_text: the first opens the privacy
        // policy (prompt_id 1004), the second the user agreement (1003). If the string resource
        // changes length, these must move with it, and setSpan throws when a range passes the end.
        builder.setSpan(clickableSpan, 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(serveSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderLineSpan(), 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NoUnderLineSpan(), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.lightBlue2)), 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.lightBlue2)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //需要给TextView设置movementMethod
        binding.tvPrivacyPolicyTv.setMovementMethod(LinkMovementMethod.getInstance());
        //但是由于点击的背景也是蓝色，会导致我们点击某行的时候，整行都会有背景颜色
        //则需要设置传递性为透明色
        binding.tvPrivacyPolicyTv.setHighlightColor(Color.TRANSPARENT);
        binding.tvPrivacyPolicyTv.setText(builder);

        // The password starts masked, which matches isHide being false.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // The reply is handled by the versionDataStatus observer in setOnClick.
        viewModel.requestVersionInfoPost(mActivity);//获取版本信息
    }

    private void setOnClick() {
        viewModel.versionDataStatus.observe(this, versionStatus -> {
            // Only a flag value of 1 acts. A saturation of 0 on a hardware layer of the decor view
            // turns the whole window gray. Nothing here undoes it, so later updates with another
            // value leave the window gray.
            if (viewModel.versionData != null && viewModel.versionData.getIs_national_memorial_day() == 1) {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
                paint.setColorFilter(colorMatrixColorFilter);
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitApp();
            }
        });
        // The button starts enabled; the two watchers below disable it when the field they watch
        // becomes blank after trimming.
        binding.loginBtn.setEnabled(true);
        // Filters run in order, each on the previous one's output. Pasting "ab-12345x" into the
        // empty field becomes "AB-12345X", then "AB-1234" after the 7-character cap, then "AB1234"
        // once the digits filter drops the dash.
        binding.etDoctorSn.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(7),
                DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")});

        // The list must be filled before LoginDialog runs, because the picker is given that list
        // when it is built.
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOptionData1();
                LoginDialog("doctorSn");
            }
        });
        binding.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOptionData2();
                LoginDialog("password");

            }
        });
        // Each watcher looks only at its own field, so the button state follows whichever field
        // changed last. The empty checks in the login click cover the other field.
        binding.etDoctorSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces counts as empty and disables the
                // button.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.loginBtn.setEnabled(false);
                    binding.imgDelete.setVisibility(View.GONE);
                } else {
                    binding.loginBtn.setEnabled(true);
                    binding.imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing the text fires the password watcher, which then hides this icon and the show
        // toggle.
        binding.imgDeletePaw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etPassword.setText("");
            }
        });

        // Switches between the plain and masked password variations and swaps the icon to match
        // the new state.
        binding.imagShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isHide = !isHide;
                if (isHide) {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.imagShow.setBackground(mActivity.getResources().getDrawable(R.mipmap.password_ic_show));
                } else {
                    binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.imagShow.setBackground(mActivity.getResources().getDrawable(R.mipmap.password_ic_hide));
                }
            }
        });

        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty password hides both the show toggle and the clear icon, so they cannot
                // act on a blank field.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.loginBtn.setEnabled(false);
                    binding.imagShow.setVisibility(View.GONE);
                    binding.imgDeletePaw.setVisibility(View.GONE);
                } else {
                    binding.loginBtn.setEnabled(true);
                    binding.imagShow.setVisibility(View.VISIBLE);
                    binding.imgDeletePaw.setVisibility(View.VISIBLE);
                }
            }
        });

        // Clearing the text fires the account watcher, which hides this icon and disables the
        // button.
        binding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etDoctorSn.setText("");
            }
        });
        binding.loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order (account, then password, then consent), and the first
                // failure shows a toast and stops before any request.
                if (TextUtils.isEmpty(binding.etDoctorSn.getText().toString())) {
                    ToastTool.show("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                    ToastTool.show("密码不能为空");
                    return;
                }
                if (!isCheck){
                ToastTool.show("请勾选《隐私政策》、《服务协议》同意书");
                return;
                }
                // The button is disabled so a second tap cannot send a duplicate request. The
                // loginStatus observer enables it again unless a success opens the next page.
                showDialog();
                viewModel.requestLoginPost(mActivity, "0", binding.etDoctorSn.getText().toString(), binding.etPassword.getText().toString());
                binding.loginBtn.setEnabled(false);
            }
        });
        // Only the flag is stored; the checkbox has no effect until the next login tap.
        binding.agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });


        // Only the exact status "sucess" with a non-empty doctor type leads to navigation. Type
        // "1" opens MainActivity, and any other non-empty type opens HomeActivity. Every other
        // outcome re-enables the button, and dismissDialog runs on every path.
        viewModel.loginStatus.observe(this, status -> {
            if (status.equals("sucess")) {
                binding.loginBtn.setEnabled(false);
                if (viewModel.data != null && !TextUtils.isEmpty(viewModel.data.getDoctorType())) {
                    // Version info is requested again before the screen is left.
                    viewModel.requestVersionInfoPost(mActivity);
                    Log.e("登录端---", viewModel.data.getDoctorType());
                    if (viewModel.data.getDoctorType().equals("1")) {//doctorType null，则账号密码不对或者没权限
                        startActivity(new Intent(mActivity, MainActivity.class));
                    } else {
                        startActivity(new Intent(mActivity, HomeActivity.class));
                    }
                    finish();
                } else {
                    binding.loginBtn.setEnabled(true);
                }
            } else {
                binding.loginBtn.setEnabled(true);
            }
            dismissDialog();
        });

    }

    /**
     * Builds a new picker on every call. A type equal to "doctorSn" in any letter case fills the
     * account field; any other value fills the password field.
     */
    private void LoginDialog(String type) {//账号密码选择器

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "选中的文本内容1：" + (type.equalsIgnoreCase("doctorSn") ? optionsDoctorSnItems : optionsPasswordItems).get(options1);
                if (type.equalsIgnoreCase("doctorSn")) {
                    binding.etDoctorSn.setText(optionsDoctorSnItems.get(options1));
                } else {
                    binding.etPassword.setText(optionsPasswordItems.get(options1));
                }
                Toast.makeText(mActivity, tx, Toast.LENGTH_SHORT).show();
            }
        })
                .setLayoutRes(R.layout.time_select_dialog_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        final TextView tv_save = v.findViewById(R.id.tv_save);

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without reporting a selection, so the
                                // field keeps its text.
                                pvOptions.dismiss();
                            }
                        });
                        tv_save.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the wheel's current position to
                                // onOptionsSelect before the picker closes, so Save fills the
                                // field.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)//设置滚轮文字大小
                .setOutSideCancelable(false)//是否点击取消
                .isCenterLabel(false)
                .setOutSideCancelable(false)
                .isRestoreItem(true)//是否记录上次选中的内容
                .setSelectOptions(0, 0, 0)//设置默认选中项
                .setLineSpacingMultiplier(2.0f)
                .build();

        // The list must be set after build and before show. It uses the same type test as the
        // selection callback, so the index matches the list.
        if (type.equalsIgnoreCase("doctorSn")) {
            pvOptions.setPicker(optionsDoctorSnItems);//设置选择内容
        } else {
            pvOptions.setPicker(optionsPasswordItems);//设置选择内容
        }

        pvOptions.show();
    }

    /**
     * Refills seven fixed account numbers, each exactly 7 characters and so within the length
     * filter on the account field.
     */
    private void getOptionData1() {
        // 选项1
        optionsDoctorSnItems = new ArrayList<>();
        optionsDoctorSnItems.add("1000001");
        optionsDoctorSnItems.add("1000002");
        optionsDoctorSnItems.add("1000003");
        optionsDoctorSnItems.add("1000004");
        optionsDoctorSnItems.add("1000005");
        optionsDoctorSnItems.add("1000006");
        optionsDoctorSnItems.add("1000007");
    }

    /**
     * Refills seven entries for the password picker. It is chosen on its own, apart from the
     * account picker.
     */
    private void getOptionData2() {
        // 选项2
        optionsPasswordItems = new ArrayList<>();
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
        optionsPasswordItems.add("PASSWORD_PLACEHOLDER");
    }

    /**
     * Opens the launcher home screen instead of finishing. The activity stays in its task, so
     * returning to the app shows this screen again.
     */
    private void exitApp() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        //如果是服务里调用，必须加入new task标识
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//注意本行的FLAG设置
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back event is consumed, so the default back handling that would finish the activity
        // never runs; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键回到桌面而不关闭页面
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The title joins the agreement and policy names. Agree stores "firstLaunch" so later starts
     * skip the dialog. Reject calls System.exit(0), which ends the process without returning.
     */
    private void showCommonDialog() {
        String title = getApplicationContext().getResources().getString(R.string.about_user_agreement_text) + "和" + getApplicationContext().getResources().getString(R.string.about_privacy_policy_text);
        String content = getApplicationContext().getResources().getString(R.string.privacy_agreement_content);
        SpannableStringBuilder mStyledText = new SpannableStringBuilder(content);//字体样式可变的字符串
        setTextColor(mStyledText);
        String[] btnTextArray = {mActivity.getResources().getString(R.string.agree), mActivity.getResources().getString(R.string.reject)};
        commonDialog = new CommonDialog(mActivity, "", 0, 0, R.style.fullDialog, false, title, mStyledText, btnTextArray,
                new DialogCallBack() {
                    @Override
                    public void run() {
                        RequestUtils.saveMap("firstLaunch", "firstLaunch");
                        commonDialog.dismiss();
                    }
                },
                new DialogCallBack() {
                    @Override
                    public void run() {
                        System.exit(0);
                        commonDialog.dismiss();
                    }
                }, null);
        commonDialog.show();
    }

    /**
     * Spans are measured back from the end of the content, so the linked names must stay as its
     * last characters. For a 100-character text, indices 87–93 open the user agreement (1003),
     * 94–100 the privacy policy (1004), and index 93 is left plain. A content shorter than 13
     * characters gives a negative start, and setSpan throws.
     */
    private void setTextColor(SpannableStringBuilder mStyledText) {
        ClickableSpan clickableSpanServer = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_user_agreement_text));
                intent.putExtra("prompt_id", "1003");
                startActivity(intent);
            }
        };
        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", getResources().getString(R.string.about_privacy_policy_text));
                intent.putExtra("prompt_id", "1004");
                startActivity(intent);
            }
        };
        mStyledText.setSpan(clickableSpanServer, mStyledText.length() - 13, mStyledText.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStyledText.setSpan(clickableSpanPrivacy, mStyledText.length() - 6, mStyledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStyledText.setSpan(new NoUnderLineSpan(), mStyledText.length() - 13, mStyledText.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStyledText.setSpan(new NoUnderLineSpan(), mStyledText.length() - 6, mStyledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStyledText.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.lightBlue2)), mStyledText.length() - 13, mStyledText.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mStyledText.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.lightBlue2)), mStyledText.length() - 6, mStyledText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
