/*
 * Adapter that shows a preference hierarchy as one flat RecyclerView list. updatePreferences
 * rebuilds two lists from the root group. The first holds every child in depth order, and each of
 * them receives this adapter through Q0. The second is the shown subset, where an expandable group
 * past its limit hides the rest behind a generated SortedPreference. View types are indexes into a
 * growing list of PreferenceLayout keys, so inflation in G depends on p having registered the key
 * first, and change callbacks go through a(), which merges repeated requests into one posted
 * rebuild.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroupAdapter extends RecyclerView.h<PreferenceViewHolder>
        implements Preference.c,
        PreferenceGroup.c {

    public PreferenceGroup rootGroup;
    /**
     * Every descendant found by flattenInto, including ones that are not shown; rebuilt on each
     * update.
     */
    public List<Preference> preferences;
    /**
     * The rows actually shown; the positions used by the adapter methods refer to this list.
     */
    public List<Preference> visiblePreferences;
    /**
     * Only ever grows, and a layout's index is its view type, so entries must not be removed or
     * reordered.
     */
    public List<PreferenceLayout> layouts;
    /**
     * Created in the constructor, so it posts to that thread's Looper; the constructor therefore
     * needs a thread that has one.
     */
    public Handler handler;

    /**
     * A single shared instance, so that removeCallbacks in a() can cancel a pending rebuild.
     */
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updatePreferences();
        }
    };

    /**
     * Constructor
     *
     * @param rootGroup The root PreferenceGroup to show in the RecyclerView.
     */
    public PreferenceGroupAdapter(PreferenceGroup rootGroup)
    {
        super();
        this.rootGroup = rootGroup;
        this.handler = new Handler();

        this.rootGroup.Q0(this);

        this.preferences = new ArrayList<>();
        this.visiblePreferences = new ArrayList<>();
        this.layouts = new ArrayList<>();

        // A plain group passes true to N; a PreferenceScreen passes its w1() value.
        boolean state = true;
        if (rootGroup instanceof PreferenceScreen) {
            state = ((PreferenceScreen) rootGroup).w1();
        }

        N(state);
        // The lists above must exist before this first rebuild, because it iterates preferences.
        updatePreferences();
    }

    public final SortedPreference createExpandPreference(final PreferenceGroup group, List<Preference> sorted) {
        // The generated row holds the hidden preferences. Its callback passes Integer.MAX_VALUE to
        // the group's t1, schedules a rebuild through a(), notifies the group's l1 listener when
        // one is present, and reports the click as handled.
        SortedPreference pref = new SortedPreference(group.p(), sorted,group.u());
        pref.S0(new Preference.e()
        {
            @Override
            public boolean a(Preference preference)
            {
                group.t1(Integer.MAX_VALUE);
                PreferenceGroupAdapter.this.a(preference);
                PreferenceGroup.b listener = group.l1();
                if (listener != null)
                {
                    listener.a();
                }
                return true;
            }
        });
        return pref;
    }

    public final boolean isExpandable(PreferenceGroup group)
    {
        // A group whose k1() is Integer.MAX_VALUE has no limit and is never split.
        return group.k1() != Integer.MAX_VALUE;
    }

    public final List<Preference> flattenGroup(PreferenceGroup group) {
        List<Preference> results = new ArrayList<>();
        List<Preference> sorted = new ArrayList<>();
        // visibleCount counts only rows that are not groups. With a limit of 2 and children A, B
        // and C passing Z(), A and B go to results and C goes to sorted; since 3 > 2, the result
        // becomes A, B and an expand row holding C.
        int visibleCount = 0;

        int size = group.n1();
        for (int i = 0; i < size; i++)
        {
            Preference pref = group.m1(i);
            // Children failing Z() are left out entirely and are not counted.
            if (pref.Z())
            {
                if (!isExpandable(group) || visibleCount < group.k1()) {
                    results.add(pref);
                } else {
                    sorted.add(pref);
                }

                // A child group is listed itself without being counted. When its o1() is true, its
                // own flattened rows follow, and each of them is counted and split against the
                // outer limit.
                if (!(pref instanceof PreferenceGroup)) {
                    visibleCount++;
                } else {
                    PreferenceGroup childGroup = (PreferenceGroup) pref;
                    if (childGroup.o1()) {
                        if (isExpandable(group) && isExpandable(childGroup)) {
                            throw new IllegalStateException(
                                    "Nesting an expandable group inside of another expandable group is not supported!");
                        }
                        for (Preference p : flattenGroup((PreferenceGroup) pref))
                        {
                            if (isExpandable(group) && visibleCount >= group.k1()) {
                                sorted.add(p);
                            } else {
                                results.add(p);
                            }
                            visibleCount++;
                        }
                    }
                }
            }
        }
        // No expand row is added when the count only reaches the limit exactly.
        if (isExpandable(group) && visibleCount > group.k1()) {
            SortedPreference sort = createExpandPreference(group, sorted);
            results.add(sort);
        }
        return results;
    }

    public final void flattenInto(List<Preference> collection, PreferenceGroup preferenceGroup)
    {
        // Unlike flattenGroup, this keeps every child regardless of Z() or any limit; v1() runs on
        // each group before its children are read.
        preferenceGroup.v1();
        int count = preferenceGroup.n1();

        for (int i = 0; i < count; i++) {
            Preference pref = preferenceGroup.m1(i);
            collection.add(pref);

            PreferenceLayout pl = new PreferenceLayout(pref);
            // Relies on PreferenceLayout.equals so that each distinct layout is registered once.
            if (!layouts.contains(pl)) {
                layouts.add(pl);
            }

            if (pref instanceof PreferenceGroup) {
                PreferenceGroup group = (PreferenceGroup) pref;
                if (group.o1()) {
                    flattenInto(collection, group);
                }
            }

            // Each listed preference receives this adapter through Q0; the next updatePreferences
            // passes null to it before rebuilding.
            pref.Q0(this);
        }
    }

    public Preference getItem(int position)
    {
        // Returns null outside the range 0 to size - 1 rather than throwing.
        if (position < 0 || position >= m())
        {
            return null;
        }
        return visiblePreferences.get(position);
    }

    @Override
    public int m() { return visiblePreferences.size(); }


        @Override
    public long n(int position) {
        if (!t()) {
            return -1L;
        } else {
            return getItem(position).u();
        }
    }

    @Override
    public int p(int position) {
        // An unseen key is appended, so its view type equals the list size before the add; for
        // example, the fourth distinct layout gets 3.
        PreferenceLayout pl = new PreferenceLayout(getItem(position));

        int viewType = layouts.indexOf(pl);
        if (viewType != -1) {
            return viewType;
        } else {
            viewType = layouts.size();
            layouts.add(pl);

            return viewType;
        }
    }

    @Override
    public void E(PreferenceViewHolder preferenceViewHolder, int position) {
        Preference pref = getItem(position);
        pref.j0(preferenceViewHolder);

    }

    @Override
    public PreferenceViewHolder G(ViewGroup viewGroup, int viewType) {

        // viewType comes from p, so it is a valid index into layouts.
        PreferenceLayout pl = layouts.get(viewType);

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        TypedArray a = viewGroup.getContext().obtainStyledAttributes(null, ThemeAttrs.LIST_ITEM_STYLEABLE);
        // If the theme gives no background, the platform list selector is used instead; the
        // TypedArray is recycled once the drawable has been read.
        Drawable bg = a.getDrawable(ThemeAttrs.LIST_ITEM_BACKGROUND);
        if(bg == null)
        {
            bg = ContextCompat.getDrawable(viewGroup.getContext(), android.R.drawable.list_selector_background);
        }
        a.recycle();

        View view = inflater.inflate(pl.layoutResId, viewGroup, false);

        // A background that the inflated layout already sets is kept.
        if(view.getBackground() == null)
        {
            ViewCompat.setBackground(view, bg);
        }

        ViewGroup widgetFrame = (ViewGroup) view.findViewById(android.R.id.widget_frame);
        if(widgetFrame != null)
        {
            // A widget layout id of 0 hides the frame; any other id is inflated into it.
            if(pl.widgetLayoutResId != 0)
            {
                inflater.inflate(pl.widgetLayoutResId, widgetFrame);
            }
            else
            {
                widgetFrame.setVisibility(View.GONE);
            }
        }

        return new PreferenceViewHolder(view);
    }


    @Override
    public void a(Preference preference) {
        // Removing the pending runnable before posting merges several change notifications into a
        // single updatePreferences call.
        handler.removeCallbacks(updateRunnable);
        handler.post(updateRunnable);
    }

    @Override
    public void c(Preference preference) {
        a(preference);
    }

    @Override
    public void f(Preference preference) {
        // Preferences that are not shown are ignored.
        int pos = visiblePreferences.indexOf(preference);
        if (pos != -1) {
            u(pos, preference);
        }
    }

    @Override
    public int e(Preference preference) {
        int size = visiblePreferences.size();
        for (int i = 0; i < size; i++) {
            Preference candidate = visiblePreferences.get(i);
            // Matches by equals and skips null entries; returns -1 when the preference is absent.
            final boolean same = candidate != null
                    && candidate.equals(preference);
            if (same) return i;
        }
        return -1;
    }

    @Override
    public int g(String key) {
        int size = visiblePreferences.size();
        for (int i = 0; i < size; i++) {
            Preference prefs = visiblePreferences.get(i);
            String prefsKey = prefs.x();
            // TextUtils.equals lets a null key match the first shown preference whose key is also
            // null.
            if (TextUtils.equals(key, prefsKey)) {
                return i;
            }
        }
        return -1;
    }

    public void updatePreferences()
    {
        // Old entries are passed null through Q0 before the list is replaced.
        for (Preference p : preferences)
        {
            p.Q0(null);
        }

        preferences = new ArrayList<>(preferences.size());
        flattenInto(preferences, rootGroup);

        // The old list is captured before visiblePreferences is reassigned, so the diff compares
        // old against new, and the field already holds the new list when the updates are
        // dispatched.
        final List<Preference> oldList = visiblePreferences;
        final List<Preference> newList = flattenGroup(rootGroup);

        visiblePreferences = newList;
        PreferenceStore st = rootGroup.K();
        // Without a store or a comparison callback, d() runs instead of a computed diff.
        if (st != null && st.getComparisonCallback() != null)
        {
            final PreferenceStore.ComparisonCallback callback = st.getComparisonCallback();
            DiffUtil.calculateDiff(new DiffUtil.Callback()
            {
                @Override
                public int getOldListSize()
                {
                    return oldList.size();
                }
                @Override
                public int getNewListSize()
                {
                    return newList.size();
                }
                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
                {
                    return callback.areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
                }
                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
                {
                    return callback.areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
                }
            }).dispatchUpdatesTo(this);
        }
        else
        {
            d();
        }

        // j() runs on every listed preference only after the shown list is in place.
        for (Preference pref : preferences)
        {
            pref.j();
        }
    }

    /**
     * Key that gives preferences sharing a class name, a layout and a widget layout the same view
     * type.
     */
    public static class PreferenceLayout
    {
        @LayoutRes public int layoutResId;
        @LayoutRes public int widgetLayoutResId;
        public String className;

        public PreferenceLayout(Preference preference)
        {
            className = preference.getClass().getName();
            layoutResId = preference.y();
            widgetLayoutResId = preference.Q();
        }

        @Override
        public boolean equals(Object o)
        {
            if (!(o instanceof PreferenceLayout))
            {
                return false;
            }
            PreferenceLayout other = (PreferenceLayout) o;
            return this.layoutResId == other.layoutResId && this.widgetLayoutResId == other.widgetLayoutResId && TextUtils.equals(this.className, other.className);
        }

        @Override
        public int hashCode()
        {
            // Combines the same three fields that equals compares, so equal keys hash alike;
            // className comes from getClass().getName() and is never null.
            int result = 17;
            result = 31 * result + layoutResId;
            result = 31 * result + widgetLayoutResId;
            result = 31 * result + className.hashCode();
            return result;
        }
    }
}
