/*
 * Shows a bottom-anchored time-range menu in a PopupWindow and reports the tapped option to
 * BottomMenuCallBack as an index. The constructor inflates the menu, wires every button to this
 * object's onClick, and dims the host Activity window to alpha 0.5 straight away, before show() is
 * called. The dismiss listener sets alpha back to 1. show() anchors the popup at the bottom of the
 * first child of the Activity's content view. Any button press first dismisses the popup, which
 * restores the window alpha, and then forwards the choice.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galvovex.xuanwudoctorapp.R;

/**
 * 底部菜单弹出框
 */
public class BottomMenu implements View.OnClickListener, View.OnTouchListener{
    private BottomMenuCallBack bottomMenuCallBack;

    private Activity mContext;
    private PopupWindow popupWindow;
    private View mMenuView;
    private Button sixtyDays,thirtyDays,ninetyDays,customDay;
    private LinearLayout llCancel;
    private View.OnClickListener clickListener;
    private View view;

    public BottomMenu(Context context, BottomMenuCallBack bottomMenuCallBack) {
        this.bottomMenuCallBack = bottomMenuCallBack;
        // The cast requires the caller to pass an Activity, because the window and findViewById
        // calls below rely on it.
        this.mContext = (Activity) context;
        initView();

        // 获取attributes对象
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // 设置背景透明度，范围为 0.0 - 1.0
        lp.alpha = 0.5f;
        // Dimming is applied here in the constructor, not in show().
        mContext.getWindow().setAttributes(lp);

        // 设置SelectPicPopupWindow弹出窗体的宽高
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setBackgroundDrawable(null);

        // Not focusable, so the popup does not take key focus from the Activity.
        popupWindow.setFocusable(false);
        mMenuView.setOnTouchListener(this);
        // 添加pop窗口关闭事件，恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // lp is the attributes object captured in the constructor, so only alpha changes
                // and the other values are reapplied as they were read then.
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    private void initView(){
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // If pop_layout is not found, the root is null and the layout is inflated without a
        // parent.
        mMenuView = inflater.inflate(R.layout.bottom_time_select_dialog_layout,
               (ViewGroup) mContext.findViewById(R.id.pop_layout));
        thirtyDays = mMenuView.findViewById(R.id.btn_thirty_days);
        ninetyDays = mMenuView.findViewById(R.id.btn_ninety_days);
        sixtyDays = mMenuView.findViewById(R.id.btn_sixty_days);
        customDay = mMenuView.findViewById(R.id.btn_custom_day);
        llCancel = mMenuView.findViewById(R.id.ll_cancel);
        view = mMenuView.findViewById(R.id.view);
        // Sets the backdrop view's background alpha to 100 on the 0–255 scale.
        view.getBackground().setAlpha(100);

        //取消按钮
        llCancel.setOnClickListener(this);
        //30天
        thirtyDays.setOnClickListener(this);
        //90天
        ninetyDays.setOnClickListener(this);
        //60天
        sixtyDays.setOnClickListener(this);
        //自定义
        customDay.setOnClickListener(this);
    }

    //dialog显示方式
    public void show(){
        //获取根界面
        ViewGroup viewGroup = mContext.findViewById(android.R.id.content);
        //获取根界面第一个view
        View rootView = viewGroup.getChildAt(0);
        //pop显示父layout，方向，x偏移量，y偏移量
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
    }

    @Override
    public void onClick(View view) {
        // Dismissing first fires the dismiss listener, so the window alpha is back to 1 before the
        // callback runs.
        popupWindow.dismiss();
        // Indexes sent are 30 days 0, 60 days 1, 90 days 2 and custom 3, which follows day count
        // rather than field order; the cancel row sends nothing.
        switch (view.getId()){
            case R.id.btn_thirty_days://30天
                bottomMenuCallBack.run(0);
                break;
            case R.id.btn_sixty_days://60天
                bottomMenuCallBack.run(1);
                break;
            case R.id.btn_ninety_days://90天
                bottomMenuCallBack.run(2);
                break;
            case R.id.btn_custom_day://自定义天
                bottomMenuCallBack.run(3);
                break;
            case R.id.ll_cancel:
                //取消按钮
                break;
            default:
                clickListener.onClick(view);
        }
    }

    public interface BottomMenuCallBack{
        void run(int position);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves touches on the menu view unconsumed, so they continue to normal
        // handling.
        return false;
    }
}
