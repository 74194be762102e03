package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Writes a value with the adapter of its runtime class where that is more specific than the declared
 * type's (a field declared Object holding a String is written as a string). Reads as declared.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final AdapterRegistry registry;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(AdapterRegistry registry, TypeAdapter<T> delegate, Type type) {
        this.registry = registry;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws MalformedURLException, UnknownHostException {
        // Reading has no value whose class could be looked at, so it always uses the declared
        // type's adapter.
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // Only a non-null value whose class differs from the declared type is looked up again; a
        // parameterized declared type always keeps the delegate.
        if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)
                && value.getClass() != type) {
            TypeAdapter<T> runtimeAdapter = (TypeAdapter<T>) registry.getAdapter(TypeToken.get(value.getClass()));
            // The reflective adapter of the runtime class loses only to an adapter chosen for the
            // declared type; any other runtime adapter wins.
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        // A null value always goes to the delegate, so the delegate's null handling applies.
        chosen.write(out, value);
    }
}
