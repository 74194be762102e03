package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * What is told about an IPA symbol: the parts its description is built from, in order (texts,
 * font characters, feature labels and bulleted items).
 */
public final class IpaInfo {
    public final List<ShortcutProvider> phonemes;

    public IpaInfo(List<ShortcutProvider> phonemes) {
        Intrinsics.checkNotNullParameter(phonemes, "phonemes");
        // Stored as given, not copied. List order is the order in which the description's parts
        // are shown.
        this.phonemes = phonemes;
    }

    public final List<ShortcutProvider> getPhonemes() {
        return this.phonemes;
    }
}
