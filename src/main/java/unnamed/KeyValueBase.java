/*
 * Abstract accessibility delegate, generic over a BaseKeyboardView subtype, declaring no members
 * of its own.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;

public abstract class KeyValueBase<KV extends BaseKeyboardView> extends AccessibilityDelegateCompat {
}
