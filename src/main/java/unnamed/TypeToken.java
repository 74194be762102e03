package unnamed;

import java.lang.reflect.Type;

/** A Java type, generic or not, with its raw class; equal tokens name equal types. */
public final class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    private TypeToken(Type type) {
        this.type = type;
        // This is the raw class of the type; for example, List<String> gives List.class.
        this.rawType = (Class<? super T>) GenericTypes.getRawType(type);
    }

    public static TypeToken<?> get(Type type) {
        return new TypeToken<>(type);
    }

    /** Same as get. */
    public static TypeToken<?> b(Type type) {
        return get(type);
    }

    public Type getType() {
        return type;
    }

    /** Same as getType. */
    public Type e() {
        return type;
    }

    public Class<? super T> getRawType() {
        return rawType;
    }

    /** Same as getRawType. */
    public Class<? super T> c() {
        return rawType;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and the hash use only the type, since rawType follows from it.
        return o instanceof TypeToken && type.equals(((TypeToken<?>) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        // getTypeName gives the full generic form, for example java.util.List<java.lang.String>.
        return type.getTypeName();
    }
}
