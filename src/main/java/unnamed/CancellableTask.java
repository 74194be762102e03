package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * A Job that also exposes the CancellationException it holds.
 */
public interface CancellableTask extends Job {
    CancellationException getCancellationException();
}
