/*
 * Builds the popup keyboard of extra keys shown for a parent key. The constructor loads the
 * more-keys template and picks a width and a keyWidth. It then hands the key count, column count,
 * these sizes and the parent key's centre to the layout params. createKeyboard walks the parent's
 * more-keys in array order, places each key by its row, and returns a CenteredKeyboard of the
 * sorted keys. Both steps need parentKey.getMoreKeys() to be non-null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import net.lorbetix.write.tifinagh.R;

public final class KeyPopupLayout extends KeyboardBuilder<KeyboardLayout> {

    public final KeyModel2 parentKey;
    public final Rect textBounds;

    public KeyPopupLayout(
            final Context context, final TextsProvider textsProvider,
            final KeyModel2 parentKey,
            final Keyboard2 keyboard,
            final boolean isCentered,
            final int minWidth,
            final int offsetY,
            final Paint paintToMeasure) {
        super(context, textsProvider, new KeyboardLayout());

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(textsProvider, "textsProvider");
        Intrinsics.checkParameterIsNotNull(parentKey, "parentKey");
        Intrinsics.checkParameterIsNotNull(keyboard, "keyboard");
        Intrinsics.checkParameterIsNotNull(paintToMeasure, "paintToMeasure");
        this.parentKey = parentKey;
        textBounds = new Rect();

        KeyboardBuilderHelper.load(this, keyboard.getMoreKeysTemplate(), keyboard.getId());

        // The right padding is half the keyboard's vertical gap, and the centered case adds it to
        // offsetY.
        getParams().setRightPadding(keyboard.getVerticalGap() / 2);
        final int keyWidth;
        int maxWidth = minWidth;
        // When centered, the width stays at minWidth and keyWidth is offsetY plus the padding.
        // Otherwise, the width comes from the measured labels and keyWidth from the keyboard's
        // most common key height.
        if (isCentered) {
            keyWidth = offsetY + getParams().getRightPadding();
        } else {
            float contentPadding = context.getResources().getDimension(R.dimen.more_keys_keyboard_key_horizontal_padding);
            if (parentKey.hasLabelsInMoreKeys()) {
                // When the more-keys carry labels, each row adds 0.2 to the padding, so 3 rows add
                // 0.6.
                contentPadding += getParams().getRowCount() * 0.2F;
            }
            // The row count is passed as measureLabelWidth's minWidth, so any wider
            // multi-character label overrides it.
            maxWidth = measureLabelWidth(parentKey, getParams().getRowCount(), contentPadding, paintToMeasure);
            keyWidth = keyboard.getMostCommonKeyHeight();
        }

        final KeyEntry[] keys = parentKey.getMoreKeys();
        Intrinsics.checkNotNull(keys);
        // The horizontal centre of the parent key is passed together with the width of the
        // keyboard id.
        getParams().initLayout(
            keys.length, KeyUtils.getMoreKeysColumnCount(parentKey),
            maxWidth, keyWidth, parentKey.getX() + (parentKey.getWidth() / 2), keyboard.getId().getWidth(),
            KeyUtils.isMoreKeysFixedColumn(parentKey), KeyUtils.isMoreKeysFixedOrder(parentKey)
        );
    }

    @Override
    public BaseKeyboard createKeyboard() {
        final KeyboardLayout params = getParams();
        final int keyFlags = parentKey.getMoreKeysFlags();
        final KeyEntry[] keys = parentKey.getMoreKeys();
        Intrinsics.checkNotNull(keys);

        final int maxIndex = keys.length - 1;
        // An empty more-keys array skips the loop and yields an empty keyboard.
        if (maxIndex >= 0) {
            for (int index = 0;;) {
                final int nextIndex = index + 1;

                final KeyEntry def = keys[index];
                // Rows fill in index order: with 3 columns, index 4 lands in row 1.
                final int rowY = index / params.getColumnCount2();

                final KeyModel2 key =
                        def.buildKey(params.getKeyX(index, rowY), params.getKeyY(rowY), keyFlags, params);

                // Each key is registered with its row before being added.
                params.registerRowKeys(key, rowY);
                params.addKey(key);
                if (nextIndex > maxIndex) {
                    break;
                }
                index = nextIndex;
            }
        }

        // Keys are copied out in the params' sorted order, not in array order.
        return new CenteredKeyboard(
                CollectionsKt.toList(params.getSortedKeys()), params);
    }

    public final int measureLabelWidth(
            final KeyModel2 key, final int minWidth, final float contentPadding, final Paint paint) {
        int maxWidth = minWidth;
        final KeyEntry[] keys = key.getMoreKeys();
        Intrinsics.checkNotNull(keys);
        for (final KeyEntry def : keys) {
            String label = def.getLabel();
            // Only labels longer than one code point are measured, so single-character keys keep
            // the minimum width.
            if (label != null && CapitalizationUtils.codePointLength(label) > 1) {
                maxWidth = Math.max(maxWidth,
                        (int) (TextMeasure.getLabelWidth(paint, textBounds, label) + contentPadding));
            }
        }
        return maxWidth;
    }
}
