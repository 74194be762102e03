/*
 * Wraps an okio Timeout and forwards the clear, deadline, timeout and throw-if-reached calls shown
 * here to a replaceable delegate, so the wrapper can be pointed at another timeout without being
 * replaced itself. The constructor and setDelegate both reject a null delegate. The overridden
 * methods return whatever the delegate returns, so chained calls continue on the delegate rather
 * than on this wrapper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Forwarding timeout.
 */
public class ForwardingTimeout extends Timeout {
    public Timeout delegate;


    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws java.io.IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout, unit);
    }

    public final Timeout i() {
        return this.delegate;
    }

    /**
     * Returns this wrapper, not the new delegate, so calls can be chained; every forwarded call
     * made afterwards reaches the new target.
     */
    public final ForwardingTimeout setDelegate(Timeout value) {
        Intrinsics.checkNotNullParameter(value, "delegate");
        this.delegate = value;
        return this;
    }

    public ForwardingTimeout(Timeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

}
