package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field as written and/or read when only exposed fields are. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Expose {
    /**
     * False keeps the field out of written JSON.
     */
    boolean serialize() default true;

    /**
     * False keeps the field from being read.
     */
    boolean deserialize() default true;
}
