/*
 * Shows a bottom sheet of three choices over a given parent view. Two choices run callbacks
 * supplied by the caller, and the third only closes the sheet. Each call to openPopupWindow
 * inflates a fresh layout and a new PopupWindow unless one is already showing. Each of the two
 * callback choices dismisses the popup before running its callback.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galvovex.xuanwudoctorapp.R;

public class SharePopupWindow {

    /**
     * Replaced on each open. The click listeners read this field at tap time, so they act on the
     * popup currently shown.
     */
    private PopupWindow      popupWindow;
    private LinearLayout    checked,nocheck,cancel;
    private Context context;



    public SharePopupWindow(Context context){
        this.context = context;
    }

    public void openPopupWindow(View parent, CallBack checkedCallBack, CallBack noCheckCallBack){
        // Returning early keeps repeated taps on the trigger from stacking a second popup over the
        // first.
        if(popupWindow != null && popupWindow.isShowing()){
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.share_popupwindow_layout,null);
        setOnPopupViewClick(view,checkedCallBack,noCheckCallBack);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background, focus and outside touchability together let the back key or a tap outside
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private void setOnPopupViewClick(View view, final CallBack checkedCallBack, final CallBack noCheckCallBack) {

        checked = view.findViewById(R.id.checked);
        nocheck = view.findViewById(R.id.nocheck);
        cancel  = view.findViewById(R.id.cancel);


        checked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the callback runs, so the callback may open the
                // popup again without hitting the isShowing guard.
                popupWindow.dismiss();
                checkedCallBack.run();
            }
        });

        nocheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                noCheckCallBack.run();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


    }
    /**
     * Callback with no arguments, used for both the checked and the nocheck choice.
     */
    public interface CallBack{
        void run();
    }



}
