package unnamed;

import java.util.Arrays;

/**
 * One of the more keys a key offers: its code, label, output text and icon. Builds the key shown on
 * the more keys keyboard.
 */
public final class KeyEntry {
    public final int code;
    public final String label;
    public final String outputText;
    public final String iconName;

    public KeyEntry(int code, String label, String outputText, String iconName) {
        this.code = code;
        this.label = label;
        this.outputText = outputText;
        this.iconName = iconName;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getOutputText() {
        return outputText;
    }

    public String getIconName() {
        return iconName;
    }

    /** The key at (x, y) on a more keys keyboard laid out by params. */
    public KeyModel2 buildKey(int x, int y, int labelFlags, KeyboardLayout params) {
        // No hint label, no more keys and no visual state; every more key gets params' key size
        // and no key preview.
        return new KeyModel2(code, label, null, outputText, iconName, x, y, params.getKeyWidth(),
                params.getKeyHeight(), labelFlags, KeyModel2.ACTION_FLAGS_NO_KEY_PREVIEW, 0, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyEntry)) {
            return false;
        }
        KeyEntry o = (KeyEntry) other;
        // Arrays.equals compares the three strings null-safely.
        return code == o.code && Arrays.equals(new Object[]{label, outputText, iconName}, new Object[]{o.label, o.outputText, o.iconName});
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries hash alike.
        return Arrays.hashCode(new Object[]{code, label, outputText, iconName});
    }
}
