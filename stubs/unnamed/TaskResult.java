package unnamed;

/**
 * Stand-in for an ad SDK internal: the two numbers a signal method returns as one text, "primary,secondary".
 * A part that is missing or not a number reads as -1, the value the signal record keeps for "unknown".
 */
public final class TaskResult {
    public final Long primaryValue;
    public final Long secondaryValue;

    public TaskResult(String value) {
        String[] parts = value == null ? new String[0] : value.split(",", -1);
        this.primaryValue = parse(parts, 0);
        this.secondaryValue = parse(parts, 1);
    }

    private static Long parse(String[] parts, int index) {
        if (index >= parts.length) {
            return -1L;
        }
        try {
            return Long.valueOf(parts[index].trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
