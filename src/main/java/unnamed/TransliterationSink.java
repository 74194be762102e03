/*
 * Collects source events into text segments grouped by alphabet type. Each event travels through
 * processOne, processSingle and processEvent. There it is first recorded through recordEvent and
 * then merged by appendEvent. An event joins the last segment when the types match; otherwise
 * createSegment builds a new segment and addSegment stores it. Subclasses own the event and
 * segment storage. buildTransliteration passes both collections, with the transcription flags, to
 * ScriptDefinitions.createResult.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public abstract class TransliterationSink {
    public final void appendEvent(SourceEvent<?, ?> character) {
        String transliteration = character.getUnicode();

        // Extend the last segment while the type stays the same
        if (!getSegments().isEmpty()) {
            TextSpan lastSegment = getLastSegment();
            // If segments exist but the subclass reports no last segment, the event's text is
            // dropped and no new segment is added.
            if (lastSegment == null)
                return;
            if (Intrinsics.areEqual(lastSegment.getType(), character.getAlphabet())) {
                lastSegment.append(transliteration);
                return;
            }
        }
        addText(character.getAlphabet(), transliteration);
    }

    public final void processAll(SourceEvent<?, ?>[] events) {
        int j = events.length;
        for (int i = 0; i < j; i++)
            processOne(events[i]);
    }

    public abstract TextSpan createSegment(String exprType, CharSequence expr);

    public final void processOne(final SourceEvent<?, ?> event) {
        processSingle(event);
    }

    /**
     * Records first, then appends, and returns the length of the root event's unicode text.
     */
    public int processEvent(final SourceEvent<?, ?> event) {
        recordEvent(event);
        appendEvent(event);
        String s = event.getRootEvent().getUnicode();
        return s.length();
    }

    public abstract TextSpan getLastSegment();

    public abstract void recordEvent(final SourceEvent<?, ?> event);

    public final void addText(String exprType, CharSequence expr) {
        addSegment(createSegment(exprType, expr));
    }

    public final void addAll(SourceEvent<?, ?>... character) {
        Intrinsics.checkNotNullParameter(character, "character");
        processAll(character);
    }

    public final void processSingle(SourceEvent<?, ?> character) {
        Intrinsics.checkNotNullParameter(character, "transliteration");
        processEvent(character);
    }

    public final TextSource3 buildTransliteration(CharSequence text, Transcription mapping, List<DebugReport> errors, List<DebugReport> debug) {
        Intrinsics.checkNotNullParameter(text, "src");
        Intrinsics.checkNotNullParameter(mapping, "opts");
        return ScriptDefinitions.createResult(mapping, text, getEvents(), getSegments(), errors, debug, mapping.isLong(), mapping.isConsonant());
    }

    @Override
    public String toString() {
        // Concatenates all segments with no separator, prefix or postfix. A limit of -1 means no
        // truncation, so the "..." marker never appears.
        return CollectionsKt.joinToString(getSegments(), "", "", "", -1, "...", ElementToText.INSTANCE);
    }

    public abstract List<SourceEvent<?, ?>> getEvents();

    public abstract Collection<TextSpan> getSegments();

    public abstract void addSegment(final TextSpan m);
}
