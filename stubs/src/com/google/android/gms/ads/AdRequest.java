// Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder: they carry nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code that a load reports when no ad was filled. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
