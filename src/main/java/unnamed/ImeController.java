package unnamed;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;
import java.util.Locale;

/**
 * Talks to the system input method manager for the input method service it is attached to:
 * which input method and subtype are current, and switching to the next one.
 */
public class ImeController {
    public final ViewBuilder viewBuilder;
    public InputMethodService service;
    public InputMethodSubtype currentSubtype;

    public ImeController(ViewBuilder viewBuilder) {
        this.viewBuilder = viewBuilder;
    }

    public void attach(InputMethodService service) {
        this.service = service;
    }

    private InputMethodManager manager() {
        // Null until attach is called. Callers then answer false, null, or the fallback they were
        // given.
        return service == null ? null : (InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** The subtype the user switched to. */
    public void switchSubtype(Context context, InputMethodSubtype subtype) {
        // Only remembered here; the system's subtype is not changed, and getCurrentSubtype prefers
        // this one from now on.
        this.currentSubtype = subtype;
    }

    public boolean switchToNextInputMethod(IBinder token, boolean onlyCurrentIme) {
        InputMethodManager imm = manager();
        // False without a manager; otherwise whether the system actually switched.
        return imm != null && imm.switchToNextInputMethod(token, onlyCurrentIme);
    }

    /**
     * Whether the user can switch to something else: another subtype or, unless onlyCurrentIme,
     * another enabled input method.
     */
    public boolean hasNextInputMethod(IBinder token, boolean onlyCurrentIme) {
        InputMethodManager imm = manager();
        if (imm == null) {
            return false;
        }
        // The system's answer wins; other enabled input methods are counted only when the system
        // says no.
        if (imm.shouldOfferSwitchingToNextInputMethod(token)) {
            return true;
        }
        if (onlyCurrentIme) {
            return false;
        }
        // More than one enabled input method means there is another one besides this one.
        return imm.getEnabledInputMethodList().size() > 1;
    }

    /** Default-argument bridge: bit 1 of mask means "onlyCurrentIme not given", so it is false. */
    public static boolean hasNextInputMethod$default(ImeController controller, IBinder token, boolean onlyCurrentIme, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasNextInputMethod");
        }
        // Mask bit 2 gives onlyCurrentIme false; without that bit the passed value is used.
        return controller.hasNextInputMethod(token, (mask & 2) != 0 ? false : onlyCurrentIme);
    }

    /** What the system says about offering a switch key; fallback when there is no manager. */
    public InputMethodManager getInputMethodManager() {
        return manager();
    }

    /** Whether a picker has a choice to offer: another enabled input method, or another subtype of one. */
    public boolean canSwitchInputMethod(boolean includeAuxiliarySubtypes) {
        InputMethodManager imm = manager();
        if (imm == null) {
            return false;
        }
        List<InputMethodInfo> enabled = imm.getEnabledInputMethodList();
        // Two enabled input methods are already a choice, so subtypes are checked only when just
        // one is enabled.
        if (enabled.size() > 1) {
            return true;
        }
        for (InputMethodInfo info : enabled) {
            // includeAuxiliarySubtypes decides whether auxiliary subtypes count toward the two
            // needed.
            if (imm.getEnabledInputMethodSubtypeList(info, includeAuxiliarySubtypes).size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * fallback is returned only when there is no manager; otherwise the system's answer is
     * returned, whatever fallback is.
     */
    public boolean shouldOfferSwitching(IBinder token, boolean fallback) {
        InputMethodManager imm = manager();
        return imm == null ? fallback : imm.shouldOfferSwitchingToNextInputMethod(token);
    }

    /** The subtype switched to, else the system's current one; null when the system names none. */
    public InputMethodSubtype getCurrentSubtype() {
        InputMethodManager imm = manager();
        // A remembered subtype always wins. The system is asked only when none was set and a
        // manager exists; without both, the result is null.
        return currentSubtype != null || imm == null ? currentSubtype : imm.getCurrentInputMethodSubtype();
    }

    /** The locale of the current subtype, else the default locale. */
    public Locale getCurrentLocale() {
        InputMethodSubtype subtype = getCurrentSubtype();
        if (subtype != null) {
            // The language tag is preferred; the locale string is parsed only when the tag is null
            // or empty.
            String tag = subtype.getLanguageTag();
            if (tag != null && !tag.isEmpty()) {
                return Locale.forLanguageTag(tag);
            }
            String locale = subtype.getLocale();
            if (locale != null && !locale.isEmpty()) {
                return LocaleParser.INSTANCE.fromString(locale);
            }
        }
        // Reached with no subtype, or with one that names no locale at all.
        return Locale.getDefault();
    }

    /** The id the system knows this input method by, or null. */
    public String getInputMethodId() {
        InputMethodManager imm = manager();
        if (imm == null) {
            return null;
        }
        // service is non-null here, since a manager exists only after attach.
        String packageName = service.getPackageName();
        List<InputMethodInfo> methods = imm.getInputMethodList();
        for (InputMethodInfo info : methods) {
            // The first input method of this package wins; a package with several input methods
            // gives only the first one listed.
            if (packageName.equals(info.getPackageName())) {
                return info.getId();
            }
        }
        return null;
    }
}
