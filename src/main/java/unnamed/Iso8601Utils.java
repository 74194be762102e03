package unnamed;

import java.text.ParseException;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;

/** Reads ISO 8601 dates: 2020-06-01, or a date and time with its zone (2020-06-01T10:15:30Z, ...+02:00). */
public final class Iso8601Utils {
    private Iso8601Utils() {
    }

    /** Parses the text from position's index to its end and moves the index to the end. */
    public static Date parse(String date, ParsePosition position) throws ParseException {
        String text = date.substring(position.getIndex());
        try {
            Date parsed;
            // A 'T' selects date and time, which must carry its zone offset. Otherwise the text is
            // a bare date taken as midnight UTC: 2020-06-01 gives 2020-06-01T00:00Z.
            if (text.indexOf('T') >= 0) {
                parsed = Date.from(OffsetDateTime.parse(text).toInstant());
            } else {
                parsed = Date.from(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant());
            }
            // The index moves only on success. On failure it stays where parsing began.
            position.setIndex(date.length());
            return parsed;
        } catch (DateTimeParseException e) {
            // The error index is shifted by the start position, so it points into the whole
            // string.
            ParseException failure = new ParseException("Failed to parse date [\"" + date + "\"]: " + e.getMessage(),
                    position.getIndex() + e.getErrorIndex());
            failure.initCause(e);
            throw failure;
        }
    }
}
