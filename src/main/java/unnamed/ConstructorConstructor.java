/*
 * get picks how to make an empty instance of a type and returns that choice as an
 * ObjectConstructor; each call to it makes a new instance. A concrete class uses its no-argument
 * constructor, even a private one. Otherwise a collection or map type gets a standard
 * implementation. Any other type gets a constructor that throws ParseFailure only when it is
 * called, so get itself never fails.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Gives the way to make an empty instance of a type: its constructor without arguments, or for a
 * collection or map interface a standard implementation.
 */
public final class ConstructorConstructor {

    @SuppressWarnings("unchecked")
    public <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
        Class<? super T> raw = typeToken.getRawType();
        // Interfaces count as abstract here, so they skip the constructor lookup.
        if (!Modifier.isAbstract(raw.getModifiers())) {
            try {
                Constructor<? super T> constructor = raw.getDeclaredConstructor();
                // Lets a private or package-private constructor be called from the lambda.
                constructor.setAccessible(true);
                return () -> {
                    try {
                        return (T) constructor.newInstance();
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new RuntimeException("Unable to invoke " + constructor, e);
                    } catch (InvocationTargetException e) {
                        // Rethrows with the constructor's own exception as the cause, not the
                        // reflection wrapper.
                        throw new RuntimeException("Unable to invoke " + constructor, e.getTargetException());
                    }
                };
            } catch (NoSuchMethodException ignored) {
                // falls through to the standard implementations below
            }
        }
        // Subtypes are tested before their supertypes, e.g. SortedSet gets TreeSet, Set gets
        // LinkedHashSet, Deque gets ArrayDeque, and List or Collection gets ArrayList.
        if (Collection.class.isAssignableFrom(raw)) {
            if (SortedSet.class.isAssignableFrom(raw)) {
                return () -> (T) new TreeSet<>();
            }
            if (Set.class.isAssignableFrom(raw)) {
                return () -> (T) new LinkedHashSet<>();
            }
            if (Queue.class.isAssignableFrom(raw)) {
                return () -> (T) new ArrayDeque<>();
            }
            return () -> (T) new ArrayList<>();
        }
        if (Map.class.isAssignableFrom(raw)) {
            if (SortedMap.class.isAssignableFrom(raw)) {
                return () -> (T) new TreeMap<>();
            }
            return () -> (T) new LinkedHashMap<>();
        }
        return () -> {
            throw new ParseFailure("Unable to create an instance of " + typeToken
                    + ": it has no constructor without arguments");
        };
    }

    /** Same as get. */
    public <T> ObjectConstructor<T> a(TypeToken<T> typeToken) {
        return get(typeToken);
    }
}
