package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Follows one pointer (finger) on a keyboard view: which key it is on, and what it types when it
 * goes up, repeats or slides to another key.
 */
public final class PointerTracker {
    /** Key code of keys that type their output text. */
    public static final int CODE_OUTPUT_TEXT = -4;
    /**
     * The delay before the first repeat and between later repeats, as passed to the timer's
     * postKeyEvent.
     */
    public static final int KEY_REPEAT_START_TIMEOUT = 400;
    public static final int KEY_REPEAT_INTERVAL = 50;

    public final SettingsHolder2 settingsHolder;
    public final GestureTrackerHolder trackerHolder;
    public final SwipeDetector swipeDetector;
    public final int pointerId;
    public KeyModel2 currentKey;
    public KeyboardPositioner keyDetector;
    public int lastX;
    public int lastY;
    public long timestamp;
    /**
     * Once set, lifting the finger does not type the key. It is set by a repeatable key, the
     * repeat timeout and cancel, and cleared on down, up and the cancel event.
     */
    public boolean keyAlreadyProcessed;
    /** Set while the finger slides from key to key. */
    public boolean dragging;

    public PointerTracker(SettingsHolder2 settingsHolder, GestureTrackerHolder trackerHolder, SwipeDetector swipeDetector,
                          int pointerId, KeyModel2 currentKey, KeyboardPositioner keyDetector) {
        this.settingsHolder = settingsHolder;
        this.trackerHolder = trackerHolder;
        this.swipeDetector = swipeDetector;
        this.pointerId = pointerId;
        this.currentKey = currentKey;
        this.keyDetector = keyDetector;
    }

    /** A tracker with no current key and no key detector yet. */
    public PointerTracker(SettingsHolder2 settingsHolder, GestureTrackerHolder trackerHolder, SwipeDetector swipeDetector, int pointerId) {
        this(settingsHolder, trackerHolder, swipeDetector, pointerId, null, null);
    }

    /** Default-argument constructor: bits 16 and 32 of mask mean no current key and no key detector yet. */
    public PointerTracker(SettingsHolder2 settingsHolder, GestureTrackerHolder trackerHolder, SwipeDetector swipeDetector,
                          int pointerId, KeyModel2 currentKey, KeyboardPositioner keyDetector, int mask, DefaultConstructorMarker marker) {
        this(settingsHolder, trackerHolder, swipeDetector, pointerId, (mask & 16) != 0 ? null : currentKey, (mask & 32) != 0 ? null : keyDetector);
    }

    public int getPointerId() {
        return pointerId;
    }

    public KeyModel2 getCurrentKey() {
        return currentKey;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** coords[0] and coords[1] get the last position. */
    public void getLastCoordinates(int[] coords) {
        coords[0] = lastX;
        coords[1] = lastY;
    }

    public KeyModel2 getKeyAt(int x, int y) {
        return keyDetector == null ? null : keyDetector.findKey(x, y);
    }

    private GestureManagerApi manager() {
        return trackerHolder.getGestureTracker();
    }

    private GestureTrailParams timer() {
        GestureManagerApi manager = manager();
        return manager == null ? null : manager.getTrailParams();
    }

    public void processMotionEvent(MotionEvent event, KeyboardPositioner detector) {
        this.keyDetector = detector;
        int action = event.getActionMasked();
        // A move event carries every pointer, so this one is found by its id. For down and up, the
        // index is that of the pointer that changed. An index of -1 means the pointer is absent,
        // and the event is ignored.
        int index = action == MotionEvent.ACTION_MOVE ? event.findPointerIndex(pointerId) : event.getActionIndex();
        if (index < 0) {
            return;
        }
        // Coordinates are truncated to whole pixels.
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        long time = event.getEventTime();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onDownEvent(x, y, time);
                break;
            case MotionEvent.ACTION_MOVE:
                onMoveEvent(x, y, time);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onUpEvent(x, y, time);
                break;
            case MotionEvent.ACTION_CANCEL:
                onCancelEvent();
                break;
            default:
                break;
        }
    }

    private void onDownEvent(int x, int y, long time) {
        // A new press clears the state left by the last gesture before the key is chosen.
        timestamp = time;
        keyAlreadyProcessed = false;
        dragging = false;
        swipeDetector.setLastPoint(x, y);
        swipeDetector.resetAccumulated();
        // setKey runs before notifyPress, so the key is already marked pressed when the listener
        // hears of it.
        setKey(getKeyAt(x, y));
        lastX = x;
        lastY = y;
        KeyModel2 key = currentKey;
        GestureTrailParams timer = timer();
        notifyPress(key);
        // Without a key or a timer, nothing is typed on down; a non-null key is then typed when
        // the finger goes up.
        if (key != null && timer != null) {
            swipeDetector.updateThreshold(key.getWidth(), key.getHeight());
            if ((key.getActionFlags() & KeyModel2.ACTION_FLAGS_IS_REPEATABLE) != 0) {
                // A repeatable key types at once and then repeats while held.
                sendKey(key, x, y, false);
                keyAlreadyProcessed = true;
                // The first repeat carries count 1, and each repeat posts the next one with its
                // count plus one.
                timer.postKeyEvent(this, 1, KEY_REPEAT_START_TIMEOUT);
            } else {
                timer.startLongPress(this);
            }
        }
    }

    private void onMoveEvent(int x, int y, long time) {
        // Adds the distance moved along x plus the distance along y. For example, going from
        // (10,10) to (13,14) adds 7.
        swipeDetector.accumulate(Math.abs(x - lastX) + Math.abs(y - lastY));
        lastX = x;
        lastY = y;
        KeyModel2 key = getKeyAt(x, y);
        // Once the key has been typed or cancelled, sliding no longer changes the key.
        if (key != currentKey && !keyAlreadyProcessed) {
            // Sliding to another key moves the press to it.
            dragging = true;
            GestureTrailParams timer = timer();
            if (timer != null) {
                // Stops the old key's pending timer work before the press moves to the new key.
                timer.cancelPointer(this);
            }
            // withSliding true tells the listener the finger slid off rather than lifted.
            notifyRelease(currentKey, true);
            setKey(key);
            notifyPress(key);
            if (key != null && timer != null) {
                // The long-press wait starts over for the new key.
                timer.startLongPress(this);
            }
        }
    }

    private void onUpEvent(int x, int y, long time) {
        GestureTrailParams timer = timer();
        if (timer != null) {
            timer.cancelPointer(this);
            timer.cancelLongPressFor(this);
        }
        KeyModel2 key = currentKey;
        lastX = x;
        lastY = y;
        // A key already typed by repeat, or blocked by the repeat timeout or cancel, is not typed
        // again.
        if (key != null && !keyAlreadyProcessed) {
            sendKey(key, x, y, false);
            if (timer != null) {
                timer.onTypedKey(key);
            }
        }
        // The release is reported whether or not the key was typed; a null key is skipped inside
        // notifyRelease.
        notifyRelease(key, false);
        setKey(null);
        keyAlreadyProcessed = false;
        dragging = false;
    }

    private void onCancelEvent() {
        GestureTrailParams timer = timer();
        if (timer != null) {
            timer.cancelPointer(this);
            timer.cancelLongPressFor(this);
        }
        // Nothing is typed, and the listener hears no release.
        setKey(null);
        keyAlreadyProcessed = false;
    }

    /** Whether the finger is sliding from key to key. */
    public boolean isTracking() {
        return dragging;
    }

    /** Whether this pointer holds a modifier key (shift or the symbols key). */
    public boolean isActive() {
        KeyModel2 key = currentKey;
        return key != null && (key.getCode() == -1 || key.getCode() == -3);
    }

    /** Another pointer went down: this one counts as released at its last position. */
    public void release(long eventTime) {
        // Goes through the full up path, so the current key is typed unless it was already
        // processed.
        onUpEvent(lastX, lastY, eventTime);
    }

    /** Stops tracking: the key under this pointer is not typed when it goes up. */
    public void cancel() {
        GestureTrailParams timer = timer();
        if (timer != null) {
            timer.cancelPointer(this);
        }
        // The key stays current and pressed; only an up or cancel event clears it.
        keyAlreadyProcessed = true;
    }

    /** Sent by the timer while a repeatable key is held. */
    public void onKeyRepeat(int code, int repeatCount) {
        KeyModel2 key = currentKey;
        // A repeat for a key the finger has left, or after an up cleared the key, is dropped and
        // not posted again, which ends the chain of repeats.
        if (key == null || key.getCode() != code) {
            return;
        }
        sendKey(key, lastX, lastY, true);
        GestureTrailParams timer = timer();
        if (timer != null) {
            timer.postKeyEvent(this, repeatCount + 1, KEY_REPEAT_INTERVAL);
        }
    }

    /** The key was held past the repeat timeout: it is not typed again when released. */
    public void onRepeatTimeout() {
        keyAlreadyProcessed = true;
    }

    private void setKey(KeyModel2 key) {
        if (currentKey != null) {
            // A tracker marks at most one key as pressed at a time.
            currentKey.pressed = false;
        }
        currentKey = key;
        if (key != null) {
            key.pressed = true;
        }
    }

    /** The listener hears a key go down (the keyboard's shift and symbol keys act on it). */
    private void notifyPress(KeyModel2 key) {
        GestureManagerApi manager = manager();
        if (key != null && manager != null && manager.getKeyboardActionListener() != null) {
            manager.getKeyboardActionListener().updateSelection(key.getCode(), 0, true);
        }
    }

    /** The listener hears a key come up, or the finger slide off it. */
    private void notifyRelease(KeyModel2 key, boolean withSliding) {
        GestureManagerApi manager = manager();
        if (key != null && manager != null && manager.getKeyboardActionListener() != null) {
            manager.getKeyboardActionListener().setVisible(key.getCode(), withSliding);
        }
    }

    /**
     * A key with output text sends the text; a key with a code of 0 or less is a function key
     * (key code only); others send their code point.
     */
    private void sendKey(KeyModel2 key, int x, int y, boolean repeat) {
        GestureManagerApi manager = manager();
        PlaybackCallback listener = manager == null ? null : manager.getKeyboardActionListener();
        // With no listener, the key is dropped without notice.
        if (listener == null) {
            return;
        }
        int flags = repeat ? InputEvent.FLAG_REPEAT : 0;
        InputEvent event;
        // Output text takes precedence over the code. For example, a key with code 97 and no text
        // sends code point 97 with key code 0, and a key with code -1 sends key code -1 and no
        // code point.
        if (key.getOutputText() != null) {
            event = new InputEvent(InputEvent.TYPE_TEXT, key.getOutputText(), InputEvent.NOT_A_CODE_POINT, CODE_OUTPUT_TEXT, x, y, flags, null);
        } else if (key.getCode() <= 0) {
            event = new InputEvent(InputEvent.TYPE_KEYPRESS, null, InputEvent.NOT_A_CODE_POINT, key.getCode(), x, y, flags, null);
        } else {
            event = new InputEvent(InputEvent.TYPE_KEYPRESS, null, key.getCode(), 0, x, y, flags, null);
        }
        listener.setListener(event);
    }
}
