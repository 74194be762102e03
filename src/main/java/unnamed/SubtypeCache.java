package unnamed;

import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.HashMap;
import java.util.List;

/** Remembers the enabled subtypes of each input method, asking the system only once for each. */
public final class SubtypeCache {
    private final InputMethodManager manager;
    /**
     * Kept in two maps because the system's answer depends on the flag; one map would mix the two
     * lists.
     */
    private final HashMap<InputMethodInfo, List<InputMethodSubtype>> withImplicit = new HashMap<>();
    private final HashMap<InputMethodInfo, List<InputMethodSubtype>> explicitOnly = new HashMap<>();

    public SubtypeCache(InputMethodManager manager) {
        this.manager = manager;
    }

    /** The enabled subtypes of imi; allowsImplicitlySelectedSubtypes also counts those the system picked for the locale. */
    public List<InputMethodSubtype> get(InputMethodInfo imi, boolean allowsImplicitlySelectedSubtypes) {
        HashMap<InputMethodInfo, List<InputMethodSubtype>> cache = allowsImplicitlySelectedSubtypes ? withImplicit : explicitOnly;
        List<InputMethodSubtype> subtypes = cache.get(imi);
        // A null answer is stored as null and so asked for again next time. Entries are never
        // removed, so later changes to the enabled subtypes show only in a new cache.
        if (subtypes == null) {
            subtypes = manager.getEnabledInputMethodSubtypeList(imi, allowsImplicitlySelectedSubtypes);
            cache.put(imi, subtypes);
        }
        return subtypes;
    }
}
