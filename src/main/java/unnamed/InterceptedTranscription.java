/*
 * Wraps another Transcription and answers each Transcription getter by delegating to opts, adding
 * two values of its own: the text's words (tags) and, per word, a list of ready-made source events
 * (interceptors). The constructor throws on any null argument through the Kotlin Intrinsics checks
 * and keeps the given list and map objects as they are.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transcription options with the text already split into words (tags) and words whose events are
 * given ready-made (interceptors, keyed by word). Every other option is the wrapped one's.
 */
public final class InterceptedTranscription implements Transcription {
    public final Transcription opts;
    public final List<String> tags;
    public final Map<String, List<SourceEvent<?, ?>>> interceptors;

    public InterceptedTranscription(Transcription opts, List<String> tags, Map<String, ? extends List<? extends SourceEvent<?, ?>>> interceptors) {
        Intrinsics.checkNotNullParameter(opts, "opts");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.opts = opts;
        this.tags = tags;
        // The unchecked cast only changes the declared element type so callers can read lists of
        // SourceEvent; it is the same map object, so later changes the caller makes to it show
        // through getInterceptors.
        this.interceptors = (Map<String, List<SourceEvent<?, ?>>>) (Map<String, ?>) interceptors;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final Map<String, List<SourceEvent<?, ?>>> getInterceptors() {
        return this.interceptors;
    }

    @Override
    public String getPhoneme() {
        return this.opts.getPhoneme();
    }

    @Override
    public String getAlphabet() {
        return this.opts.getAlphabet();
    }

    @Override
    public LanguageEntry getSource() {
        return this.opts.getSource();
    }

    @Override
    public String getRomanization() {
        return this.opts.getRomanization();
    }

    @Override
    public String getDescription() {
        return this.opts.getDescription();
    }

    @Override
    public boolean isVowel() {
        return this.opts.isVowel();
    }

    @Override
    public boolean isConsonant() {
        return this.opts.isConsonant();
    }

    @Override
    public boolean isStressed() {
        return this.opts.isStressed();
    }

    @Override
    public String getNotes() {
        return this.opts.getNotes();
    }

    @Override
    public boolean isLong() {
        return this.opts.isLong();
    }
}
