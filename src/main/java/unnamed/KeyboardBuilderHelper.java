/*
 * Reads a keyboard XML resource event by event and adds one KeyModel2 to the builder's params for
 * each Key tag inside a Row. A Row start opens a KeyRow at the current y and resets x. Each Key
 * adds a key at (x, y) and moves x right by its width. A Row end moves y down one key height.
 * After parsing, the number of rows, the widest row and the total height go into the params;
 * createKey turns each spec into a code and a label.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;

import net.lorbetix.write.tifinagh.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Loads a keyboard file (res/xml/kbd_*: Keyboard > Row > Key, each key with a keySpec and a
 * keyWidth in percent of the keyboard width) into the params of a keyboard builder.
 */
public final class KeyboardBuilderHelper {
    /** Key codes of the "!code/name" key specs. */
    public static final int CODE_SWITCH_ALPHA_SYMBOL = -3;
    public static final int CODE_DELETE = -5;
    public static final int CODE_SETTINGS = -6;
    /**
     * Marks a named function key; any name after it that createKey does not list throws
     * IllegalArgumentException, which load catches and records.
     */
    private static final String CODE_PREFIX = "!code/";

    private KeyboardBuilderHelper() {
    }

    /**
     * Rows are laid out from the params' top padding down, one key height each; keys from the left
     * edge, each as wide as its keyWidth. A file that can't be read is recorded in the builder's
     * errors.
     */
    public static void load(KeyboardBuilder<?> builder, int xmlId, Keyboard id) {
        KeyboardParams params = builder.getParams();
        Resources res = builder.getResources();
        params.setKeyboard(id);
        int width = id.getWidth();
        // Every row gets this same height; a Row tag cannot set its own.
        int keyHeight = res.getDimensionPixelSize(R.dimen.key_height);
        params.setKeyboardWidth(width);
        params.setKeyHeight(keyHeight);
        // Rows start below the top padding, so the first row's y is the padding value, not 0.
        int y = params.getTopPadding();
        int rows = 0;
        int maxColumns = 0;
        try (XmlResourceParser parser = res.getXml(xmlId)) {
            KeyRow row = null;
            int x = 0;
            int columns = 0;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("Row".equals(tag)) {
                        row = new KeyRow(y);
                        builder.selectRow(row);
                        x = 0;
                        columns = 0;
                    } else if ("Key".equals(tag) && row != null) {
                        TypedArray a = res.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.Keyboard_Key);
                        String spec = a.getString(R.styleable.Keyboard_Key_keySpec);
                        // The keyWidth is a fraction of the keyboard width, rounded to pixels; for
                        // example 10% of 1080 gives 108. If keyWidth is absent it is 0, so the
                        // next key starts at the same x.
                        int keyWidth = Math.round(a.getFraction(R.styleable.Keyboard_Key_keyWidth, width, width, 0f));
                        a.recycle();
                        // A Key without a keySpec adds no key, but it still takes its width and
                        // counts as a column, which leaves a gap in the row.
                        if (spec != null) {
                            params.addKey(createKey(spec, x, y, keyWidth, keyHeight, params.getState()));
                        }
                        x += keyWidth;
                        columns++;
                    }
                } else if (event == XmlPullParser.END_TAG && "Row".equals(parser.getName()) && row != null) {
                    // Clearing row makes any Key tag outside a Row be skipped. Only closed rows
                    // are counted, and maxColumns keeps the count of the widest row.
                    row = null;
                    y += keyHeight;
                    rows++;
                    maxColumns = Math.max(maxColumns, columns);
                }
            }
        } catch (XmlPullParserException | IOException | IllegalArgumentException e) {
            // The error is recorded instead of thrown. Keys added before it stay in params, and
            // the sizes below are still set from the rows read so far.
            builder.getErrors().add(e);
        }
        params.setRowCount(rows);
        params.setColumnCount(maxColumns);
        // The height is only ever raised. For example, top padding 10, four rows of 150 and bottom
        // padding 10 give y = 610 and a height of at least 620.
        params.setKeyboardHeight(Math.max(params.getKeyboardHeight(), y + params.getBottomPadding()));
    }

    /** A letter spec types itself; a "!code/name" spec is a function key, space or enter. */
    private static KeyModel2 createKey(String spec, int x, int y, int width, int height, KeyboardState visualState) {
        int code;
        String label;
        if (spec.startsWith(CODE_PREFIX)) {
            String name = spec.substring(CODE_PREFIX.length());
            switch (name) {
                case "key_space":
                    code = ' ';
                    label = "";
                    break;
                case "key_enter":
                    code = '\n';
                    label = "\u23CE";
                    break;
                case "key_delete":
                    code = CODE_DELETE;
                    label = "\u232B";
                    break;
                case "key_switch_alpha_symbol":
                    code = CODE_SWITCH_ALPHA_SYMBOL;
                    label = "?123";
                    break;
                case "key_settings":
                    code = CODE_SETTINGS;
                    label = "\u2699";
                    break;
                default:
                    throw new IllegalArgumentException("Unknown key code: " + spec);
            }
        } else {
            // A spec of exactly one code point, including a surrogate pair, types that code point.
            // A longer spec, or an empty one, gets code -4, for example "ab".
            code = spec.codePointCount(0, spec.length()) == 1 ? spec.codePointAt(0) : -4;
            label = spec;
        }
        // Only code -4 keys carry output text, and that text is the whole spec.
        String outputText = code == -4 ? spec : null;
        return new KeyModel2(code, label, null, outputText, null, x, y, width, height, 0, 0, 0, null, visualState);
    }
}
