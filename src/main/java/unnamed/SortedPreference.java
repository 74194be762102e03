/*
 * Builds a button-style preference whose summary lists the titles of the given preferences,
 * skipping those nested under a titled group that was already listed. The constructor applies the
 * fixed layout, icon, title and order, then computes the summary. It also stores a sort key offset
 * from the given base id, which u returns.
 */
package unnamed;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;
import java.util.List;

public final class SortedPreference extends Preference {
    public long sortOrder;

    public SortedPreference(Context context, List<Preference> list, long baseId) {
        super(context);
        configureDefaults();
        updateSummaryFromChildren(list);
        // For example, baseId 5 gives a sort order of 1000005.
        sortOrder = baseId + 1000000;
    }

    public final void configureDefaults() {
        setLayoutResource(PreferenceLayouts.buttonLayout);
        setIcon(PreferenceIcons.buttonIcon);
        setTitle(PreferenceStrings.buttonTitle);
        setOrder(999);
    }

    public final void updateSummaryFromChildren(List<Preference> list) {
        List arrayList = new ArrayList();
        CharSequence charSequence = null;
        for (Preference next : list) {
            CharSequence title = next.getTitle();
            boolean isGroup = next instanceof PreferenceGroup;
            // A titled group is recorded before its parent check, so its own title can still be
            // listed while its descendants are skipped.
            if (isGroup && !TextUtils.isEmpty(title)) {
                arrayList.add((PreferenceGroup) next);
            }
            // Children of a recorded group add no title, and child groups are recorded too, so
            // deeper levels are skipped; this relies on parents coming before their children in
            // the list.
            if (arrayList.contains(next.getParent())) {
                if (isGroup) {
                    arrayList.add((PreferenceGroup) next);
                }
            } else if (!TextUtils.isEmpty(title)) {
                if (charSequence == null) {
                    charSequence = title;
                } else {
                    // Each further title is combined with the summary so far through the
                    // summaryFormat string. With a titled group A, its child x and a preference B,
                    // the summary is A combined with B; an empty list leaves it null.
                    charSequence = getContext().getString(PreferenceStrings.summaryFormat, new Object[]{charSequence, title});
                }
            }
        }
        setSummary(charSequence);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
    }

    public long u() {
        return this.sortOrder;
    }
}
