/*
 * Helpers for phoneme sequences: they join elements' unicode, titles or toString into one string,
 * test the case of the first letter, match upcoming elements against keys, and collapse or trim
 * separators. collapseAdjacent feeds each element to addPhoneme and carries forward a flag saying
 * whether the previous element was a separator, so each run of separators shrinks to one.
 * filterPhonemes runs filterNonSeparators twice; each pass reverses the list and drops leading
 * separators, so the two passes strip both ends and restore the original order. The $default
 * methods pass null when the separator argument is omitted.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PhonemeUtilsKt {
    /**
     * When bit 1 of i is set, the separator was omitted and null is used, so nothing is written
     * between elements.
     */
    public static /* synthetic */ String joinArrayToStringUnicode$default(SourceChar[] codedEntryArr, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return joinArrayToStringUnicode(codedEntryArr, str);
    }

    public static /* synthetic */ String joinListToStringUnicode$default(List list, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return joinListToStringUnicode(list, str);
    }

    public static /* synthetic */ String joinObjectsToString$default(Object[] objArr, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return joinObjectsToString(objArr, str);
    }

    /**
     * Appends t unless it is a separator that follows another separator (z true), and returns
     * whether t is a separator, which becomes z for the next element. For example, [a, sep, sep,
     * b] gives [a, sep, b]. A Phoneme2 or event that is not a separator falls through and is
     * always kept.
     */
    public static final <T> boolean addPhoneme(T t, boolean z, ArrayList<T> list) {
        if (t instanceof Phoneme2) {
            if (((Phoneme2) t).isSeparator()) {
                if (z) {
                    return true;
                }
                list.add(t);
                return true;
            }
        } else if (t instanceof CharacterPhonemeEvent) {
            KeySource ipa = ((CharacterPhonemeEvent) t).getIpa();
            // An event counts as a separator only when its IPA is an Phoneme2 that reports
            // isSeparator; any other Ipa falls through and is kept.
            if ((ipa instanceof Phoneme2) && ((Phoneme2) ipa).isSeparator()) {
                if (!z) {
                    list.add(t);
                }
                return true;
            }
        }
        list.add(t);
        return false;
    }

    public static final boolean isFirstLetterLowerCased(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$isFirstLetterLowerCased");
        return TextPatterns.getStartsLowercase().containsMatchIn(str);
    }

    public static final boolean isFirstLetterLowerCasedPhoneme(SourceChar codedEntry) {
        Intrinsics.checkNotNullParameter(codedEntry, "$this$isFirstLetterLowerCased");
        return isFirstLetterLowerCased(codedEntry.getUnicode());
    }

    public static final boolean isFirstLetterUpperCased(String str) {
        Intrinsics.checkNotNullParameter(str, "$this$isFirstLetterUpperCased");
        return TextPatterns.getStartsUppercase().containsMatchIn(str);
    }

    public static final boolean isFirstLetterUpperCasedPhoneme(SourceChar codedEntry) {
        Intrinsics.checkNotNullParameter(codedEntry, "$this$isFirstLetterUpperCased");
        return isFirstLetterUpperCased(codedEntry.getUnicode());
    }

    public static final <T extends SourceChar> String joinArrayToStringUnicode(T[] tArr, String str) {
        Intrinsics.checkNotNullParameter(tArr, "$this$joinArrayToStringUnicode");
        // Capacity is estimated at two chars per element. The separator goes only between
        // elements, never after the last: unicodes a, b, c joined with "-" give "a-b-c", with null
        // "abc", and an empty array gives "".
        StringBuilder sb = new StringBuilder(tArr.length * 2);
        int i = 0;
        for (SourceChar tn : tArr) {
            int i2 = i + 1;
            sb.append(tn.getUnicode());
            if (str != null) {
                if (i < tArr.length - 1) {
                    sb.append(str);
                }
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public static final <T extends SourceChar> String joinListToStringUnicode(List<? extends T> list, String str) {
        Intrinsics.checkNotNullParameter(list, "$this$joinListToStringUnicode");
        StringBuilder sb = new StringBuilder(list.size() * 2);
        int i = 0;
        for (T t : list) {
            int i2 = i + 1;
            // Throws if the running index has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            sb.append(t.getUnicode());
            if (str != null) {
                if (i < list.size() - 1) {
                    sb.append(str);
                }
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Uses the same joining rule as joinArrayToStringUnicode, but on each element's title.
     */
    public static final <T extends TitledItem> String joinToStringByTitle(T[] tArr, String str) {
        Intrinsics.checkNotNullParameter(tArr, "$this$joinToStringByTitle");
        StringBuilder sb = new StringBuilder(tArr.length * 2);
        int i = 0;
        for (T t : tArr) {
            int i2 = i + 1;
            sb.append(t.getTitle());
            if (str != null) {
                if (i < tArr.length - 1) {
                    sb.append(str);
                }
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public static final String joinObjectsToString(Object[] objArr, String str) {
        Intrinsics.checkNotNullParameter(objArr, "$this$joinToStringByToString");
        StringBuilder sb = new StringBuilder(objArr.length * 2);
        int i = 0;
        for (Object obj : objArr) {
            int i2 = i + 1;
            // String.valueOf turns a null element into "null" instead of failing.
            sb.append(String.valueOf(obj));
            if (str != null) {
                if (i < objArr.length - 1) {
                    sb.append(str);
                }
            }
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Returns a SourceChar whose unicode joins the i elements starting at index i2, computed once
     * when it is created. For unicodes [a, b, c, d] with i=2 and i2=1, subList(1, 3) gives "bc";
     * subList throws if i2+i exceeds the size.
     */
    public static final <T extends SourceChar> SourceChar mergeNext(final List<? extends T> list, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(list, "$this$mergeNextToTransliterationSource");
        return new SourceChar() {
            public final String text = PhonemeUtilsKt.joinListToStringUnicode(list.subList(i2, i + i2), null);

            @Override
            public String getUnicode() {
                return this.text;
            }
        };
    }

    /**
     * Returns true when the elements starting at index i match els in order, each equal to the
     * key's unicode or its alternate value. Fewer remaining elements than keys gives false at
     * once. For unicodes [x, A, b] with i=1, keys (a, alt A) and (b, alt B) give true, since 3-1
     * is not less than 2.
     */
    public static final <T extends SourceChar> boolean nextElementsAreLettersInAnyCase(List<? extends T> list, AlternateTarget[] characterKeyArr, int i) {
        Intrinsics.checkNotNullParameter(list, "$this$nextElementsAreLettersInAnyCase");
        Intrinsics.checkNotNullParameter(characterKeyArr, "els");
        if (list.size() - i < characterKeyArr.length) {
            return false;
        }
        int i2 = 0;
        for (AlternateTarget characterKey : characterKeyArr) {
            int i3 = i2 + 1;
            String unicode = list.get(i2 + i).getUnicode();
            if (!Intrinsics.areEqual(unicode, characterKey.getUnicode()) && !Intrinsics.areEqual(unicode, characterKey.getAlternateValue())) {
                return false;
            }
            i2 = i3;
        }
        return true;
    }

    public static final Transliteration2<UnicodeSymbol> charToSequence(char c, String str) {
        Intrinsics.checkNotNullParameter(str, "alphabet");
        // Wraps the char as a one-character UnicodeSymbol and builds a Transliteration2 for the
        // alphabet, passing null for the remaining arguments.
        return new Transliteration2<>(new UnicodeSymbol(String.valueOf(c)), str, null, null, null, 28, null);
    }

    public static final Transliteration2<KeyType> stringToSequence(KeyType keyType, String str) {
        Intrinsics.checkNotNullParameter(keyType, "src");
        Intrinsics.checkNotNullParameter(str, "alphabet");
        // Same as charToSequence, but wraps an existing KeyType as the source.
        return new Transliteration2<>(keyType, str, null, null, null, 28, null);
    }

    public static final <T> List<T> collapseAdjacent(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "phonemes");
        ArrayList arrayList = new ArrayList(list.size());
        boolean z = false;
        for (Object obj : list) {
            // z starts false, so a leading separator is kept; later separators are dropped only
            // while the previous element was one.
            z = addPhoneme(obj, z, arrayList);
        }
        return arrayList;
    }

    // Walks the list backwards and drops separators until the first other element; the result is reversed.
    public static final List<SourceEvent<?, ?>> filterNonSeparators(List<? extends SourceEvent<?, ?>> list) {
        boolean z = false;
        ArrayList arrayList = new ArrayList(list.size());
        // Only CharacterPhonemeEvent separators can be dropped; any other element is kept and ends
        // the trimming. Once z is true every element, separators included, is kept. For [s1, a,
        // s2, b, s3], the reversed list drops s3 and gives [b, s2, a, s1].
        for (SourceEvent<?, ?> tn : CollectionsKt.reversed(list)) {
            if (tn instanceof CharacterPhonemeEvent) {
                KeySource ipa = ((CharacterPhonemeEvent) tn).getIpa();
                if (!(ipa instanceof Phoneme2) || !((Phoneme2) ipa).isSeparator()) {
                    z = true;
                }
                if (z) {
                    arrayList.add(tn);
                }
            } else {
                arrayList.add(tn);
                z = true;
            }
        }
        return arrayList;
    }

    // Two passes trim separators at both ends and restore the original order.
    public static final List<SourceEvent<?, ?>> filterPhonemes(List<? extends SourceEvent<?, ?>> list) {
        // Continuing that example, the second pass drops s1 from [b, s2, a, s1] and returns [a,
        // s2, b].
        Intrinsics.checkNotNullParameter(list, "phonemes");
        return filterNonSeparators(filterNonSeparators(list));
    }
}
