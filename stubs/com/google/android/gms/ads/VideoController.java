// Stand-in for Google Mobile Ads' VideoController (only its callbacks type is named).
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
    }
}
