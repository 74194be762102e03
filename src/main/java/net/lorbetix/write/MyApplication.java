/*
 * Runs the base application setup first, then initializes ads.
 */
package net.lorbetix.write;

import unnamed.AdsInitActivity;

public final class MyApplication extends AdsInitActivity {

    @Override
    public void onCreate() {
        super.onCreate();
        initializeAds();
    }

}
