/* Stand-in for Google Mobile Ads (not served by the registry): an error reported when an ad fails
 * to load (the stand-in's loads never fail). */
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {

    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
