package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the class that converts a field: a TypeAdapter, an AdapterFactory, a TypedSerializer and/or
 * a TypedDeserializer.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonAdapter {
    /**
     * JsonAdapterAnnotationTypeAdapterFactory instantiates this class; any other kind of class
     * makes it throw IllegalArgumentException.
     */
    Class<?> value();
}
