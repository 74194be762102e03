/*
 * Identifies a font by an id held here plus the font and style numbers kept by StylePhonemeSpan;
 * the id doubles as the index returned by getIndex.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class FontKey extends StylePhonemeSpan implements IndexedDescription
{
    public final int fontId;

    public FontKey(int fontId, int font, int style)
    {
        super(font, style);
        this.fontId = fontId;
    }

    public FontKey(int fontId, int font, int style, int mask, DefaultConstructorMarker marker)
    {
        // Bits 2 and 4 of mask replace font and style with 0.
        this(fontId, (mask & 2) != 0 ? 0 : font, (mask & 4) != 0 ? 0 : style);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof FontKey)
        {
            FontKey other = (FontKey) o;
            if (other.getIndex() == getIndex())
            {
                if (other.getFont() == getFont())
                {
                    return other.getStyle() == getStyle();
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashing on the index alone agrees with equals, since keys that are equal there share the
        // index.
        return getIndex();
    }

    @Override
    public String toString()
    {
        // For fontId 5, font 2 and style 1 this gives 5 [font=2, style=1].
        return getIndex() + " [font=" + getFont() + ", style=" + getStyle() + "]";
    }

    @Override
    public int getIndex()
    {
        return fontId;
    }
}
