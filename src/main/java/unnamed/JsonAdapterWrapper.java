/*
 * TypeAdapter that uses a custom serializer and deserializer when they are given, converting
 * through an intermediate tree that JsonIo reads or writes, and otherwise falls back to a delegate
 * adapter fetched lazily from the registry. Nulls are handled here, so the custom callbacks never
 * see a JSON null or a null value.
 */
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class JsonAdapterWrapper <T> extends TypeAdapter<T> {

    /**
     * One instance serves as both the serializer hook and the deserializer hook.
     */
    public final AdapterContext context = new AdapterContext();
    public TypeAdapter<T> delegate;
    public final TypedSerializer<T> serializer;
    public final TypedDeserializer<T> deserializer;
    public final AdapterRegistry registry;
    public final TypeToken<T> typeToken;
    public final AdapterFactory excluder;

    public JsonAdapterWrapper(
            TypedSerializer<T> serializer,
            TypedDeserializer<T> deserializer,
            AdapterRegistry registry,
            TypeToken<T> typeToken,
            AdapterFactory excluder)
    {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.registry = registry;
        this.typeToken = typeToken;
        this.excluder = excluder;
    }

    @Override
    public T read(JsonReader in) throws MalformedURLException, UnknownHostException, ParseFailure {
        if (this.deserializer == null)
        {
            // Without a deserializer, reading goes to the delegate even when a serializer exists,
            // so each direction is chosen on its own.
            return getDelegate().read(in);
        } else
        {
            m55 source = JsonIo.parse(in);
            if (source.isNull())
            {
                return null;
            } else
            {
                T value;
                    value = this.deserializer.deserialize(source, this.typeToken.getType(), (DeserializerHook) this.context);

                return value;
            }
        }
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException
    {
        if (this.serializer == null)
        {
            getDelegate().write(out, value);
            return;
        }

        if ((value == null))
        {
            out.nullValue();
            return;
        }

            m55 valueNode = this.serializer.serialize(value, this.typeToken.getType(), (SerializerHook) this.context);
            JsonIo.write(valueNode, out);

    }

    public final TypeAdapter<T> getDelegate() {
        TypeAdapter delegate = this.delegate;
        if (delegate == null) {
            // Looked up on first use, with excluder passed to getDelegateAdapter, then cached in
            // the field so later reads and writes reuse it.
            delegate = this.registry.getDelegateAdapter(this.excluder, this.typeToken);
            this.delegate = (TypeAdapter<T>) delegate;
            return delegate;
        } else {
            return delegate;
        }
    }

    public final class AdapterContext implements SerializerHook, DeserializerHook {

    }
}
