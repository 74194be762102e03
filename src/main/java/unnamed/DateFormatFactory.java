/*
 * Builds a US-locale SimpleDateFormat by joining a date pattern and a time pattern with one space.
 * For example, create(DateFormat.MEDIUM, DateFormat.SHORT) gives the pattern "MMM d, yyyy h:mm a".
 * A style other than the four named ones makes the matching helper throw IllegalArgumentException.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** The US date-time formats of Java before 9, so dates written then can still be read. */
public final class DateFormatFactory {
    private DateFormatFactory() {
    }

    /** dateStyle and timeStyle are DateFormat's FULL, LONG, MEDIUM (= DEFAULT) or SHORT. */
    public static DateFormat create(int dateStyle, int timeStyle) {
        // datePattern runs before timePattern, so when both styles are bad, the exception reports
        // the date style.
        return new SimpleDateFormat(datePattern(dateStyle) + " " + timePattern(timeStyle), Locale.US);
    }

    private static String datePattern(int style) {
        switch (style) {
            case DateFormat.FULL:
                return "EEEE, MMMM d, yyyy";
            case DateFormat.LONG:
                return "MMMM d, yyyy";
            case DateFormat.MEDIUM:
                return "MMM d, yyyy";
            case DateFormat.SHORT:
                return "M/d/yy";
            default:
                throw new IllegalArgumentException("Unknown date style " + style);
        }
    }

    /**
     * FULL and LONG give the same time pattern, and only these two end in the zone name.
     */
    private static String timePattern(int style) {
        switch (style) {
            case DateFormat.FULL:
            case DateFormat.LONG:
                return "h:mm:ss a z";
            case DateFormat.MEDIUM:
                return "h:mm:ss a";
            case DateFormat.SHORT:
                return "h:mm a";
            default:
                throw new IllegalArgumentException("Unknown time style " + style);
        }
    }
}
