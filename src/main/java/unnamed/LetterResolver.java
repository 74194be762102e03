/*
 * Resolves a letter string to a non-null TransliterationSink for the caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LetterResolver {
    @NotNull
    TransliterationSink resolveLetter(@NotNull String letter);
}
