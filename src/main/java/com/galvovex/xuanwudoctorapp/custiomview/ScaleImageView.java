/*
 * Shows a drawable through its own matrix. fitCenter scales the image to fit the view and resets
 * the zoom to 1. A ScaleGestureDetector scales the matrix around the pinch focus, keeping scale
 * between 1 and MAX_SCALE. Single-finger moves translate the matrix only while zoomed in.
 * fitCenter runs again whenever the drawable or the view size changes, which drops any zoom and
 * pan.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放、放大后可拖动的图片（查看大图）。图片先居中完整显示，缩放范围1~4倍
 */
public class ScaleImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;

    private Matrix matrix;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Current zoom relative to the fitted image; only fitCenter sets it back to 1.
     */
    private float scale = 1f;
    /**
     * Last pointer position, used to turn each move into a delta.
     */
    private float lastX, lastY;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // 限制在1~4倍之间
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                // The applied factor is recomputed from the clamped target. At scale 3.5 with a
                // pinch factor of 1.5, the product 5.25 is clamped to 4, so the matrix is scaled
                // by 4/3.5 ≈ 1.14.
                factor = target / scale;
                scale = target;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Reaching 1 refits the image from scratch, which also removes any pan left over
                // from dragging.
                if (scale == 1f) {
                    fitCenter();
                } else {
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
        // The width is still 0 here, so fitCenter only resets the matrix; onSizeChanged does the
        // real fit later.
        fitCenter();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitCenter();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitCenter();
    }

    /**
     * 图片按比例完整居中显示，并回到1倍
     */
    private void fitCenter() {
        // 父类构造方法里设置图片时，本类字段还没有初始化
        if (matrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        scale = 1f;
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            matrix.reset();
        } else {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so a pinch can start at any time.
        scaleGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 放大后单指拖动
                if (scale > 1f && event.getPointerCount() == 1 && !scaleGestureDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                // Updated even when not dragging, so a later drag does not jump by a stale
                // distance.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 抬起一指后从留下的那一指继续拖动
                int index = event.getActionIndex() == 0 ? 1 : 0;
                // If the lifted pointer was index 0, the remaining one is index 1; otherwise it is
                // index 0.
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
}
