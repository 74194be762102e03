// Stand-in for Google Mobile Ads' internal class zza (the SDK's own obfuscated name; it helps the
// SDK's click handling). The app's copy of the SDK's wiring only names it as a type.
package com.google.android.gms.ads.internal;

public class zza {
}
