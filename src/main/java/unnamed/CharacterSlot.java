/*
 * Pairs a transliterable character with an alphabet name, a letter item returned as its font, and
 * an enabled flag, all exposed through Descriptor. The default-argument constructor resolves
 * xOffset and index first. A private constructor then builds the default letter item from them.
 * xOffset and index feed only that step and are not stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CharacterSlot<T extends Transliterable> implements Descriptor<T> {
    public final String alphabet;
    public final T character;
    public final LetterItem simpleItem;
    public final boolean enabled;

    @Override
    public final String getTitle() {
        return this.alphabet;
    }

    @Override
    public final LetterItem getFont() {
        return this.simpleItem;
    }

    @Override
    public final T getContent() {
        return this.character;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }



    public CharacterSlot(String alphabet, T character, short xOffset, int index, LetterItem simpleItem, boolean enabled) {
        super();
        this.alphabet = alphabet;
        this.character = character;
        this.simpleItem = simpleItem;
        this.enabled = enabled;
        // Runs after the fields are assigned and throws NullPointerException when the letter item
        // is null.
        java.util.Objects.requireNonNull(simpleItem);
    }

    // Default-argument constructor: flags 4 and 8 default xOffset and index, flags 16 and 32 default simpleItem and enabled
    public CharacterSlot(String alphabet, Transliterable character, short xOffset, int index, LetterItem simpleItem, boolean enabled, int flags, DefaultConstructorMarker defaultConstructorMarker) {
        this(alphabet,
                character,
                (flags & 4) != 0 ? (short) -1 : xOffset,
                (flags & 8) != 0 ? (character instanceof Loadable ? ((Loadable) character).getIndex() : -1) : index,
                simpleItem,
                enabled,
                flags);
    }

    // Applies the remaining defaults once xOffset and index are resolved
    private CharacterSlot(String alphabet, Transliterable character, short xOffset, int index, LetterItem simpleItem, boolean enabled, int flags) {
        this(alphabet,
                (T) character,
                xOffset,
                index,
                (flags & 16) != 0 ? LetterFactoryKt.createSimpleLetter(character, alphabet, xOffset, index) : simpleItem,
                (flags & 32) != 0 ? false : enabled);
    }


}
