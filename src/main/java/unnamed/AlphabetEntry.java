/*
 * Wraps a LabeledItem for a named alphabet and copies its title, labels, type, key and index into
 * final fields when it is built. The constructor also picks a Tifinagh matcher by alphabet name,
 * runs it over the title and turns the joined matches into a CharacterIndex, so every later getter
 * is a plain field read. Unicode lookups still go to the wrapped item each time.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class AlphabetEntry implements LabeledItem, EntryValue {
    public final String alphabet;
    public final LabeledItem character;
    public final CharacterIndex index;
    public final String key;
    public final int length;
    public final String script;
    public final String title;
    public final int type;
    public final TitledEntry extras;
    public final String transliteration;

    public AlphabetEntry(String alphabet, LabeledItem character) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(character, "character");
        this.alphabet = alphabet;
        this.character = character;
        this.title = character.getTitle();
        this.transliteration = character.getLabel2();
        this.type = character.getType();
        this.script = character.getLabel();
        this.key = character.getKey();
        this.length = character.getIndex();
        // extras holds the wrapped item's event only when the item is an EventHolder; for any
        // other item it stays null.
        EventHolder eventHolder = character instanceof EventHolder ? (EventHolder) character : null;
        this.extras = eventHolder != null ? eventHolder.getEvent() : null;
        CharacterMatcher<LabeledItem> matcherVariantMatcher;
        // The hash comparison only narrows the choice and equals confirms the name. Any other
        // name, including one that merely shares a hash, falls back to the basic matcher.
        int hashCode = alphabet.hashCode();
        if (hashCode != -2036360891) {
            if (hashCode == 397178272 && alphabet.equals("TifinaghTuareg")) {
                matcherVariantMatcher = TifinaghAlphabet.instance.getTuaregAlphabetMatcher();
            } else {
                matcherVariantMatcher = TifinaghAlphabet.instance.getBasicAlphabetMatcher();
            }
        } else if (alphabet.equals("TifinaghExtended")) {
            matcherVariantMatcher = TifinaghAlphabet.instance.getExtendedAlphabetMatcher();
        } else {
            matcherVariantMatcher = TifinaghAlphabet.instance.getBasicAlphabetMatcher();
        }
        // Each match from findAll is formatted by TitleKeyFormatter and joined with no separator,
        // prefix, suffix or limit. For example, two matches whose items have keys "ya" and "r"
        // give "yar", which is passed with the title to RuleFactory.
        this.index = RuleFactory.createNamedRule$default(CollectionsKt.joinToString(matcherVariantMatcher.findAll(this.title, true), "", "", "", -1, "...", TitleKeyFormatter.INSTANCE), this.title, false, null, 0, 28, null);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getLabel2() {
        return this.transliteration;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String getLabel() {
        return this.script;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public int getIndex() {
        return this.length;
    }

    public final int getLength() {
        return this.length;
    }

    @Override
    public CharacterIndex getIndex2() {
        return this.index;
    }

    @Override
    public TitledEntry getExtras() {
        return this.extras;
    }

    /**
     * Two entries are equal whenever their keys match, even if their titles or alphabets differ.
     * hashCode uses the same key, so the two stay consistent.
     */
    public boolean equals(Object other) {
        return (other instanceof AlphabetEntry) && Intrinsics.areEqual(((AlphabetEntry) other).key, this.key);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String getUnicode() {
        return this.character.getUnicode();
    }

    @Override
    public final String getTransliteration() {
        return this.transliteration;
    }
}
