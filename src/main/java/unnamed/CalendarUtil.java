package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** UTC calendar helpers for CalendarMonth: every calendar it hands out is in UTC. */
public final class CalendarUtil {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private CalendarUtil() {
    }

    /** A cleared UTC calendar (the epoch). */
    public static Calendar newCalendar() {
        Calendar calendar = Calendar.getInstance(UTC);
        // clear() resets every field, so the calendar starts at the epoch rather than now.
        calendar.clear();
        return calendar;
    }

    /** A UTC calendar at the same instant as source, or now when source is null. */
    public static Calendar copyOf(Calendar source) {
        Calendar calendar = Calendar.getInstance(UTC);
        if (source != null) {
            // Only the instant is copied; the zone is UTC whatever the source's zone was.
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    /** Today at midnight UTC. */
    public static Calendar currentCalendar() {
        // The date is read in the device's default zone, then set as midnight UTC, so it does not
        // shift a day.
        Calendar now = Calendar.getInstance();
        Calendar calendar = newCalendar();
        calendar.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }

    /** Month and year, e.g. "March 2026", formatted in UTC. */
    public static SimpleDateFormat getLabelFormat() {
        // LLLL is the stand-alone month name, the form used when no day is shown.
        SimpleDateFormat format = new SimpleDateFormat("LLLL, yyyy", Locale.getDefault());
        format.setTimeZone(UTC);
        return format;
    }
}
