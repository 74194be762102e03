// Stand-in for the AdMob mediation adapter class; the app only names it as the key of an extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
