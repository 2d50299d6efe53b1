// Stand-in for pdfium-android's Size (com.shockwave.pdfium.util), whose served library is native code that cannot
// load on the JVM: a page's width and height in whole units, as the PDF view reads them.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
