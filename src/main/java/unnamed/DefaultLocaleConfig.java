/*
 * Supplies one shared keyboard settings instance, DEFAULT, whose constructor passes fixed defaults
 * to the superclass. Its locale is not stored: each getLocale call reads the JVM default, so a
 * later change to the default locale shows up on the next call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class DefaultLocaleConfig
extends KeyboardSettings {
    public static final DefaultLocaleConfig DEFAULT;

    static {
        DefaultLocaleConfig defaultLocaleConfig;
        DEFAULT = defaultLocaleConfig = new DefaultLocaleConfig();
    }

    public DefaultLocaleConfig() {
        super(new SpacingRules(null, 0, 0, null, null, 31, null), new InputStartInfo(1, 1, "dummy", false), false, false, false, false, 0, false, 0.0f, false, false, false, false, false, false, 0, false, false, 0, false, 0, null, null, false, false, 33554428, null);
    }

    @Override
    public Locale getLocale() {
        Locale locale = Locale.getDefault();
        // Enforces the Kotlin non-null contract on the platform value before returning it.
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        return locale;
    }
}
