package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A LanguageInfo that also exposes the CancellationException it holds.
 */
public interface CancellableTask extends LanguageInfo {
    CancellationException getCancellationException();
}
