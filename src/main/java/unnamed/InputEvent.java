package unnamed;

/**
 * One input event from the keyboard: a key press with a code point and/or a key code (function
 * keys have no code point), text to commit, or a batch; events can be chained.
 */
public final class InputEvent {
    /** Code point of function keys, which only carry a key code. */
    public static final int NOT_A_CODE_POINT = -1;
    public static final int TYPE_KEYPRESS = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_BATCH = 3;
    /**
     * Flags are bits and may be combined, for example 0x3 for a consumed repeat.
     */
    public static final int FLAG_REPEAT = 0x1;
    /** Set on an event a combiner has already used up: it commits nothing. */
    public static final int FLAG_CONSUMED = 0x2;

    public final int type;
    public final CharSequence payload;
    public final int codePoint;
    public final int keyCode;
    public final int x;
    public final int y;
    public final int flags;
    /**
     * Chained events form a singly linked list through nextEvent.
     */
    public final InputEvent nextEvent;

    public InputEvent(int type, CharSequence payload, int codePoint, int keyCode, int x, int y, int flags, InputEvent nextEvent) {
        this.type = type;
        this.payload = payload;
        this.codePoint = codePoint;
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
        this.flags = flags;
        this.nextEvent = nextEvent;
    }

    public int getCodePoint() {
        return codePoint;
    }

    public int getCode() {
        return keyCode;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public CharSequence getPayload() {
        return payload;
    }

    public InputEvent getNextEvent() {
        return nextEvent;
    }

    /** A key press without a code point: a function key (shift, delete, symbols...). */
    public boolean isFunctional() {
        // Text and batch events are never functional, even when their code point is -1.
        return type == TYPE_KEYPRESS && codePoint == NOT_A_CODE_POINT;
    }

    public boolean isConsumed() {
        return (flags & FLAG_CONSUMED) != 0;
    }

    /** What the event types: the code point of a key press, the text of a text or batch event. */
    public CharSequence getTextToCommit() {
        // A consumed event commits nothing, whatever its type.
        if (isConsumed()) {
            return "";
        }
        if (type == TYPE_KEYPRESS) {
            // toChars gives one char for a BMP code point and a surrogate pair above it. Any other
            // invalid code point throws IllegalArgumentException.
            return codePoint == NOT_A_CODE_POINT ? "" : new String(Character.toChars(codePoint));
        }
        // Text and batch events commit the payload as given, null included.
        return payload;
    }

    public boolean isBatchEvent() {
        return type == TYPE_BATCH;
    }

    public boolean isKeyRepeat() {
        return (flags & FLAG_REPEAT) != 0;
    }
}
