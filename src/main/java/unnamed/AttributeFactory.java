/*
 * Builds a KeyboardState from a TypedArray of styled attributes.
 */
package unnamed;

import android.content.res.TypedArray;

public interface AttributeFactory {
    KeyboardState create(TypedArray state);
}
