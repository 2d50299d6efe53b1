/*
 * Draws a tiled text watermark. It fills the background with a solid color, then repeats the given
 * text in staggered rows across a canvas rotated 30 degrees.
 */
package com.galvovex.xuanwudoctorapp.custiomview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class WaterMarkBg extends Drawable {

    private Paint paint = new Paint();
    private String logo = "示例医院医生端";
    public WaterMarkBg(String logo){
        this.logo = logo;
    }


    @Override
    public void draw(Canvas canvas) {
        // The right and bottom edges of the bounds serve as the extent to draw over.
        int width = getBounds().right;
        int height = getBounds().bottom;

        canvas.drawColor(Color.parseColor("#F5F7F9"));
        paint.setColor(Color.parseColor("#22A9B7C6"));
        paint.setAntiAlias(true);
        paint.setTextSize(30);
        // save and restore bracket the rotation so that later drawing on the same canvas is not
        // rotated.
        canvas.save();
        //逆时针旋转
        canvas.rotate(-30);
        float width_text = paint.measureText(logo); //计算文字长度
        int textHeight = height/10; //文字间隔
        int index = 0;
        // Rows are spaced a tenth of the height apart. For example, height 1000 gives rows at y =
        // 100, 200 and so on up to 1000, ten rows in all.
        for (int height_position = textHeight; height_position <= height; height_position += textHeight) {
            // Odd rows shift right by one text width and every row steps by two widths, so the
            // texts alternate like bricks. Starting at -width covers the area that the rotation
            // about the origin brings into view on the left.
            float beginX = -width + (index++ % 2) * width_text; // 字体交错显示
            for (float width_position = beginX; width_position < width; width_position += 2 * width_text) {
                canvas.drawText(logo, width_position, height_position, paint);
            }
        }
        canvas.restore();

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

}
