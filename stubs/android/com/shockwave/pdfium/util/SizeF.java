// Stand-in for pdfium-android's SizeF (com.shockwave.pdfium.util), whose served library is native code that cannot
// load on the JVM: a page's width and height as the PDF view scales them.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
