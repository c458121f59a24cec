/* Stand-in for Google Mobile Ads (not served by the registry): a banner view, inflatable from a
 * layout. It shows nothing; after loadAd it takes a banner's size (320 x 50 dp, within what its
 * parent allows) where its layout size is wrap_content, and 0 x 0 before. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class AdView extends View {

    private boolean loaded;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public AdView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads a banner: it counts as loaded once the main looper has run the answer. */
    public void loadAd(@NonNull AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = loaded ? Math.round(320 * density) : 0;
        int height = loaded ? Math.round(50 * density) : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }
}
