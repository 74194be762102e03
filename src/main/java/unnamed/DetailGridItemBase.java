/*
 * Turns a DetailDefaults definition into positioned KeyInput objects at construction: buildKeys
 * walks the rows and keys, sizing each from a percentage of the display width. The same keys list
 * backs getKeys and getItems. buildKeys also remembers the enter key, which loadFromResources
 * later relabels after the editor's action. getRange, isSelectable and getHeight answer hit tests
 * against the laid-out sizes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;
import java.util.List;

import net.lorbetix.write.tifinagh.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A keyboard laid out from a layout definition: rows of keys whose widths are percentages of the
 * screen width. The id is the position the keyboard is registered under.
 */
public abstract class DetailGridItemBase implements ResourceSource {
    /** Icon ids carried in a key model's height: function keys drawn with a symbol. */
    public static final int ICON_ENTER = -5;
    /**
     * Every icon id is below -1, which is the test createKey uses to read one from a model's
     * height.
     */
    public static final int ICON_SPACE = -6;
    public static final int ICON_LANGUAGE = -7;
    public static final int ICON_DELETE = -8;
    public static final int ICON_SHIFT = -9;

    public final int id;
    public final DetailDefaults definition;
    public final ArrayList<KeyInput> keys = new ArrayList<>();
    public final Resources resources;
    public int totalWidth;
    public int totalHeight;
    public int keyHeight;
    /**
     * The last key with ICON_ENTER found by buildKeys. It is null when there is none, and then
     * loadFromResources does nothing.
     */
    public KeyInput enterKey;
    public boolean dragging;

    public DetailGridItemBase(Context context, int id, DetailDefaults definition) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(definition, "def");
        this.id = id;
        this.definition = definition;
        this.resources = context.getResources();
        // Widths come from the full display width, so a weight of 100 spans the screen.
        this.totalWidth = resources.getDisplayMetrics().widthPixels;
        // A positive getRowCount() is taken as the default key height in pixels; otherwise the
        // key_height dimension is used. A row's own positive height overrides this.
        this.keyHeight = definition.getRowCount() > 0 ? definition.getRowCount() : resources.getDimensionPixelSize(R.dimen.key_height);
        // This must come last: buildKeys reads totalWidth and keyHeight, which are set just above.
        buildKeys();
    }

    public final List<KeyInput> getKeys() {
        return keys;
    }

    @Override
    public List<KeyInput> getItems() {
        return keys;
    }

    /**
     * Widths: a key's own weight, else its row's scale, else the keyboard's scale factor, all in
     * percent of the keyboard width.
     */
    public final void buildKeys() {
        // Clearing lets a repeat call rebuild the keys instead of appending to them.
        keys.clear();
        // Negative gaps and padding are clamped to zero.
        int hGap = Math.max(0, definition.getColumnCount());
        int vGap = Math.max(0, definition.getSpacing());
        int y = Math.max(0, definition.getPadding());
        KeyLayoutInfo[] rows = definition.getSegments();
        if (rows != null) {
            for (KeyLayoutInfo row : rows) {
                float x = 0f;
                Key[] rowKeys = row.getKeys();
                // A row with no keys is skipped without advancing y, so it takes no height.
                if (rowKeys == null) {
                    continue;
                }
                int rowHeight = row.getHeight() > 0 ? row.getHeight() : keyHeight;
                for (Key model : rowKeys) {
                    float weight = model.getWeight() > 0f ? model.getWeight() : (row.getScale() > 0f ? row.getScale() : definition.getScaleFactor());
                    // For example, totalWidth 1080 and weight 10 give width 108; with hGap 8 the
                    // key sits at x + 4 and is 100 wide, so half of the gap falls on each side.
                    int width = Math.round(totalWidth * weight / 100f);
                    KeyInput key = createKey(model);
                    key.x = Math.round(x) + hGap / 2;
                    key.y = y;
                    key.width = Math.max(0, width - hGap);
                    key.height = rowHeight;
                    x += width;
                    if (key.iconId == ICON_ENTER) {
                        enterKey = key;
                    }
                    keys.add(key);
                }
                // The gap is also added after the last row. For example, padding 0 and two rows of
                // 150 with vGap 10 give totalHeight 320.
                y += rowHeight + vGap;
            }
        }
        totalHeight = y;
    }

    public KeyInput createKey(Key model) {
        KeyInput key = new KeyInput(model);
        String text = model.getText();
        int[] codes = model.getKeyCodes();
        // Codes from the model win, and text is turned into codes only when the model has none.
        if (codes == null && text != null && text.length() > 0) {
            // A single character is sent as its code; longer text is sent as text.
            if (text.codePointCount(0, text.length()) == 1) {
                codes = new int[]{text.codePointAt(0)};
            } else {
                key.text = text;
            }
        }
        key.codes = codes;
        key.label = text;
        key.popupText = model.getPopupText();
        key.hint = model.getTertiaryText() != null ? model.getTertiaryText() : model.getHint();
        key.repeatable = model.isRepeatable();
        key.sticky = model.isSticky();
        key.edgeFlags = model.getState();
        key.targetKeyboard = model.getFlags();
        // Heights below -1 are read as icon ids; any other height gives 0, meaning no icon.
        key.iconId = model.getHeight() < -1 ? model.getHeight() : 0;
        if (model instanceof KeyModel && ((KeyModel) model).getTag() instanceof Typeface) {
            key.typeface = (Typeface) ((KeyModel) model).getTag();
        }
        // The label is null only when the model has no text; keys without an icon then stay
        // unlabelled.
        if (key.label == null) {
            key.label = labelForIcon(key.iconId);
        }
        return key;
    }

    public static String labelForIcon(int iconId) {
        switch (iconId) {
            case ICON_ENTER:
                return "\u23CE";
            case ICON_SPACE:
                return "";
            case ICON_LANGUAGE:
                return "\uD83C\uDF10";
            case ICON_DELETE:
                return "\u232B";
            case ICON_SHIFT:
                return "\u21E7";
            default:
                return null;
        }
    }

    /**
     * Labels the enter key after the editor's action (the "at" of ResourceSource is the editor's
     * imeOptions).
     */
    @Override
    public void loadFromResources(Resources res, int imeOptions) {
        if (enterKey == null) {
            return;
        }
        // Because IME_FLAG_NO_ENTER_ACTION is kept in the mask, a set flag matches no case and the
        // key falls back to the enter symbol.
        switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                enterKey.label = res.getText(R.string.label_go_key);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                enterKey.label = res.getText(R.string.label_next_key);
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                enterKey.label = res.getText(R.string.label_search_key);
                break;
            case EditorInfo.IME_ACTION_SEND:
                enterKey.label = res.getText(R.string.label_send_key);
                break;
            default:
                enterKey.label = labelForIcon(ICON_ENTER);
                break;
        }
    }

    /** Indexes of the keys at or nearest to the point, nearest first. */
    @Override
    public int[] getRange(int x, int y) {
        int size = keys.size();
        Integer[] order = new Integer[size];
        for (int i = 0; i < size; i++) {
            order[i] = i;
        }
        // This returns every key, not only nearby ones. Arrays.sort on objects is stable, so keys
        // at equal distance keep their list order.
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(keys.get(a).distanceTo(x, y), keys.get(b).distanceTo(x, y)));
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = order[i];
        }
        return result;
    }

    /** Width of the keyboard in pixels. */
    @Override
    public int getAnchor() {
        return totalWidth;
    }

    /** Whether the point lies on the keyboard. */
    @Override
    public boolean isSelectable(int x, int y) {
        // The bounds are half-open, and totalHeight includes the trailing row gap.
        return x >= 0 && x < totalWidth && y >= 0 && y < totalHeight;
    }

    @Override
    public int getHeight() {
        return totalHeight;
    }

    @Override
    public int getPosition() {
        return id;
    }

    @Override
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }
}
