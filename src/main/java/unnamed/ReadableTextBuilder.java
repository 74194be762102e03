/*
 * Builds a space-separated readable description of a letter-like object into a StringBuilder.
 * appendAnyRootLetter tests the object against several types and routes it to helpers that gather
 * titles, digraph-stripped variants, resource strings, subtitles and labels. Every piece ends in
 * appendWord, which writes it with a leading space, preceded by its normalized form when that form
 * differs. The builder can therefore hold both spellings of each word.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;

public final class ReadableTextBuilder {
    public static final void appendKm(StringBuilder $this$appendKm, Labeled2 rootLetter, Resources context, WordVariantProvider wordVariants) {
        Intrinsics.checkNotNull($this$appendKm, "<this>");
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(context, "context");
    }
    
    /**
     * Each instanceof test is independent, so an object implementing several of these types
     * contributes several parts, always in this order: basic letter, event, description, Labeled2,
     * label.
     */
    public static final void appendAnyRootLetter(StringBuilder $this$appendAnyLetter, Object rootLetter, Resources context, WordVariantProvider wordVariants) {
        Intrinsics.checkNotNull($this$appendAnyLetter, "<this>");
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(context, "context");
        if (rootLetter instanceof BasicLetterHolder) {
            appendLetterInfo($this$appendAnyLetter, (BasicLetterHolder)rootLetter, context, wordVariants);
        }
        if (rootLetter instanceof EventHolder) {
            appendSlotInfo($this$appendAnyLetter, (EventHolder)rootLetter, context, wordVariants);
        }
        if (rootLetter instanceof IndexedDescription) {
            appendRootLetterText($this$appendAnyLetter, (IndexedDescription) rootLetter, context);
        }
        if (rootLetter instanceof Labeled2) {
            appendKm($this$appendAnyLetter, (Labeled2) rootLetter, context, wordVariants);
        }
        if (rootLetter instanceof Labeled) {
            String label = ((Labeled) rootLetter).getLabel();
            if (label != null) {
                appendWord($this$appendAnyLetter, label);
            }
        }
    }
    
    /**
     * The label goes in first, then its diacritic-free form, but only if that form differs.
     */
    public static final void appendLabels(StringBuilder $this$appendLabels, String label) {
        Intrinsics.checkNotNull($this$appendLabels, "<this>");
        Intrinsics.checkNotNull(label, "");
        appendWord($this$appendLabels, label);
        appendTransliteration($this$appendLabels, label);
    }
    
    public static final void appendLetterInfo(StringBuilder $this$appendLetterInfo, BasicLetterHolder rootLetter, Resources context, WordVariantProvider wordVariants) {
        Intrinsics.checkNotNull($this$appendLetterInfo, "<this>");
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(context, "context");
        TitledEntry basicLetter = rootLetter.getBasicLetter();
        appendTitleParts(basicLetter, $this$appendLetterInfo, context, wordVariants);
    }
    
    public static final void appendQualifier(StringBuilder $this$appendQualifier, Object qualifier) {
        Intrinsics.checkNotNull($this$appendQualifier, "<this>");
        Intrinsics.checkNotNull(qualifier, "");
        // Only Countable qualifiers add anything, a space and their count; any other object leaves
        // the builder unchanged.
        if (qualifier instanceof Countable) {
            $this$appendQualifier.append(' ');
            $this$appendQualifier.append(((Countable)qualifier).count());
        }
    }
    
    public static final void appendResourceString(StringBuilder $this$appendResourceString, int resId, Resources context) {
        Intrinsics.checkNotNull($this$appendResourceString, "<this>");
        Intrinsics.checkNotNull(context, "context");
        // A negative id means there is no resource, so nothing is appended; an id of 0 still
        // passes.
        if (resId >= 0) {
            $this$appendResourceString.append(' ');
            $this$appendResourceString.append(context.getString(resId));
        }
    }
    
    public static final void appendRootLetterText(StringBuilder $this$appendRootLetterText, IndexedDescription rootLetter, Resources context) {
        Intrinsics.checkNotNull($this$appendRootLetterText, "<this>");
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(context, "context");
        // descriptionResId picks the resource id, and appendResourceString then drops it when it
        // is negative.
        appendResourceString($this$appendRootLetterText, Transliterator.descriptionResId(rootLetter), context);
    }
    
    public static final void appendSlotInfo(StringBuilder $this$appendSlotInfo, EventHolder rootLetter, Resources context, WordVariantProvider wordVariants) {
        Intrinsics.checkNotNull($this$appendSlotInfo, "<this>");
        Intrinsics.checkNotNull(rootLetter, "rootLetter");
        Intrinsics.checkNotNull(context, "context");
        TitledEntry slot = rootLetter.getEvent();
        // A null event adds nothing.
        if (slot != null) {
            appendTitleParts(slot, $this$appendSlotInfo, context, wordVariants);
        }
    }
    
    public static final void appendTitleParts(TitledEntry $this$appendTitleParts, StringBuilder stringBuilder, Resources context, WordVariantProvider wordVariants) {
        Intrinsics.checkNotNull($this$appendTitleParts, "<this>");
        Intrinsics.checkNotNull(stringBuilder, "stringBuilder");
        Intrinsics.checkNotNull(context, "context");
        // Parts are appended in this order: title, variants, title resource text, subtitle.
        appendWord(stringBuilder, $this$appendTitleParts.getTitle());
        // With no provider, variants are skipped. A variant equal to the title ignoring case is
        // left out so the title is not repeated, and each other variant goes through appendWord.
        if (wordVariants != null) {
            for (String variant : wordVariants.stripDigraphs($this$appendTitleParts.getTitle())) {
                if (!StringsKt.equals(variant, $this$appendTitleParts.getTitle(), true)) {
                    appendWord(stringBuilder, variant);
                }
            }
        }
        // titleResId is computed here and again for the call. appendResourceString repeats the
        // negative test, so this check only avoids the call.
        if (Transliterator.titleResId($this$appendTitleParts) >= 0) {
            appendResourceString(stringBuilder, Transliterator.titleResId($this$appendTitleParts), context);
        }
        String subTitle = $this$appendTitleParts.getSubtitle();
        if (subTitle != null) {
            appendWord(stringBuilder, subTitle);
        }
    }
    
    public static final void appendTransliteration(StringBuilder $this$appendTransliteration, String word) {
        Intrinsics.checkNotNull($this$appendTransliteration, "<this>");
        Intrinsics.checkNotNull(word, "");
        // Appends the diacritic-free form only when it differs from the word, so plain words are
        // not doubled.
        String simpleText = TextNormalizer.removeDiacritics(word);
        if (!Intrinsics.areEqual(simpleText, word)) {
            appendWord($this$appendTransliteration, simpleText);
        }
    }
    
    public static final StringBuilder appendWord(StringBuilder $this$appendWord, String str) {
        Intrinsics.checkNotNull($this$appendWord, "<this>");
        Intrinsics.checkNotNull(str, "str");
        String word = str;
        // If normalization and the following replacements turn word W into a different string N,
        // the builder gains " N W"; otherwise it gains just " W".
        String normalizedWord = TextNormalizer2.normalize(word);
        normalizedWord = StringsKt.replace(StringsKt.replace(normalizedWord, "", "", false), "", "", false);
        if (!Intrinsics.areEqual(normalizedWord, word)) {
            $this$appendWord.append(' ');
            $this$appendWord.append(normalizedWord);
        }
        $this$appendWord.append(' ');
        $this$appendWord.append(word);
        // Returns the same builder so calls can be chained.
        Intrinsics.checkNotNullExpressionValue($this$appendWord, "append(str)");
        return $this$appendWord;
    }
}
