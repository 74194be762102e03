package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * A converter into a sign script whose output signs may be written together as one combined sign:
 * its key mapper says which runs of converted events combine (none means signs stay apart), and
 * its alphabet names the combined signs' script.
 */
public abstract class HieroglyphConverter<T> extends ScriptConverter<T> {

    /**
     * Null when no converted signs combine, so every sign is written on its own.
     */
    @Nullable
    public abstract KeyMapper<?, ?, ?> getKeyMapper();

    public abstract String getAlphabet();
}
