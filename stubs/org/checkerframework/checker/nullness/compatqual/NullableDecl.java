// Stand-in for the Checker Framework's compat-qual nullness annotation (checker-qual is not a
// dependency); the bundled Guava pieces mark nullable parameters with it. No checking is done.
package org.checkerframework.checker.nullness.compatqual;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NullableDecl {
}
