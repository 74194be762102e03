package unnamed

import android.os.Build

/**
 * The device's build keys and values, in pairs (key, then value), that a device override
 * condition of ResourceOverrideUtils ("MODEL=Nexus 5:BRAND=google,value") is matched against.
 */
val BuildKeyValues: Array<String> = arrayOf(
    "HARDWARE", Build.HARDWARE ?: "",
    "MODEL", Build.MODEL ?: "",
    "BRAND", Build.BRAND ?: "",
    "MANUFACTURER", Build.MANUFACTURER ?: "",
)
