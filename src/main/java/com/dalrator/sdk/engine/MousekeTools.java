package com.dalrator.sdk.engine;

import android.content.Context;
import android.graphics.Bitmap;

public class MousekeTools {

    public static String getTextFromResId(Context context, int resId) {
        return context.getString(resId);
    }

    /** Recycles a bitmap that is there and not recycled yet. */
    public static void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }
}
