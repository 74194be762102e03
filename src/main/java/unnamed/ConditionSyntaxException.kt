package unnamed

/**
 * A device override condition of ResourceOverrideUtils that cannot be read.
 */
class ConditionSyntaxException(message: String, expression: String, cause: Throwable? = null) :
    Exception("$message: $expression", cause)
