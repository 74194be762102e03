/*
 * Converts Date values to and from JSON strings, with a JSON null standing for a null Date. The
 * constructor builds an ordered list of DateFormat instances. parse tries them in that order and
 * falls back to ISO 8601, while write always formats with the first entry. The shared formats list
 * is used only inside the synchronized parse and write, because DateFormat objects keep mutable
 * state.
 */
package unnamed;

import android.util.JsonToken;
import android.util.JsonWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final AdapterFactory FACTORY = new AdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(AdapterRegistry registry, TypeToken<T> type) {
            // Matches only the exact Date class, not its subclasses; every other type gets null.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : (TypeAdapter<T>) 
            null;
        }
        
    };
    /**
     * Index 0 is always the US-locale format, which write relies on.
     */
    public final List<DateFormat> formats;

    public DateTypeAdapter()
    {
        formats = new ArrayList<>();
        final Locale english = Locale.US;
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, english));
        // Skips adding a second copy of the US format when the device locale is already US.
        if (!Locale.getDefault().equals(english)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (PlatformUtils.isDateFormatFactorySupported()) {
            formats.add(DateFormatFactory.create(DateFormat.DEFAULT,
                    DateFormat.DEFAULT));
        }
    }
    
    public final synchronized Date parse(final String date) {
        for (final DateFormat format : formats) {
            try {
                // The first format that accepts the text wins; a ParseException just moves on to
                // the next format.
                return format.parse(date);
            } catch (final ParseException ignored) {
            }
        }
        try {
            // Reached only when no format in the list succeeds; a failure here wraps the input
            // text in ParseFailure.
            return Iso8601Utils.parse(date, new ParsePosition(0));
        } catch (final ParseException e) {
            throw new ParseFailure(date, e);
        }
    }
    
    @Override
    public Date read(final JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return parse(reader.nextString());
    }
    
    @Override
    public synchronized void write(final JsonWriter writer, final Date date) throws IOException {
        if (date == null) {
            writer.nullValue();
            return;
        }
        // Output always uses the US format, so text written on a device in any locale reads back
        // through the first entry in parse.
        writer.value(formats.get(0).format(date));
    }
}
