/*
 * Full-screen dialog that shows one image from a URL and can save it to the gallery. The view
 * binding is created in onCreate. Both loadImage and savePicture read the current url field, so
 * setUrl changes what is shown and what is saved. The window is forced to a black background at
 * full width and height.
 */
package com.galvovex.xuanwudoctorapp.activity.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvovex.xuanwudoctorapp.R;
import com.galvovex.xuanwudoctorapp.databinding.ChatImageViewDialogLayoutBinding;
import com.galvovex.xuanwudoctorapp.utils.ToastTool;

/**
 * 查看大图：全屏显示一张网络图片，可缩放，可保存到相册。同一个对话框换图时调用 setUrl
 */
public class ImageViewDialog extends Dialog {

    /**
     * Null until onCreate runs the first time the dialog is shown.
     */
    private ChatImageViewDialogLayoutBinding binding;
    private String url;

    public ImageViewDialog(Context context, String url) {
        super(context, R.style.fullDialog);
        this.url = url;
    }

    /**
     * Before the dialog has been shown, only the field is updated, and onCreate loads it later;
     * after that the image reloads at once.
     */
    public void setUrl(String url) {
        this.url = url;
        if (binding != null) {
            loadImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.chat_image_view_dialog_layout, null, false);
        setContentView(binding.getRoot());
        // The black background and the full-size layout must be set after setContentView so they
        // apply to the shown window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.close.setOnClickListener(v -> dismiss());
        binding.downPicBtn.setOnClickListener(v -> savePicture());
        loadImage();
    }

    private void loadImage() {
        // The in-app placeholder shows while loading, and a different image shows if the load
        // fails.
        Glide.with(getContext()).load(url).placeholder(R.mipmap.im_pic_placeholder).error(R.mipmap.ps_image_placeholder).into(binding.picIv);
    }

    /**
     * 下载当前图片并保存到相册
     */
    private void savePicture() {
        // The bitmap is requested again from the current url, separately from the one on screen,
        // so saving works even if the displayed image has not finished loading.
        Glide.with(getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // save2Album returns null on failure, so a non-null result means the JPEG was
                // written.
                if (ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG) != null) {
                    ToastTool.show("图片已保存到相册");
                } else {
                    ToastTool.show("图片保存失败");
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastTool.show("图片保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
