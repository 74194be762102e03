/*
 * Serializes and deserializes Map types. create returns null for any type whose raw class is not a
 * Map. Otherwise it resolves the key and value types, fetches an adapter for each and an
 * ObjectConstructor for the map, and wraps them all in MapTypeAdapter. Reading accepts either a
 * JSON object or an array of [key, value] arrays, and a repeated key fails with ParseFailure.
 * Writing emits an object named by String.valueOf(key) unless complexMapKeySerialization is set.
 * When it is set, each key is first turned into a tree, and if any key becomes an array or object,
 * the whole map is written as an array of pairs.
 */
package unnamed;

import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapAdapterFactory implements AdapterFactory {

    public final ConstructorConstructor constructorConstructor;
    public final boolean complexMapKeySerialization;


    public MapAdapterFactory(ConstructorConstructor constructorConstructor,
                             boolean complexMapKeySerialization) {
        super();
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    /**
     * Keys of primitive or boxed boolean type get TypeAdapters.BOOLEAN directly; every other key
     * type is looked up through the registry.
     */
    public final TypeAdapter<?> getKeyAdapter(AdapterRegistry context, Type keyType) {
        return ((keyType != Boolean.TYPE) && (keyType != Boolean.class) ? context.getAdapter(TypeToken.get(keyType)) : TypeAdapters.BOOLEAN);
    }


    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(AdapterRegistry context, TypeToken<T> type) {
        final Type mapType = type.getType();
        if (!Map.class.isAssignableFrom(type.getRawType())) {
            return null;
        }

        // Index 0 holds the key type and index 1 the value type.
        final Type[] keyAndValueTypes = GenericTypes.getMapKeyAndValueTypes(mapType, GenericTypes.getRawType(mapType));
        TypeAdapter<?> keyAdapter = this.getKeyAdapter(context, keyAndValueTypes[0]);
        TypeAdapter<?> valueAdapter = context.getAdapter(TypeToken.get(keyAndValueTypes[1]));
        ObjectConstructor<T> constructor = constructorConstructor.get(type);

        return (TypeAdapter<T>) new MapTypeAdapter(context, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
    }

    public final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        public final TypeAdapter<K> keyTypeAdapter;
        public final TypeAdapter<V> valueTypeAdapter;
        public final ObjectConstructor<? extends Map<K, V>> mapConstructor;

        public MapTypeAdapter(AdapterRegistry context, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> mapConstructor) {
            // Both adapters are wrapped in RuntimeTypeAdapter together with their declared types.
            this.keyTypeAdapter = new RuntimeTypeAdapter<>(context, keyTypeAdapter, keyType);
            this.valueTypeAdapter = new RuntimeTypeAdapter<>(context, valueTypeAdapter, valueType);
            this.mapConstructor = mapConstructor;
        }

        /**
         * Turns a key tree that is a primitive or JSON null into a property name. A number goes
         * through String.valueOf(getNumber()), a boolean through Boolean.toString, and a string is
         * used as is; JSON null becomes the text "null". For example, the number 3 gives "3".
         * Arrays and objects hit AssertionError, and write calls this only after finding no such
         * key.
         */
        public final String keyToString(m55 keyElement) {
            String result;
            if (keyElement.isJsonPrimitive()) {
                r55 primitive = keyElement.getAsJsonPrimitive();
                if (primitive.isNumber()) {
                    result = String.valueOf(primitive.getNumber());
                } else if (primitive.isBoolean()) {
                    result = Boolean.toString(primitive.getAsBoolean());
                } else {
                    if (!primitive.isString()) {
                        throw new AssertionError();
                    }

                    result = primitive.getAsString();
                }
            } else {
                if (!keyElement.isJsonNull()) {
                    throw new AssertionError();
                }

                result = "null";
            }

            return result;
        }

        @Override
        public Map<K, V> read(JsonReader reader) throws MalformedURLException, UnknownHostException, ParseFailure {
            Map<K, V> result;
            JsonToken token = reader.peek();
            // The null token is consumed so the reader stays positioned correctly for whatever
            // comes next.
            if (token == JsonToken.NULL) {
                reader.nextNull();
                result = null;
            } else {
                Map map = (Map) mapConstructor.get();
                K key;
                V value;
                // Array form: each element is an inner array read as a key followed by its value.
                if (token == JsonToken.BEGIN_ARRAY) {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginArray();
                        key = this.keyTypeAdapter.read(reader);
                        value = this.valueTypeAdapter.read(reader);
                        // A non-null result from put means the key already held a value, which is
                        // reported as a duplicate.
                        if (map.put(key, value) != null) {
                            throw new ParseFailure("duplicate key: " + key);
                        }
                        reader.endArray();
                    }

                    reader.endArray();
                } else {
                    reader.beginObject();

                    while (reader.hasNext()) {
                        // Makes the pending property name readable as a value, so the key adapter
                        // rather than nextName decodes it.
                        reader.promoteNameToValue();
                        key = this.keyTypeAdapter.read(reader);
                        value = this.valueTypeAdapter.read(reader);
                        if (map.put(key, value) != null) {
                            throw new ParseFailure("duplicate key: " + key);
                        }
                    }

                    reader.endObject();
                }

                result = map;
            }

            return result;
        }


        @Override
        public void write(JsonWriter writer, Map<K, V> map) throws IOException {
            boolean hasComplexKeys;
            if (map == null) {
                writer.nullValue();
            } else if (!complexMapKeySerialization) {
                writer.beginObject();

                TypeAdapter valueAdapter;
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    writer.name(String.valueOf(entry.getKey()));
                    valueAdapter = valueTypeAdapter;
                    valueAdapter.write(writer, entry.getValue());
                }

                writer.endObject();
            } else {
                // All keys are converted before anything is written, because the output shape
                // depends on whether any key is complex. keys and values stay parallel by index.
                List keys = new ArrayList(map.size());
                List values = new ArrayList(map.size());
                hasComplexKeys = false;

                for (Map.Entry<K, V> entry : map.entrySet()) {
                    m55 keyElement = keyTypeAdapter.toJsonTree(entry.getKey());
                    keys.add(keyElement);
                    values.add(entry.getValue());
                    // For example, keys that become 1 and [1,2] set the flag, and the output is
                    // [[1,v1],[[1,2],v2]].
                    hasComplexKeys |= keyElement.isJsonArray() || keyElement.isJsonObject();
                }

                if (hasComplexKeys) {
                    writer.beginArray();
                    int i = 0;

                    for (int size = keys.size(); i < size; ++i) {
                        writer.beginArray();
                        JsonIo.write((m55) keys.get(i), writer);
                        valueTypeAdapter.write(writer, (V) values.get(i));
                        writer.endArray();
                    }

                    writer.endArray();
                } else {
                    // Every key is a primitive or null here, so each can be used as an object
                    // name; a true key is written as "true".
                    writer.beginObject();
                    int i = 0;

                    for (int size = keys.size(); i < size; ++i) {
                        writer.name(keyToString((m55) keys.get(i)));
                        valueTypeAdapter.write(writer, (V) values.get(i));
                    }

                    writer.endObject();
                }
            }

        }
    }


}
