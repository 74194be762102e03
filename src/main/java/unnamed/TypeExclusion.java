/*
 * Decides which classes and fields a JSON adapter registry should skip. The rules come from a
 * version number checked against Since/Until annotations, a mask of excluded field modifiers,
 * inner-class and Expose settings, and separate strategy lists for each direction. create wraps an
 * excluded type in an adapter that writes null or skips the input value, and hands the other
 * direction to a lazily fetched delegate. isExcludedField applies the same rules to single fields.
 * By default transient and static fields and anonymous or local classes are excluded.
 */
package unnamed;

import android.util.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

public final class TypeExclusion implements AdapterFactory, Cloneable {
    /**
     * Shared instance with default settings. clone makes a shallow copy, so the strategy lists
     * stay shared until they are reassigned.
     */
    public static final TypeExclusion DEFAULT = new TypeExclusion();
    /** -1.0 turns the version checks off. */
    public double version = -1.0;
    /**
     * Bit mask of java.lang.reflect.Modifier flags. A field having any one of them is excluded.
     */
    public int excludedModifiers = Modifier.TRANSIENT | Modifier.STATIC;
    public boolean serializeInnerClasses = true;
    public boolean requireExpose;
    public List<ExclusionStrategy> serializationStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializationStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(final AdapterRegistry gson, final TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();

        boolean excludeClass = this.isExcludedClass(rawType);
        boolean skipSerialize = excludeClass || this.hasMatchingStrategy(rawType, true);
        boolean skipDeserialize = excludeClass || this.hasMatchingStrategy(rawType, false);

        // A null result means this factory supplies no adapter for the type.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        // The adapter captures both flags, so a type can be skipped in one direction while the
        // other direction still goes to the delegate.
        return new TypeAdapter<T>() {
            /** Created lazily on first use. */
            public TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader in) throws MalformedURLException, UnknownHostException {
                if (skipDeserialize) {
                    in.H0();
                    return null;
                }
                return getDelegate().read(in);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }
                getDelegate().write(out, value);
            }

            // Not synchronized: concurrent first calls may each fetch the delegate, and the later
            // assignment replaces the earlier one.
            public final TypeAdapter<T> getDelegate() {
                TypeAdapter<T> d = delegate;
                return d != null
                        ? d
                        : (delegate = gson.getDelegateAdapter(TypeExclusion.this, type));
            }
        };
    }

    @Override
    public TypeExclusion clone() {
        try {
            return (TypeExclusion) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean isExcludedType(Class<?> c, boolean serialization) {
        return isExcludedClass(c) || hasMatchingStrategy(c, serialization);
    }

    public final boolean isExcludedClass(Class<?> clazz) {
        // When version is not -1.0, a class is excluded if its Since value is above version or its
        // Until value is at or below it. With version 2.0, @Since(2.5) and @Until(2.0) exclude the
        // class, while @Since(2.0) and @Until(2.5) keep it.
        if (version != -1.0
                && !this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) return true;
        if (!serializeInnerClasses && this.isInnerClass(clazz)) {
            return true;
        }
        return this.isAnonymousOrLocal(clazz);
    }

    public final boolean hasMatchingStrategy(Class<?> clazz, boolean serialization) {
        // Returns true at the first strategy for the chosen direction that skips the class. An
        // empty list never excludes anything.
        for (ExclusionStrategy exclusionStrategy : serialization
                ? serializationStrategies
                : deserializationStrategies) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    public boolean isExcludedField(Field field, boolean serialize) {
        // Any overlap between the field's modifiers and excludedModifiers excludes the field. With
        // the default mask, that means transient and static fields.
        if ((excludedModifiers & field.getModifiers()) != 0) {
            return true;
        }

        if (version != -1.0
                && !this.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }

        if (field.isSynthetic()) {
            return true;
        }

        if (requireExpose) {
            Expose annotation = field.getAnnotation(Expose.class);
            // With requireExpose set, a field needs an Expose annotation whose flag for the
            // current direction is true. For example, @Expose(serialize = false) keeps the field
            // for deserialization only.
            if (annotation == null
                    || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }

        // The inner-class and anonymous checks look at the field's declared type, not at the class
        // that declares the field.
        if (!serializeInnerClasses && this.isInnerClass(field.getType())) {
            return true;
        }

        if (this.isAnonymousOrLocal(field.getType())) {
            return true;
        }

        List<ExclusionStrategy> list = serialize ? serializationStrategies : deserializationStrategies;
        if (!list.isEmpty()) {
            // FieldAttributes is built only when at least one strategy exists for this direction.
            FieldAttributes fieldAttributes = new FieldAttributes(field);
            for (ExclusionStrategy exclusionStrategy : list) {
                if (exclusionStrategy.shouldSkipField(fieldAttributes)) {
                    return true;
                }
            }
        }

        return false;
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum types are exempt because an enum constant with a body is an anonymous class.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isInnerClass(Class<?> clazz) {
        // Only non-static member classes count. Top-level, static nested, local and anonymous
        // classes return false.
        return clazz.isMemberClass() && !this.isStatic(clazz);
    }

    public final boolean isStatic(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    public final boolean isValidSince(Since annotation) {
        // A missing annotation always passes. Since passes when its value is at most version,
        // while Until passes only while version is strictly below its value.
        return annotation == null || annotation.value() <= version;
    }

    public final boolean isValidUntil(Until annotation) {
        return annotation == null || annotation.value() > version;
    }

    public final boolean isValidVersion(Since since, Until until) {
        return this.isValidSince(since) && this.isValidUntil(until);
    }
}
