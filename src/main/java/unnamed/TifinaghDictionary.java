/*
 * Picks a random dictionary word that shares a character with a given string and returns it with
 * its meaning and a transliteration. Both lookup tables live in static fields and are filled
 * lazily from two parallel string-array resources. The first call to either meaningOf or
 * wordsContaining loads and builds both tables, so later calls on either path read the cached
 * maps. lookup goes through wordsContaining, then meaningOf, then transliterate.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.lorbetix.write.tifinagh.R;

public final class TifinaghDictionary {
    /**
     * Maps each character to every word that contains it at least once; null until the first load.
     */
    public static Map<Character, ? extends Set<String>> wordIndex;
    /**
     * Maps each word to the meaning at the same position in the meanings resource; null until the
     * first load.
     */
    public static Map<String, String> meanings;
    public static final TifinaghDictionary INSTANCE = new TifinaghDictionary();
 
    /**
     * Returns null when no word contains the first character of c, or when the chosen word has no
     * meaning. An empty c throws, because the first character is read unconditionally.
     */
    public final NameEntry lookup(String c, Resources res) {Intrinsics.checkNotNull(c, "c");
        Intrinsics.checkNotNull(res, "res");
        Set<String> wordsContaining = wordsContaining(StringsKt.first(c), res);
        if (wordsContaining != null) {
            // The set is never empty, because buildIndex creates a set only when it is about to
            // add a word to it.
            String s = CollectionsKt.random(wordsContaining, kotlin.random.Random.Default);
            String meaningOf = meaningOf(s, res);
            if (meaningOf != null) {
                // The count tells the caller how many candidates the word was drawn from.
                return new NameEntry(wordsContaining.size(), s, meaningOf, transliterate(s));
            }
        }
        return null;
    }

    public final String meaningOf(String word, Resources res) {
        Map<String, String> meanings = TifinaghDictionary.meanings;
        Map map;
        // A missing cache triggers a full load, which also fills wordIndex as a side effect.
        if (meanings == null) {
            map = loadMeanings(res);
        } else {
            map = meanings;
        }
        return (String)map.get(word);
    }

    public final String transliterate(String str) {
        TifinaghAlphabet phonemes = TifinaghAlphabet.instance;
        // Concatenates the text mapped from each match, with no separator, prefix, postfix or
        // length limit.
        return CollectionsKt.joinToString(phonemes.getBasicSymbolMatcher().findAll(str, false), "", "", "", -1, "...", PairTextMapper.INSTANCE);
    }

    public final Set<String> wordsContaining(char c, Resources res) {
        Map<Character, ? extends Set<String>> map = TifinaghDictionary.wordIndex;
        if (map == null) {
            // Loading here also fills the meanings cache.
            map = loadIndex(res);       
        }
        return (Set)map.get(c);
    }

    public final Map<String, String> loadMeanings(Resources resources) {
        Intrinsics.checkNotNull(resources, "res");
        String[] wordList = resources.getStringArray(R.array.tifinagh_words);
        String[] wl = wordList;
        String[] meaningList = resources.getStringArray(R.array.tifinagh_meanings);
        // The index is rebuilt first so that both caches are ready whichever entry point runs
        // first.
        buildIndex(wl);
        return buildMeanings(wl, meaningList);
    }

    public final HashMap<Character, Set<String>> loadIndex(Resources res) {
        String[] wl = res.getStringArray(R.array.tifinagh_words);
        String[] wl2 = wl;
        String[] meaningList = res.getStringArray(R.array.tifinagh_meanings);
        buildMeanings(wl2, meaningList);
        return buildIndex(wl2);
    }

    public final Map<String, String> buildMeanings(String[] wl, String[] meaningList) {
        int i = 0;
        Collection pairs = new ArrayList(wl.length);
        for (String item : wl) {
            // Pairs words and meanings by position, so words {"a","b"} with meanings {"x","y"}
            // give a→x and b→y. A meanings array shorter than the word array throws, and extra
            // meanings are ignored.
            pairs.add(TuplesKt.to(item, meaningList[i++]));
        }
        // After sorting, toMap keeps the last pair for a duplicate word, and iteration follows the
        // sorted order. The result is also stored in the static cache.
        return meanings = MapsKt.toMap(CollectionsKt.sortedWith(pairs, new PairKeyComparator<>()));
    }

    public final HashMap<Character, Set<String>> buildIndex(String[] wl) {
        // An empty word array skips the loop and caches an empty index.
        HashMap index = new HashMap(20);
        int i, wlen = wl.length - 1;
        if (wlen >= 0) {
            i = 0;
            while (true) {
                String currentWord = wl[i++];
                
                // collects each distinct character of the word
                SparseIntArray charIndex = new SparseIntArray(currentWord.length());
                char ch, codec;
                for (int idx = 0; idx < currentWord.length(); idx++) {
                    ch = currentWord.charAt(idx);
                    // Keys are characters, so repeats overwrite one slot; "aba" leaves keys 'a'
                    // and 'b' in ascending order. An empty word adds nothing.
                    charIndex.append(ch, ch);
                }
                
                int codec2 = charIndex.size() - 1;
                if (charIndex.size() != Integer.MIN_VALUE && codec2 >= 0) {
                    int ii = 0;
                    int idx2;
                    while (true) {
                        idx2 = ii + 1;
                        codec =  (char)charIndex.keyAt(ii);

                        // Each distinct character of the word gets the word added to its set,
                        // which is created on first use.
                        Object guess = index.get(codec);

                        if (guess == null) {
                            guess = new HashSet(250);

                            index.put(codec, guess);
                        }
                        
                        ((Set)guess).add(currentWord);
                        if (idx2 > codec2) {
                            break;
                        }
                        ii = idx2;
                    }
                }
                if (i > wlen) {
                    break;
                }
                
            }
        }
        // Replaces the cached index with the freshly built one.
        wordIndex = index;
        return index;
    }
}
