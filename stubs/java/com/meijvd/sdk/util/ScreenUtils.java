// Stand-in for the SDK's screen helper.
package com.meijvd.sdk.util;

import android.content.res.Resources;

public class ScreenUtils {
    /** dp in pixels, by the display's density. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
