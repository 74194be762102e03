/*
 * Row model for a list item carrying an identifier, label, rank, weight, pronunciation locales,
 * substrings and visibility; getKind always reports 24 for it. The second constructor replaces
 * arguments selected by a bit mask with defaults, then delegates to the first. Every field is
 * final except formatter, which setFormatter can replace after construction.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class FormattedItem implements RowCountProvider {
    public final int identifier;
    public final int flags;
    public final String label;
    public ExtraInfo formatter;
    public final int rank;
    public final int weight;
    public final String[] pronunciations;
    public final Set<String> subStrings;
    public final boolean visible;
    public final int kind;

    /**
     * titledEntry is accepted but never stored. Only subString and pronounceWithLocale are
     * null-checked.
     */
    public FormattedItem(int identifier, Set<String> subString, ExtraInfo formatter, int rank, TitledEntry titledEntry, int flags, String label, int weight, String[] pronounceWithLocale, boolean visible) {
        Intrinsics.checkNotNullParameter(subString, "subString");
        Intrinsics.checkNotNullParameter(pronounceWithLocale, "pronounceWithLocale");
        this.identifier = identifier;
        this.subStrings = subString;
        this.formatter = formatter;
        this.rank = rank;
        this.flags = flags;
        this.label = label;
        this.weight = weight;
        this.pronunciations = pronounceWithLocale;
        this.visible = visible;
        this.kind = 24;
    }

    /**
     * Each set bit in i3 substitutes one default: 8 sets rank to -1, 16 sets titledEntry to null,
     * 32 sets flags to -1, 64 sets label to null, 128 sets weight to 0, 256 uses
     * ScriptDefinitions.getFallbackLocales() for pronunciations, and 512 sets visible to true. For
     * example, i3 = 72 (8 | 64) yields rank -1 and a null label and keeps every other argument.
     * identifier, set and extraInfo are never replaced.
     */
    public FormattedItem(int identifier, Set set, ExtraInfo extraInfo, int i, TitledEntry titledEntry, int i2, String str, int weight2, String[] formatter2, boolean z, int i3, DefaultConstructorMarker defaultArgMarker) {
        this(identifier, set, extraInfo, (i3 & 8) != 0 ? -1 : i, (i3 & 16) != 0 ? null : titledEntry, (i3 & 32) != 0 ? -1 : i2, (i3 & 64) != 0 ? null : str, (i3 & 128) != 0 ? 0 : weight2, (i3 & 256) != 0 ? ScriptDefinitions.getFallbackLocales() : formatter2, (i3 & 512) != 0 ? true : z);
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final String[] getPronunciations() {
        return this.pronunciations;
    }

    public final Set<String> getSubStrings() {
        return this.subStrings;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getIdentifier() {
        return this.identifier;
    }

    public final int getFlags() {
        return this.flags;
    }

    public final String getLabel() {
        return this.label;
    }

    public final ExtraInfo getFormatter() {
        return this.formatter;
    }

    public final int getRank() {
        return this.rank;
    }

    public final void setFormatter(ExtraInfo extraInfo) {
        this.formatter = extraInfo;
    }

    @Override
    public int getKind() {
        return this.kind;
    }
}
