/*
 * Holds the data for a single key in the Key form: codes, texts, size, position, state and flags.
 * All fields are public; every field but scale and state is final, and each Key getter returns its
 * field directly. The full constructor stores every argument as given. The masked constructor
 * replaces any argument whose bit is set with a default before delegating to it. The no-argument
 * constructor sets all 24 bits, so it produces a key made entirely of defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyModel implements Key {
    public final Object extra;
    public final String popupText;
    public final String text;
    public final String description;
    public final String secondaryText;
    public final String tertiaryText;
    public final String hint;
    public final float weight;
    public final boolean repeatable;
    public final Object tag;
    /**
     * Not final, so code holding a KeyModel can change the scale after construction.
     */
    public float scale;
    /**
     * The array is stored by reference, so later changes to the caller's array show through
     * getKeyCodes.
     */
    public final int[] keyCodes;
    public final int id;
    public final boolean visible;
    /**
     * Not final, like scale, so the key's state can change after construction.
     */
    public int state;
    public final int y;
    public final int x;
    public final int height;
    public final int width;
    public final boolean sticky;
    public final boolean locked;
    public final int type;
    public final int sortOrder;
    public final int flags;

    public KeyModel() {
        // Mask 16777215 is 0xFFFFFF and sets bits 0 through 23, one for each field. So every
        // placeholder given here is replaced: texts, arrays and objects become null, weight and
        // scale become -1.0, the sizes, position, id, type and sortOrder become -1, state and
        // flags become 0, and all the booleans become false.
        this(null, null, null, null, null, null, 0.0f, false, false, false, 0, 0, 0, 0, 0, 0, 0.0f, 0, null, null, 0, null, 0, false, 16777215, null);
    }

    @Override
    public String getDescription2() {
        return this.description;
    }

    @Override
    public int getFlags() {
        return this.flags;
    }

    @Override
    public String getHint() {
        return this.hint;
    }

    @Override
    public int getIdentifier() {
        return this.id;
    }

    @Override
    public String getSecondaryText() {
        return this.secondaryText;
    }

    public final Object getExtra() {
        return this.extra;
    }

    @Override
    public boolean isLocked() {
        return this.locked;
    }

    @Override
    public int[] getKeyCodes() {
        return this.keyCodes;
    }

    @Override
    public int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public int getState() {
        return this.state;
    }

    @Override
    public String getTertiaryText() {
        return this.tertiaryText;
    }

    @Override
    public boolean isRepeatable() {
        return this.repeatable;
    }

    @Override
    public float getWeight() {
        return this.weight;
    }

    public final Object getTag() {
        return this.tag;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public boolean isSticky() {
        return this.sticky;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public String getPopupText() {
        return this.popupText;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getX() {
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    public KeyModel(int[] keyCodes, String text, String hint, String popupText, String secondaryText,
                    String tertiaryText, float weight, boolean repeatable, boolean sticky, boolean visible,
                    int width,
                    int height, int x, int y, int state, int id, float scale, int type, Object tag, Object extra,
                    int flags,
                    String description,
                    int sortOrder, boolean locked) {
        // No check is made, so nulls and negative sizes are stored as given.
        this.keyCodes = keyCodes;
        this.text = text;
        this.hint = hint;
        this.popupText = popupText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.weight = weight;
        this.repeatable = repeatable;
        this.sticky = sticky;
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.state = state;
        this.id = id;
        this.scale = scale;
        this.type = type;
        this.tag = tag;
        this.extra = extra;
        this.flags = flags;
        this.description = description;
        this.sortOrder = sortOrder;
        this.locked = locked;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public KeyModel(int[] keyCodes, String text, String hint, String popupText, String secondaryText,
                                    String tertiaryText, float weight, boolean repeatable, boolean sticky, boolean visible, int width,
                    int height, int x, int y, int state, int id, float scale, int type, Object tag, Object extra,
                                    int flags,
                                    String description, int sortOrder, boolean locked,
                    int mask,
                    DefaultConstructorMarker marker
    ) {
        // Bit n stands for the (n+1)th parameter. For example, mask 3072 (1024 | 2048) sets width
        // and height to -1 and keeps every other argument. visible defaults to false, so a key
        // built with bit 512 set is not visible.
        this(
                (mask & 1) != 0 ? null : keyCodes, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : hint, (mask & 8) != 0 ? null : popupText, (mask & 16) != 0 ? null : secondaryText, (mask & 32) != 0 ? null : tertiaryText, (mask & 64) != 0 ? -1.0f : weight, (mask & 128) != 0 ? false : repeatable, (mask & 256) != 0 ? false : sticky, (mask & 512) != 0 ? false : visible, (mask & 1024) != 0 ? -1 : width, (mask & 2048) != 0 ? -1 : height, (mask & 4096) != 0 ? -1 : x, (mask & 8192) != 0 ? -1 : y, (mask & 16384) != 0 ? 0 : state, (mask & 32768) != 0 ? -1 : id, (mask & 65536) != 0 ? -1.0f : scale, (mask & 131072) != 0 ? -1 : type, (mask & 262144) != 0 ? null : tag, (mask & 524288) != 0 ? null : extra, (mask & 1048576) != 0 ? 0 : flags, (mask & 2097152) != 0 ? null : description, (mask & 4194304) != 0 ? -1 : sortOrder, (mask & 8388608) != 0 ? false : locked);
    }
}
