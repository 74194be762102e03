/*
 * Descriptor that wraps one transliterable character with its alphabet name and short code,
 * building a LetterItem for it once at construction. Its getters expose the alphabet as the title,
 * the LetterItem as the font, the character as the content and the primary flag as enabled.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhoneticCharacter<T extends Transliterable> implements Descriptor<T> {
    public final String alphabet;
    public final short code;
    public final T character;
    public final LetterItem featureSet;
    public final boolean isPrimary;

    public PhoneticCharacter(String alphabet, short code, T printable, boolean isPrimary) {
        this.alphabet = alphabet;
        this.code = code;
        this.character = printable;
        this.isPrimary = isPrimary;
        // The index comes from CombinedLoadable when the printable is one, and is -1 otherwise.
        this.featureSet = LetterFactoryKt.createSimpleLetter(printable,
                alphabet, code, (printable instanceof CombinedLoadable) ? ((CombinedLoadable) printable).getIndex() : -1);
        LetterFactoryKt.computeOffset(code, (printable instanceof CombinedLoadable) ? ((CombinedLoadable) printable).getIndex() : -1);
    }

    @SuppressWarnings("unchecked")
    public PhoneticCharacter(String alphabet, short code, Transliterable printable, boolean isPrimary, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of mask forces isPrimary to false, and other bits are ignored. For example, mask 8
        // gives false even when true was passed.
        this(alphabet, code, (T) printable, (mask & 8) != 0 ? false : isPrimary);
    }

    @Override
    public final String getTitle() {
        return this.alphabet;
    }

    @Override
    public LetterItem getFont() {
        return this.featureSet;
    }

    @Override
    public final T getContent() {
        return this.character;
    }

    @Override
    public boolean isEnabled() {
        return this.isPrimary;
    }
}
