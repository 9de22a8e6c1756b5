/*
 * Stand-in for the ad service's internals, which can't be had here: the ad sizes, in density-independent pixels, each with its "WxH_as" name.
 */
package a.a.a.a;

import android.content.Context;

public enum f {
    BANNER(320, 50),
    LARGE_BANNER(320, 100),
    LEADER_BOARD(728, 90),
    MEDIUM_RECTANGLE(300, 250),
    FULL_SIZE(320, 480);

    private final int mWidth;
    private final int mHeight;

    f(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(mWidth * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(mHeight * context.getResources().getDisplayMetrics().density);
    }

    public String getAdSize() {
        return mWidth + "x" + mHeight + "_as";
    }
}
