/*
 * Keeps a number as its text and parses that text on every conversion, so nothing is cached and
 * text that is not a number only fails when a value is asked for.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A number kept as the text it was read from (the bundled Gson's lazily parsed number); each
 * conversion parses the text.
 */
public final class i65 extends Number {
    private final String value;

    public i65(String value) {
        this.value = value;
    }

    /**
     * Tries int, then long cut to its low 32 bits ("4294967297" gives 1), then BigDecimal, which
     * truncates "1.9" to 1.
     */
    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException e2) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    /**
     * Equality and hash go by the text, so "1" and "1.0" are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof i65) {
            return value.equals(((i65) obj).value);
        }
        return false;
    }
}
