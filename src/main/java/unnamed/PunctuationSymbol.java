package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A punctuation mark of the symbol table: its character is its unicode, key and labels, and its
 * name is its title.
 */
public final class PunctuationSymbol implements LabeledItem {
    public final char symbol;
    public final String name;
    public final String unicode;

    public PunctuationSymbol(char symbol, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.symbol = symbol;
        this.name = name;
        // Made once, so unicode, label, label2 and transliteration all return this same string.
        this.unicode = String.valueOf(symbol);
    }

    @Override
    public String getUnicode() {
        return unicode;
    }

    @Override
    public String getTitle() {
        return name;
    }

    @Override
    public String getLabel() {
        return unicode;
    }

    @Override
    public String getLabel2() {
        return unicode;
    }

    @Override
    public String getTransliteration() {
        return unicode;
    }

    @Override
    public int getIndex() {
        // The index is the character's code: '.' gives 46.
        return symbol;
    }

    /** Marks, like the separator mark of the Tifinagh tables, are type 0. */
    @Override
    public int getType() {
        return 0;
    }
}
