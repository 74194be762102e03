/*
 * Stand-in for Animal Sniffer's annotation (a build-time checker, not shipped with the app): marks a
 * method whose newer-JRE calls the API-level check should not flag. It carries no behaviour.
 */
package org.codehaus.mojo.animal_sniffer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE})
public @interface IgnoreJRERequirement {
}
