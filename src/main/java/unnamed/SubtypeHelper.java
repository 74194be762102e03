package unnamed;

import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;
import java.util.Map;

/**
 * The subtypes of the keyboard as the settings and the keyboard switcher see them: the current
 * one, their layout sets and display names.
 */
public class SubtypeHelper {
    public final ViewBuilder viewBuilder;
    public final ImeController controller;

    public SubtypeHelper(ViewBuilder viewBuilder, ImeController controller) {
        this.viewBuilder = viewBuilder;
        this.controller = controller;
    }

    /** The keyboard layout set of each subtype locale. */
    public Map<String, String> getLayoutMap() {
        return viewBuilder.getLayouts();
    }

    /** The name the system shows for the subtype (from its label). */
    public String getDisplayName(InputMethodSubtype subtype) {
        CharSequence name = subtype.getDisplayName(viewBuilder.getContext(), viewBuilder.getContext().getPackageName(),
                viewBuilder.getContext().getApplicationInfo());
        // With no system name, the layout set name is shown instead.
        return name == null ? ImeUtils.getKeyboardLayout(getLayoutMap(), subtype) : name.toString();
    }

    /** The current subtype, or null when the system names none. */
    public EventCallback getCurrentSubtype() {
        InputMethodSubtype subtype = controller.getCurrentSubtype();
        if (subtype == null) {
            return null;
        }
        return of(subtype);
    }

    /** The subtype as the keyboards see it: its locale and its layout set. */
    public EventCallback of(final InputMethodSubtype subtype) {
        // Each call makes a new wrapper, so compare results with equals, not ==.
        return new EventCallback() {
            @Override
            public Locale getLocale() {
                Locale locale = viewBuilder.localeOf(subtype);
                // Locale.ROOT stands in for a subtype without a locale, so equals and hashCode
                // never meet a null locale.
                return locale != null ? locale : Locale.ROOT;
            }

            @Override
            public String getKeyboardLayoutSetName() {
                // Read from the layout map on each call rather than stored.
                return ImeUtils.getKeyboardLayout(getLayoutMap(), subtype);
            }

            @Override
            public boolean equals(Object other) {
                // Equal by locale and layout set, not by subtype object. Any EventCallback with
                // the same pair matches.
                return other instanceof EventCallback && getLocale().equals(((EventCallback) other).getLocale())
                        && getKeyboardLayoutSetName().equals(((EventCallback) other).getKeyboardLayoutSetName());
            }

            @Override
            public int hashCode() {
                // Built from the same two values as equals, so equal wrappers hash alike.
                return getLocale().hashCode() * 31 + getKeyboardLayoutSetName().hashCode();
            }
        };
    }
}
