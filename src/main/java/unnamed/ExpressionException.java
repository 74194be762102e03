package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExpressionException extends Exception {

  public ExpressionException(String message, String expression, Throwable cause) {
    super(message + ": " + expression, cause);

    Preconditions.checkParameterNotNull(message, "message");
    Preconditions.checkParameterNotNull(expression, "expression");
  }

  public ExpressionException(String message, String expression, Throwable cause, int mask, DefaultConstructorMarker marker) {
    this(message, expression, (mask & 4) != 0 ? null : cause);
  }
}
