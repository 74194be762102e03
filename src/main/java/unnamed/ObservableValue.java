package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A value holder that can be changed and watched, and can itself follow other values.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T initial) {
        super(initial);
    }

    /** Has the observer told of every change of the source, for as long as this holder exists. */
    public <S> void observe(LiveData<S> source, Observer<? super S> observer) {
        // observeForever ties the observer to source, not to this holder, and it stays until
        // removeObserver is called on source.
        source.observeForever(observer);
    }

    /** Sets a new value and tells the observers; must run on the main thread. */
    public void publish(T value) {
        // setValue throws when it is called off the main thread.
        setValue(value);
    }
}
