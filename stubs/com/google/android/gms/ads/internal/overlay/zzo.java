// Stand-in for Google Mobile Ads' internal interface overlay.zzo (the SDK's own obfuscated name; a
// listener for the SDK's ad overlays). The app's copy of the SDK's wiring only names it as a type.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
}
