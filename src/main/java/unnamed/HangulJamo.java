/*
 * Converts text one character at a time through a fixed table of character pairs. Each input char
 * that has an entry is replaced by its paired char, and all others are left unchanged. The table
 * is built once when the class loads, from a pair list sorted by its first char, and every call
 * reads it through the static field. normalizeJamo runs that conversion and then passes the result
 * to TextNormalizer.decomposeUnicode.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;

public final class HangulJamo {
    /**
     * Stateless singleton; normalizeJamo calls through it, and the table it reads is static.
     */
    public static final HangulJamo INSTANCE = new HangulJamo();
    public static final CharTable table;

    static {
        // Each JamoMapping pairs a source char (first) with its replacement (second). A few pairs
        // map a char to itself, so lookup still finds them with a non-zero result and they pass
        // through unchanged. Two different sources also share the same replacement.
        JamoMapping[] mappings = new JamoMapping[]{
                new JamoMapping('\u3131', '\u1100'),
                new JamoMapping('\u3132', '\u1101'),
                new JamoMapping('\u3133', '\u11aa'),
                new JamoMapping('\u3134', '\u1102'),
                new JamoMapping('\u11ab', '\u11ab'),
                new JamoMapping('\uffa4', '\u1102'),
                new JamoMapping('\u3135', '\u11ac'),
                new JamoMapping('\u3136', '\u11ad'),
                new JamoMapping('\u3137', '\u1103'),
                new JamoMapping('\u3138', '\u1104'),
                new JamoMapping('\u3139', '\u1105'),
                new JamoMapping('\u313a', '\u11b0'),
                new JamoMapping('\u313b', '\u11b1'),
                new JamoMapping('\u313c', '\u11b2'),
                new JamoMapping('\u313d', '\u11b3'),
                new JamoMapping('\u313e', '\u11b4'),
                new JamoMapping('\u313f', '\u11b5'),
                new JamoMapping('\u3140', '\u111a'),
                new JamoMapping('\u3141', '\u1106'),
                new JamoMapping('\u3142', '\u1107'),
                new JamoMapping('\u3143', '\u1108'),
                new JamoMapping('\u3144', '\u1121'),
                new JamoMapping('\u3145', '\u1109'),
                new JamoMapping('\u3146', '\u110a'),
                new JamoMapping('\u3147', '\u110b'),
                new JamoMapping('\u3148', '\u110c'),
                new JamoMapping('\u3149', '\u110d'),
                new JamoMapping('\u314a', '\u110e'),
                new JamoMapping('\u314b', '\u110f'),
                new JamoMapping('\u314c', '\u1110'),
                new JamoMapping('\u314d', '\u1111'),
                new JamoMapping('\u314e', '\u1112'),
                new JamoMapping('\u314f', '\u1161'),
                new JamoMapping('\u3150', '\u1162'),
                new JamoMapping('\u3151', '\u1163'),
                new JamoMapping('\u3152', '\u1164'),
                new JamoMapping('\u3153', '\u1165'),
                new JamoMapping('\u3154', '\u1166'),
                new JamoMapping('\u3155', '\u1167'),
                new JamoMapping('\u3156', '\u1168'),
                new JamoMapping('\u3157', '\u1169'),
                new JamoMapping('\u3158', '\u116a'),
                new JamoMapping('\u3159', '\u116b'),
                new JamoMapping('\u315a', '\u116c'),
                new JamoMapping('\u315b', '\u116d'),
                new JamoMapping('\u315c', '\u116e'),
                new JamoMapping('\u315d', '\u116f'),
                new JamoMapping('\u315e', '\u1170'),
                new JamoMapping('\u315f', '\u1171'),
                new JamoMapping('\u3160', '\u1172'),
                new JamoMapping('\u3161', '\u1173'),
                new JamoMapping('\u3162', '\u1174'),
                new JamoMapping('\u3163', '\u1175'),
                new JamoMapping('\u2b1a', '\u2b1a'),
                new JamoMapping('\u3165', '\u1114'),
                new JamoMapping('\u3166', '\u1115'),
                new JamoMapping('\u3167', '\u11c7'),
                new JamoMapping('\u3168', '\u11c8'),
                new JamoMapping('\u3169', '\u11cc'),
                new JamoMapping('\u316a', '\u11ce'),
                new JamoMapping('\u316b', '\u11d3'),
                new JamoMapping('\u316c', '\u11d7'),
                new JamoMapping('\u316d', '\u11d9'),
                new JamoMapping('\u316e', '\u111c'),
                new JamoMapping('\u316f', '\u11dd'),
                new JamoMapping('\u3170', '\u11df'),
                new JamoMapping('\u3171', '\u111d'),
                new JamoMapping('\u3172', '\u111e'),
                new JamoMapping('\u3173', '\u1120'),
                new JamoMapping('\u3174', '\u1122'),
                new JamoMapping('\u3175', '\u1123'),
                new JamoMapping('\u3176', '\u1127'),
                new JamoMapping('\u3177', '\u1129'),
                new JamoMapping('\u3178', '\u112b'),
                new JamoMapping('\u3179', '\u112c'),
                new JamoMapping('\u317a', '\u112d'),
                new JamoMapping('\u317b', '\u112e'),
                new JamoMapping('\u317c', '\u112f'),
                new JamoMapping('\u317d', '\u1132'),
                new JamoMapping('\u317e', '\u1136'),
                new JamoMapping('\u317f', '\u1140'),
                new JamoMapping('\u3180', '\u1147'),
                new JamoMapping('\u3181', '\u114c'),
                new JamoMapping('\u3182', '\u11f1'),
                new JamoMapping('\u3183', '\u11f2'),
                new JamoMapping('\u3184', '\u1157'),
                new JamoMapping('\u3185', '\u1158'),
                new JamoMapping('\u3186', '\u1159'),
                new JamoMapping('\u3187', '\u1184'),
                new JamoMapping('\u3188', '\u1185'),
                new JamoMapping('\u3189', '\u1188'),
                new JamoMapping('\u318a', '\u1191'),
                new JamoMapping('\u318b', '\u1192'),
                new JamoMapping('\u318c', '\u1194'),
                new JamoMapping('\u318d', '\u119e'),
                new JamoMapping('\u318e', '\u11a1')
        };
        // The lookup table receives the pairs in ascending order of their first char, which is the
        // key that toConjoining looks up. The mappings array itself keeps its written order,
        // because sortedWith returns a new list.
        table = new CharTable(ArraysKt.sortedWith(mappings, new Comparator<JamoMapping>() {
            @Override
            public int compare(JamoMapping a, JamoMapping b) {
                return ComparisonsKt.compareValues(a.getFirst(), b.getFirst());
            }
        }));
        // A second copy, sorted by replacement char, feeds two parallel arrays in which index i of
        // both belongs to the same pair: the replacements go in cArr and their sources in cArr2.
        List listSortedCopy = ArraysKt.sortedWith(mappings, new Comparator<JamoMapping>() {
            @Override
            public int compare(JamoMapping a, JamoMapping b) {
                return ComparisonsKt.compareValues(a.getSecond(), b.getSecond());
            }
        });
        char[] cArr = new char[listSortedCopy.size()];
        for (int i = 0; i < cArr.length; i++) {
            cArr[i] = ((JamoMapping) listSortedCopy.get(i)).getSecond();
        }
        char[] cArr2 = new char[listSortedCopy.size()];
        for (int i2 = 0; i2 < cArr2.length; i2++) {
            cArr2[i2] = ((JamoMapping) listSortedCopy.get(i2)).getFirst();
        }
        new CharTable(cArr, cArr2);
    }

    /**
     * The output always has the same length as the input, since every char yields exactly one
     * char. Surrogate halves are looked up separately like any other char, and an empty input
     * gives an empty string.
     */
    public final String toConjoining(CharSequence s) {
        Intrinsics.checkNotNullParameter(s, "s");
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char cCharAt = s.charAt(i);
            // A zero result means no replacement, and the original char is appended. Any other
            // result is appended in its place, so no char can be mapped to zero through this
            // table.
            char cLookup = table.lookup(cCharAt);
            if (cLookup != 0) {
                cCharAt = cLookup;
            }
            sb.append(cCharAt);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(s.length).\u2026       }\n    }.toString()");
        return string;
    }

    /**
     * Null is rejected before any work. The conversion runs before decomposition, so
     * decomposeUnicode sees the replaced chars rather than the originals.
     */
    public final String normalizeJamo(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return TextNormalizer.decomposeUnicode(INSTANCE.toConjoining(text));
    }
}
