/*
 * Holds the per-event state passed through input handling: the settings, event time and pointer
 * count fixed at construction, plus two flags and a running maximum that handlers update while the
 * event is processed. Several alias methods route into the same three updates, so callers using
 * either name change the same fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class EventContext {

    public final @NonNull KeyboardSettings settings;
    /**
     * Starts at 0 and grows only through updateMaxValue; the constructor argument of the same name
     * is not stored.
     */
    public int maxValue;
    public final int pointerCount;
    public final long time;

    // Only the settings, time and pointer count are kept; the remaining arguments are ignored.
    public EventContext(KeyboardSettings mSettingsValues,
                  InputEvent mEvent,  long time, int pointerCount, int maxValue, boolean isRepeatable, boolean isModifier, boolean shouldIgnoreUp) {
        super();
        Intrinsics.checkNotNullParameter(mSettingsValues, "mSettingsValues");
        Intrinsics.checkNotNullParameter(mEvent, "mEvent");
        this.settings = mSettingsValues;
        this.time = time;
        this.pointerCount = pointerCount;
    }

    /**
     * Set by setDidAffectContents, consume or markChanged, and never cleared in this class.
     */
    public boolean didAffectContents;
    public boolean requiresUpdateSuggestions;

    /**
     * Shorter form that fixes the pointer count, and so getMode and getSpaceState, at 0.
     */
    public EventContext(KeyboardSettings mSettingsValues, InputEvent mEvent, long time) {
        this(mSettingsValues, mEvent, time, 0, 0, false, false, false);
    }

    /** Marks that this event changed the text. */
    public final void setDidAffectContents() {
        this.didAffectContents = true;
    }

    /** Marks that the suggestions must be updated after this event. */
    public final void setRequiresUpdateSuggestions() {
        this.requiresUpdateSuggestions = true;
    }

    public final @NonNull KeyboardSettings getSettings() {
        return this.settings;
    }

    public final int getPointerCount() {
        return this.pointerCount;
    }

    public final long getTime() {
        return this.time;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    /**
     * Keeps the largest value seen: from 0, updates of 3 then 1 leave 3, and a negative value
     * never lowers it.
     */
    public final void updateMaxValue(int value) {
        this.maxValue = Math.max(this.maxValue, value);
    }

    /** The space state the event started in (the 4th constructor argument). */
    public final int getMode() { return this.pointerCount; }
    public final int getSpaceState() { return this.pointerCount; }
    public final long getEventTime() { return this.time; }
    /**
     * setState, setUpdateFlags and setSpaceState all feed the running maximum rather than
     * replacing a stored value.
     */
    public final void setState(int value) { updateMaxValue(value); }
    public final void setUpdateFlags(int value) { updateMaxValue(value); }
    public final void setSpaceState(int value) { updateMaxValue(value); }
    public final void consume() { setDidAffectContents(); }
    public final void markChanged() { setDidAffectContents(); }
    public final void finish() { setRequiresUpdateSuggestions(); }
    public final void requestSuggestionsUpdate() { setRequiresUpdateSuggestions(); }

    public final void reset() {

    }

    public final void recycle() {

    }
}
