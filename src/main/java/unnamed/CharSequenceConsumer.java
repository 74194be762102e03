/*
 * Callback interface that receives one non-null character sequence per call.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CharSequenceConsumer {
    void accept(@NonNull CharSequence value);
}
