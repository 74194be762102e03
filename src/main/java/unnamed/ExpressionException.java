/*
 * Checked exception whose message is the given message, then ": ", then the expression. For
 * example, "bad token" and "a+" give "bad token: a+".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpressionException extends Exception {

  public ExpressionException(String message, String expression, Throwable cause) {
    super(message + ": " + expression, cause);

    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(expression, "expression");
  }

  /**
   * A set 4 bit in mask replaces cause with null.
   */
  public ExpressionException(String message, String expression, Throwable cause, int mask, DefaultConstructorMarker marker) {
    this(message, expression, (mask & 4) != 0 ? null : cause);
  }
}
