package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rules that turn a run of phonemes into one Russian letter (for example j then o into yo).
 */
public final class RussianRules {
    private RussianRules() {
    }

    /**
     * When the events from index i have the given texts, in order, returns one event for the
     * letter built from those events (so its source holds every event the rule consumed);
     * otherwise null. With ignoreCase the texts are compared without regard to case.
     */
    public static RussianTransliteration match(boolean ignoreCase, SourceChar letter, List<? extends SourceEvent<?, ?>> phonemes, int i, String... keys) {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(phonemes, "phonemes");
        Intrinsics.checkNotNullParameter(keys, "keys");
        // An empty key list, or fewer events left than keys, gives null, so get(i + k) never runs
        // past the end.
        if (keys.length == 0 || phonemes.size() - i < keys.length) {
            return null;
        }
        SourceEvent<?, ?>[] matched = new SourceEvent<?, ?>[keys.length];
        for (int k = 0; k < keys.length; k++) {
            SourceEvent<?, ?> event = phonemes.get(i + k);
            String text = event.getUnicode();
            // An event whose text is null never matches, whatever the key.
            if (text == null || !(ignoreCase ? text.equalsIgnoreCase(keys[k]) : text.equals(keys[k]))) {
                return null;
            }
            matched[k] = event;
        }
        // Example: keys "j", "o" matched at i = 3 put events 3 and 4, in that order, into the
        // composite.
        return new RussianTransliteration(new CompositeTransliterator(matched), letter);
    }
}
