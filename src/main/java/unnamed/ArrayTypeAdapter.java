/*
 * Converts Java arrays, including generic array types, to and from JSON arrays. FACTORY accepts
 * only array types, gets the component type's adapter from the registry, and builds an adapter
 * that wraps it in a RuntimeTypeAdapter for each element. Reading buffers elements in a list, then
 * copies them into an array of the component class. Writing walks any array reflectively. A JSON
 * null maps to a null array in both directions.
 */
package unnamed;

import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E>
extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {

        @Override
        public <T> TypeAdapter<T> create(AdapterRegistry gson, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            // Returning null declines the type: a generic array type always passes, and a Class
            // passes only when it is an array.
            if (!(type instanceof GenericArrayType)) {
                if (type instanceof Class) {
                    if (!((Class)type).isArray()) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            Type componentType = GenericTypes.getArrayComponentType(type);
            TypeAdapter componentAdapter = gson.getAdapter(TypeToken.get(componentType));
            // The raw component class is kept so read can build an array of the right element
            // type. For int[] it is int, so read creates an int[] and Array.set unboxes each
            // Integer.
            return new ArrayTypeAdapter(gson, componentAdapter, GenericTypes.getRawType(componentType));
        }
    };
    public final TypeAdapter<E> componentAdapter;
    public final Class<E> componentClass;

    public ArrayTypeAdapter(AdapterRegistry gson, TypeAdapter<E> typeAdapter, Class<E> class_) {
        this.componentAdapter = new RuntimeTypeAdapter<E>(gson, typeAdapter, class_);
        this.componentClass = class_;
    }

    @Override
    public Object read(JsonReader jsonReader) throws MalformedURLException, UnknownHostException, ParseFailure {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Elements go into a list first because the count is known only once the closing bracket
        // is reached.
        List<Object> list = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            E e = this.componentAdapter.read(jsonReader);
            list.add(e);
        }
        jsonReader.endArray();
        int n = list.size();
        // An empty JSON array yields a zero-length array of the component class, not null.
        Object array = Array.newInstance(this.componentClass, n);
        for (int i = 0; i < n; ++i) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        // Array.getLength and Array.get also accept primitive arrays, boxing each element before
        // it reaches the component adapter.
        int n = Array.getLength(object);
        for (int i = 0; i < n; ++i) {
            Object e = Array.get(object, i);
            this.componentAdapter.write(jsonWriter, (E)e);
        }
        jsonWriter.endArray();
    }
}
