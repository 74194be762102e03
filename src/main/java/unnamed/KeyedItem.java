/*
 * A CharSequence wrapper tagged with an integer index; equals needs both the index and the
 * delegate to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyedItem extends DelegatingCharSequence {

    public int index = 0;

    public final int getIndex() {
        return this.index;
    }

    public boolean equals(@Nullable Object other) {
        return other instanceof KeyedItem && this.index == ((KeyedItem)other).index && Intrinsics.areEqual(((KeyedItem)other).getDelegate(), this.getDelegate());
    }

        /**
         * The index is left out, so equal items always share a hash, while items that differ only
         * in index collide.
         */
        public int hashCode() {
        return this.getDelegate().hashCode();
    }

        @NotNull
    public String toString() {
        return this.getDelegate().toString();
    }


}
