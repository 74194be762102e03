/*
 * Builds the ChartBuilder of detail entries shown for one letter and sets the visibility of the
 * report-translation menu item. buildChart is the main path. It adds the native name, a checked
 * chart with alternates from findAlternates, descriptions, transliterations, a count entry and an
 * indexed entry. Last, through addDetailsWithDefaults, it adds equivalents and IPA targets.
 * Problems are gathered in the caller's errors list, and AlphabetList.instance hooks can add to or
 * change the chart at fixed points. createAdapter presents a Marker2 array as a list with a view
 * type for each entry, and the hideReportIfEnglish overloads hide the report item only under an
 * English default locale.
 */
package unnamed;

import kotlin.collections.SetsKt;
import android.content.res.Resources;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

public final class LetterMenuUtils {

    /**
     * Entries are added in a fixed order: source equivalent, mapping label, AlphabetList details,
     * then IPA targets. onLetterDrawn comes last, so it receives the chart with everything already
     * added.
     */
    public static final void addDetails(Transliterable myLetter,
                                 LetterItem itm,
                                 ChartBuilder chart,
                                 Resources resources,
                                 BaseTtsAdActivity activity,
                                 String suffix) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(itm, "itm");
        Intrinsics.checkNotNullParameter(chart, "l");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(activity, "activity");

            // The provider's source is fetched twice: once for its unicode, and once to test
            // whether it is itself a letter with a title.
            if (myLetter instanceof SourceProvider) {
                final SourceProvider provider = (SourceProvider) myLetter;
                Object source;
                TitledItem titled;
                // The title is only taken when the source is itself a letter
                chart.add(new TransliterationScheme(R.string.equivalent, provider.getSource().getUnicode(), itm.getScript(),
                        (titled = (source = provider.getSource()) instanceof Transliterable ? (Transliterable) source : null) == null ? null : titled.getTitle(), null, suffix));
            }
            if (myLetter instanceof MappedSource) {
                chart.add(new TransliterationScheme(R.string.labelProtoCanaanite, ((MappedSource) myLetter).getMapping().getLabel(), "English", ((MappedSource) myLetter).getMapping().getTitleForm().getTitle(), null, null, 48, null));
            }
            final String option = activity.getDefaultPrefs().getString("pref_input", "English");
            // getString can still return null for a stored null value, so the English default is
            // applied again here.
            final String option2 = option == null ? "English" : option;
        AlphabetList.instance.addLetterDetails(itm, chart, myLetter,resources,option2);

            if (myLetter instanceof IpaSequence) {

                final ExtendedTarget[] targets = ((IpaSequence) myLetter).getTargets();
                for (final ExtendedTarget extendedTarget : targets) {
                    chart.add(extendedTarget);
                }
            }
            AlphabetList.instance.onLetterDrawn(myLetter, itm, chart);


    }
    /**
     * Only bit 32 of intValue is examined; when it is set, the suffix is replaced by null.
     * buildChart passes 32, so its details never carry a suffix.
     */
    public static void addDetailsWithDefaults(Transliterable myLetter,
                                       LetterItem letterItem,
                                       ChartBuilder chart,
                                       Resources resources,
                                       BaseTtsAdActivity activity,
                                       String str,
                                       int intValue,
                                       Object obj) {
        int defaultValues = intValue;
        if ((defaultValues & 32) != 0) {
            str = (String)null;
        }
        addDetails(myLetter, letterItem, chart, resources, activity, str);
    }


        /**
         * Returns null without touching the chart when list is null; otherwise it returns whether
         * chart.add accepted the new item. The letter's position in list is looked up with
         * indexOfLetter.
         */
        public static final Boolean addIndexedEntry(ChartBuilder chart, Indexed<?> list, int index, int index2, LetterItem itm, Transliterable myLetter) {
            Boolean bool = null;
            if (list != null) {
                bool = Boolean.valueOf(chart.add(LetterRegistry.createItem(list, itm.getSymbol(), index, CharacterListIntentsKt.indexOfLetter(list, myLetter), index2, null, itm.getScript(), 5)));
            }
            return bool;
        }

        /**
         * Only letters implementing Countable get an entry, which holds their count() for the
         * item's script.
         */
        public static final void addCountable(ChartBuilder chart, LetterItem itm, Transliterable myLetter) {
            if (myLetter instanceof Countable) {
                chart.add(new AlphabetSpec(itm.getScript(), ((Countable)myLetter).count(), null, 4, null));
            }
        }


    public static final void addNothing(Transliterable myLetter, ChartBuilder chart) {
    }

        /**
         * When addItem is false, the item itself is left out and the chart starts with the native
         * name.
         */
        public static final ChartBuilder buildChart(Transliterable myLetter, LetterItem itm, boolean addItem, List<DebugReport> errors, BaseTtsAdActivity activity) {
            Intrinsics.checkNotNullParameter(myLetter, "myLetter");
            Intrinsics.checkNotNullParameter(itm, "itm");
            Intrinsics.checkNotNullParameter(errors, "errors");
            Intrinsics.checkNotNullParameter(activity, "activity");
            ChartBuilder chart = new ChartBuilder(20, null, 2 ,null);
            if (addItem) chart.add(itm);
            ChartEntriesKt.addNativeName(chart, myLetter, itm, errors);
            // The result decides below whether a plain description is still needed.
            final boolean addChart = ChartEntriesKt.addAndVerifyChart(chart, myLetter, itm, findAlternates(myLetter, itm), errors);
            // A true result means the AlphabetList hook handled this letter, so the generic
            // description and ligature entries are skipped.
            if (!AlphabetList.instance.addLetter(chart, myLetter, itm, addChart)) {
                ChartEntriesKt.addComplexDescription(chart, myLetter);
                ChartEntriesKt.addFullDescription(chart, myLetter, itm);
                if (!addChart) {
                    ChartEntriesKt.addPlainDescription(chart, myLetter);
                }
                ChartEntriesKt.addLigature(chart, myLetter, itm);
            }
            AlphabetList.instance.applyLetterTransform(myLetter, chart);
            AlphabetList.instance.checkLetterWarnings(myLetter, chart, itm, errors);
            ChartEntriesKt.addTransliterations(myLetter, chart, itm, errors);
            addCountable(chart, itm, myLetter);
            addNothing(myLetter, chart);
            ChartEntriesKt.addUnsupportedLetter(myLetter, itm, chart);
            // The indexed entry is added only when checkLetterErrors returns false and the letter
            // supplies items. Its last index is the letter's own getIndex() if it is an
            // IndexedDescription, otherwise the description id for the script.
            if (!AlphabetList.instance.checkLetterErrors(myLetter, chart, itm, errors) && myLetter instanceof ItemProvider) {
                addIndexedEntry(chart, ((ItemProvider<?>)myLetter).getItems(), ((ItemProvider<?>)myLetter).getCount(), myLetter instanceof IndexedDescription ? ((IndexedDescription)myLetter).getIndex() : AlphabetLabels.INSTANCE.getDescriptionId(itm.getScript()), itm, myLetter);
            }

            final Resources resources = activity.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "activity.resources");
            // Flag 32 makes the suffix null, matching the explicit null passed just before it.
            addDetailsWithDefaults(myLetter, itm, chart, resources, activity,null, 32 ,null);
            return chart;
        }

        /**
         * The list size is fixed at description.length when the adapter is created, and elements
         * are read straight from the array.
         */
        public static final ReadOnlyItemList2<Marker2> createAdapter(final Marker2[] description) {
            Intrinsics.checkNotNullParameter(description, "description");
            return new ReadOnlyItemList2<Marker2>(description.length) {
                @Override
                public Marker2 getElement(int n) {
                    return description[n];
                }

                @Override
                public int getItemViewType(int n) {
                    final Marker2 item = description[n];
                    // The checks run in this order, so the first match wins: an entry that is both
                    // KeyValueEntry and Labeled gets 1513, not 1514. An entry matching none of the
                    // types gets -1.
                    return (item instanceof IndexedDescription) ? 1256 : ((item instanceof KeyValueEntry) ? 1513 : (!(item instanceof ItemMarker) && !(item instanceof LocalizedString) ? ((item instanceof Labeled) ? 1514 : -1) : 1128));
                }

                @Override
                public int getSize() {
                    return super.getSize();
                }
            };
        }

    /**
     * Returns false with the menu unchanged when the default locale is not English.
     */
    public static final boolean hideReportIfEnglish(Menu menu)
    {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        return isEnglishLocale() ? hideReportItem(menu) : false;
    }

        /**
         * Both PopupMenu overloads only unwrap their Menu and share the same check.
         */
        public static final boolean hideReportIfEnglish(PopupMenu popupMenu){
            Intrinsics.checkNotNullParameter(popupMenu, "<this>");
            Menu menu = popupMenu.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "menu");
            return hideReportIfEnglish(menu);
        }

        public static final boolean hideReportIfEnglish(androidx.appcompat.widget.PopupMenu c)
        {
            Intrinsics.checkNotNullParameter(c, "<this>");
            Menu menu = c.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "menu");
            return hideReportIfEnglish(menu);
        }

    /**
     * Returns true even when the menu has no report item, so a true result does not prove an item
     * was hidden.
     */
    public static final boolean hideReportItem(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_report_wrong_translation);
        if (item != null) {
            item.setVisible(false);
        }
        return true;
    }

    public static final Set<ChartTemplate> findAlternates(Transliterable myLetter, LetterItem itm) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(itm, "itm");
        final Set<ChartTemplate> letterSet = AlphabetList.instance.findLetterSet(itm.getScript(), myLetter.getUnicode());
        // Falls back to an empty set when no letter set is found, so callers never receive null.
        return letterSet != null ? letterSet : SetsKt.emptySet();
    }


    public static final boolean isEnglishLocale() {
        // Only language codes are compared, so English locales with any region, such as en-GB or
        // en-US, count as English.
        return Intrinsics.areEqual(Locale.getDefault().getLanguage(), Locale.ENGLISH.getLanguage());
    }

}
