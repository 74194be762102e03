/*
 * Keeps shared static state about enabled input method subtypes and decides, for a given subtype,
 * whether its language and keyboard layout match more than one enabled subtype. Callers store the
 * list through setEnabledSubtypes and the flag through updateLanguageMatchFlag before calling
 * checkDuplicateSubtype. That call may return 0 at once, or go through resolveDuplicateState to
 * the counting loop in hasDuplicateSubtype.
 */
package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the enabled input method subtypes and checks whether more than one of them
 * shares a language and keyboard layout.
 */
public final class ImeSubtypeHelper {

    /**
     * Starts empty and is replaced whole by setEnabledSubtypes. With fewer than two entries,
     * hasDuplicateSubtype can never return true.
     */
    public static List<InputMethodSubtype> enabledSubtypes = CollectionsKt.emptyList();

    /**
     * Written only by updateLanguageMatchFlag and read by checkDuplicateSubtype. It starts false.
     */
    public static boolean languageMatchFlag;

    /**
     * Bit 2 of mask marks the locale as omitted, so the picker's own locale is used. The last
     * argument is ignored.
     */
    public static /* synthetic */ int resolveDuplicateState$default(ViewBuilder options, EventCallback picker, Locale locale, int mask, Object synthetic) {
        if ((mask & 2) != 0) {
            locale = picker.getLocale();
        }
        return ImeSubtypeHelper.resolveDuplicateState(options, picker, locale);
    }

    // Returns 2 when the language and layout are shared by more than one enabled subtype, else 1.
    public static final int resolveDuplicateState(ViewBuilder $this$resolveDuplicateState, EventCallback ims, Locale sysLocale) {
        String language = sysLocale.getLanguage();
        String layoutId = ims.getKeyboardLayoutSetName();
        Intrinsics.checkNotNullExpressionValue(language, "language");
        // Mask 4 with a null map makes the layout map come from the builder's getLayouts.
        return ImeSubtypeHelper.hasDuplicateSubtype$default($this$resolveDuplicateState, language, layoutId, null, 4, null) ? 2 : 1;
    }

    // Returns 0 when fewer than two subtypes are enabled and the language flag is set.
    public static final int checkDuplicateSubtype(ViewBuilder $this$checkDuplicateSubtype, EventCallback subtype) {
        Intrinsics.checkNotNullParameter($this$checkDuplicateSubtype, "<this>");
        Intrinsics.checkNotNullParameter(subtype, "subtype");
        // Example: one enabled subtype with the flag set gives 0. One subtype with the flag clear
        // goes on and yields 1, since a single entry cannot match twice.
        if (enabledSubtypes.size() < 2 && languageMatchFlag) {
            return 0;
        }
        return ImeSubtypeHelper.resolveDuplicateState$default($this$checkDuplicateSubtype, subtype, null, 2, null);
    }

    public static final boolean hasDuplicateSubtype(ViewBuilder viewBuilder, String language, String layoutId, Map<String, String> layouts) {
        boolean bl = false;
        int counter = 0;
        for (InputMethodSubtype inputMethodSubtype : enabledSubtypes) {
            String inputMethodSubtypelanguage;
            // The language comes from the builder's locale for the subtype. If that is null, the
            // subtype's raw locale string is compared instead, and a value such as en_US does not
            // equal a bare language like en.
            Locale locale = viewBuilder.localeOf(inputMethodSubtype);
            if (locale == null) {
                inputMethodSubtypelanguage = null;
            } else {
                inputMethodSubtypelanguage = locale.getLanguage();
            }
            if (inputMethodSubtypelanguage == null) {
                inputMethodSubtypelanguage = inputMethodSubtype.getLocale();
                Intrinsics.checkNotNullExpressionValue(inputMethodSubtypelanguage, "ims.locale");
            }
            String inputMethodSubtypeLayoutId = ImeUtils.getKeyboardLayout(layouts, inputMethodSubtype);
            if (!Intrinsics.areEqual(language, inputMethodSubtypelanguage))
                continue;
            if (!Intrinsics.areEqual(layoutId, inputMethodSubtypeLayoutId))
                continue;
            // Returns on the second match, so with three matching subtypes the loop stops after
            // the second one.
            if (++counter > 1) {
                bl = true;
            }
            if (bl) {
                return true;
            }
        }
        if (counter > 1) {
            bl = true;
        }
        return bl;
    }

    public static /* synthetic */ boolean hasDuplicateSubtype$default(ViewBuilder viewBuilder, String string, String string2, Map map, int n, Object object) {
        if ((n & 4) != 0) {
            map = viewBuilder.getLayouts();
        }
        return ImeSubtypeHelper.hasDuplicateSubtype(viewBuilder, string, string2, map);
    }

    // Same locale sets the flag, a different language clears it, otherwise the given value is used.
    public static final void updateLanguageMatchFlag(EventCallback ims, boolean alreadyEnabled, Locale sysLocale, Locale newLocale) {
        Intrinsics.checkNotNullParameter(ims, "<this>");
        Intrinsics.checkNotNullParameter(sysLocale, "sysLocale");
        Intrinsics.checkNotNullParameter(newLocale, "newLocale");
        // Example: en_US against en_US sets true, en_US against en_GB keeps alreadyEnabled, and
        // en_US against fr_FR sets false.
        languageMatchFlag = Intrinsics.areEqual(sysLocale, newLocale) ? true : (Intrinsics.areEqual(sysLocale.getLanguage(), newLocale.getLanguage()) ? alreadyEnabled : false);
    }

    /**
     * Bit 4 of n marks newLocale as omitted and puts the picker's locale in its place.
     */
    public static /* synthetic */ void updateLanguageMatchFlag$default(EventCallback imePicker, boolean bl, Locale locale, Locale locale2, int n, Object object) {
        if ((n & 4) != 0) {
            locale2 = imePicker.getLocale();
        }
        ImeSubtypeHelper.updateLanguageMatchFlag(imePicker, bl, locale, locale2);
    }

    public static final void setEnabledSubtypes(List<InputMethodSubtype> enabledSubtypes) {
        Intrinsics.checkNotNullParameter(enabledSubtypes, "enabledSubtypes");
        // Stores the caller's list reference, so later checks see whatever that list holds.
        ImeSubtypeHelper.enabledSubtypes = enabledSubtypes;
    }
}
