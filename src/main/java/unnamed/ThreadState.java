package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The saved states of a context's thread elements, appended in fold order and taken back in the same order. */
public final class ThreadState {
    public final CoroutineContext context;
    private final Object[] values;
    private int index;

    public ThreadState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
    }

    public void append(Object value) {
        // take() reads from the same index, so start() must reset it between appending and taking.
        this.values[this.index++] = value;
    }

    public Object take() {
        return this.values[this.index++];
    }

    public void start() {
        this.index = 0;
    }
}
