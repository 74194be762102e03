/*
 * A grid item that passes its context, type and defaults straight to DetailGridItemBase and adds
 * nothing of its own.
 */
package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextDefaultItem extends DetailGridItemBase {

    public ContextDefaultItem(@NotNull Context context, int type, @NotNull DetailDefaults def) {
        super(context, type, def);
    }

}
