/*
 * Builds a small context-menu popup for one chat message with up to two actions, cxTv and copyTv.
 * Their visibility depends on who sent the message and on its pattern and type codes. Callers set
 * the message and the position and can then read the measured size. A tap on either action passes
 * the message, the position and an action code to the callback.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.custiomview.callback.IMItemMenuCommonCallBack;
import com.galvovex.xuanwudoctorapp.databinding.ImPopupwindowLayoutBinding;
import com.galvovex.xuanwudoctorapp.repository.entity.IMMessageEntity;

public class IMPopupWindow extends PopupWindow {

    private Context          context;
    private IMMessageEntity  message;
    private ImPopupwindowLayoutBinding view;
    private IMItemMenuCommonCallBack<IMMessageEntity> callBack;
    /**
     * Read only when an action is tapped, so setPosition may come before or after setMessage as
     * long as it comes before the tap.
     */
    private int position;

    /**
     * Both stay zero until setMessage measures the content.
     */
    int popupWidth, popupHeight;

    public IMPopupWindow(Context      context,IMItemMenuCommonCallBack<IMMessageEntity> callBack){
        super(context);
        this.context = context;
        this.callBack = callBack;
        initView();
    }


    private void initView(){
        // A background is set together with outside touchability so that a tap outside the popup
        // can dismiss it.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        view = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.im_popupwindow_layout,null,false);
        setContentView(view.getRoot());
        setOutsideTouchable(true);

    }

    public View getView() {
        return view.getRoot();
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public int getPopupHeight() {
        return popupHeight;
    }

    public void setMessage(IMMessageEntity message){
        this.message = message;
        // Messages from others never show cxTv or its divider. The user's own messages show cxTv,
        // and show the divider only when copy is also shown. In both cases copy appears only when
        // msg_pattern and msg_type both equal "01".
        if(!message.isFromMine()){
              view.cxTv.setVisibility(View.GONE);
              view.line.setVisibility(View.GONE);
              if("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())){
                  view.copyTv.setVisibility(View.VISIBLE);
              }else{
                  view.copyTv.setVisibility(View.GONE);
              }
        }else{
            view.cxTv.setVisibility(View.VISIBLE);
            view.line.setVisibility(View.VISIBLE);
            if("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())){
                view.copyTv.setVisibility(View.VISIBLE);
            }else{
                view.copyTv.setVisibility(View.GONE);
                view.line.setVisibility(View.GONE);
            }
        }

        view.cxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback tells the actions apart by code: 1 for cxTv and 2 for copyTv.
                callBack.run(message,position,1);
            }
        });

        view.copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.run(message,position,2);
            }
        });

        // Measuring with 0, 0 means unspecified specs, so the stored width and height are the
        // content's natural size after the visibility changes above.
        getView().measure(0,0);
        popupWidth = getView().getMeasuredWidth();
        popupHeight = getView().getMeasuredHeight();

    }

    public void setPosition(int position) {
        this.position = position;
    }
}
