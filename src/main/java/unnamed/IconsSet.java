package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The key icons a keyboard theme gives, by name (the drawable's resource name).
 */
public final class IconsSet {
    public final HashMap<String, Drawable> icons = new HashMap<>();

    /** The icon with this name, or null. */
    public Drawable get(String name) {
        return name == null ? null : icons.get(name);
    }

    /**
     * Takes every drawable the attribute array holds; an attribute that fails to load is reported
     * in the returned list and skipped.
     */
    public List<Exception> loadIcons(TypedArray keyboardAttrs) {
        List<Exception> errors = new ArrayList<>();
        Resources res = keyboardAttrs.getResources();
        int count = keyboardAttrs.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = keyboardAttrs.getIndex(i);
            int resId = keyboardAttrs.getResourceId(index, 0);
            // An attribute that is no resource reference, such as a plain color or size, gives 0
            // and is skipped.
            if (resId == 0) {
                continue;
            }
            try {
                // Other resource types are skipped, so only drawables end up in the map.
                if (!"drawable".equals(res.getResourceTypeName(resId))) {
                    continue;
                }
                Drawable icon = keyboardAttrs.getDrawable(index);
                if (icon != null) {
                    // Sized to its intrinsic size so it can be drawn without sizing first; a
                    // drawable without intrinsic size gets -1.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    // Keyed by entry name, so a later attribute naming the same drawable replaces
                    // the earlier entry.
                    icons.put(res.getResourceEntryName(resId), icon);
                }
            } catch (Resources.NotFoundException e) {
                errors.add(e);
            }
        }
        return errors;
    }
}
