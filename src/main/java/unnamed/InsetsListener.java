package unnamed;

import android.inputmethodservice.InputMethodService;

/**
 * Told the insets the input method computed for its window.
 */
public interface InsetsListener {
    /**
     * InputMethodService.Insets has public, writable fields.
     */
    void applyInsets(InputMethodService.Insets insets);
}
