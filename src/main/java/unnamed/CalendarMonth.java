/*
 * Represents one calendar month as a snapshot of a Calendar pinned to day 1, with its year,
 * zero-based month, day counts, display label and start time computed once in the constructor. The
 * factories of, fromMillis, now and plusMonths each build a Calendar and hand it to that
 * constructor. Equality and hashing use only year and month, while compareTo compares the full
 * calendars. The parcel form keeps only year and month and is rebuilt through of.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarMonth implements Comparable<CalendarMonth>, Parcelable
{
    public static final Creator<CalendarMonth> CREATOR = new Creator<CalendarMonth>()
    {
        @Override
        public CalendarMonth createFromParcel(Parcel parcel)
        {
            int year = parcel.readInt();
            int month = parcel.readInt();
            return CalendarMonth.of(year, month);
        }

        @Override
        public CalendarMonth[] newArray(int size)
        {
            return new CalendarMonth[size];
        }
    };
    public final Calendar calendar;
    public final int month;
    public final int year;
    public final int daysInWeek;
    public final int daysInMonth;
    public final String label;
    public final long timeInMillis;

    public CalendarMonth(Calendar source)
    {
        // Field 5 is DAY_OF_MONTH. This changes the caller's calendar before it is copied, and
        // every derived field below depends on the date being the first.
        source.set(5, 1);
        this.calendar = CalendarUtil.copyOf(source);
        this.month = this.calendar.get(2);
        this.year = this.calendar.get(1);
        // getMaximum(DAY_OF_WEEK) is the largest day-of-week value, 7 for a Gregorian calendar,
        // and firstDayOffset uses it to wrap.
        this.daysInWeek = this.calendar.getMaximum(7);
        this.daysInMonth = this.calendar.getActualMaximum(5);
        this.label = CalendarUtil.getLabelFormat().format(this.calendar.getTime());
        this.timeInMillis = this.calendar.getTimeInMillis();
    }

    public static CalendarMonth of(int year, int month)
    {
        Calendar calendar = CalendarUtil.newCalendar();
        calendar.set(1, year);
        calendar.set(2, month);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth fromMillis(long millis)
    {
        Calendar calendar = CalendarUtil.newCalendar();
        calendar.setTimeInMillis(millis);
        return new CalendarMonth(calendar);
    }

    public static CalendarMonth now()
    {
        return new CalendarMonth(CalendarUtil.currentCalendar());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        else if(!(o instanceof CalendarMonth))
        {
            return false;
        }
        else
        {
            CalendarMonth other = (CalendarMonth)o;
            return this.month == other.month && this.year == other.year;
        }
    }

    @Override
    public int compareTo(CalendarMonth other)
    {
        return this.calendar.compareTo(other.calendar);
    }

    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{this.month, this.year});
    }

    public int firstDayOffset()
    {
        // Counts the columns between the week's first day and this month's first day. If the month
        // starts on Sunday (1) and weeks start on Monday (2), 1 - 2 = -1 wraps to 6.
        int offset = this.calendar.get(7) - this.calendar.getFirstDayOfWeek();
        return offset < 0?offset + this.daysInWeek:offset;
    }

    public long millisForDay(int day)
    {
        Calendar calendar = CalendarUtil.copyOf(this.calendar);
        // Works on a copy so the stored calendar stays on day 1.
        calendar.set(5, day);
        return calendar.getTimeInMillis();
    }

    public String getLabel()
    {
        return this.label;
    }

    public long getTimeInMillis()
    {
        return this.calendar.getTimeInMillis();
    }

    public CalendarMonth plusMonths(int months)
    {
        Calendar calendar = CalendarUtil.copyOf(this.calendar);
        calendar.add(2, months);
        return new CalendarMonth(calendar);
    }

    public int monthsUntil(CalendarMonth other)
    {
        if(!(this.calendar instanceof GregorianCalendar))
        {
            throw new IllegalArgumentException("Only Gregorian calendars are supported.");
        }
        else
        {
            // Counts whole months from year and month alone. From year Y month 10 to year Y+1
            // month 2 gives 12 + (2 - 10) = 4, and an earlier target gives a negative count.
            return (other.year - this.year) * 12 + (other.month - this.month);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.year);
        // Year is written before month, the order in which createFromParcel reads them back.
        parcel.writeInt(this.month);
    }
}
