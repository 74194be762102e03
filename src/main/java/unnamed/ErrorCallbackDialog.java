/*
 * Coroutine producing Unit that routes an uncaught failure of its job to handleCoroutineException
 * with its own context, then returns true to mark the exception as handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorCallbackDialog extends AbstractCoroutine<Unit> {
    public ErrorCallbackDialog(CoroutineContext parent, boolean active) {
        super(parent, active);
    }

    @Override
    public boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
        return true;
    }
}
