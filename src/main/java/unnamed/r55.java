/*
 * Holds one scalar value in field a, which is a Boolean, a Number or a String; a Character is
 * stored as a one-char String. The typed getters return the value directly when it already has the
 * asked type and otherwise parse its text. equals and hashCode compare numbers by value rather
 * than by boxed type. The named methods at the end each forward to one of the short-named ones.
 */
package unnamed;

import java.math.BigInteger;

public final class r55
extends m55 {
    /**
     * Primitive and boxed types that x accepts besides String. A value matches when one of these
     * types isAssignableFrom its class.
     */
    public static final Class<?>[] b;
    public Object a;

    static {
        Class[] types = new Class[]{Integer.TYPE, Long.TYPE, Short.TYPE, Float.TYPE, Double.TYPE, Byte.TYPE, Boolean.TYPE, Character.TYPE, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};
        b = types;
    }

    public r55(Boolean value) {
        this.z(value);
    }

    public r55(Number number) {
        this.z(number);
    }

    public r55(String string) {
        this.z(string);
    }

    /**
     * True only for the whole-number types BigInteger, Long, Integer, Short and Byte; Double,
     * Float and any other Number give false.
     */
    public static boolean u(r55 primitive) {
        boolean result = false;
        if (!(primitive.a instanceof Number)) return result;
        if (primitive.a instanceof BigInteger || primitive.a instanceof Long || primitive.a instanceof Integer || primitive.a instanceof Short || primitive.a instanceof Byte) {
            result = true;
        }
        return result;
    }

    public static boolean x(Object value) {
        if (value instanceof String) {
            return true;
        }
        // getClass throws NullPointerException on a null value. A BigDecimal matches none of the
        // listed types, so x returns false for it, but z still accepts it through its own
        // instanceof Number check.
        Class clazz = value.getClass();
        Class[] types = r55.b;
        int length = types.length;
        int index = 0;
        while (index < length) {
            if (types[index].isAssignableFrom(clazz)) {
                return true;
            }
            ++index;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o == null) return false;
        if (r55.class != o.getClass()) return false;
        r55 other = (r55)o;
        if (this.a == null) {
            result = other.a == null;
            return result;
        }
        // Two whole numbers compare by their long value, so Integer 5 equals Long 5.
        if (r55.u(this) && r55.u(other)) {
            if (this.r().longValue() == other.r().longValue()) return result;
            return false;
        }
        Object value = this.a;
        if (!(value instanceof Number)) return value.equals(other.a);
        if (!(other.a instanceof Number)) return value.equals(other.a);
        // Other pairs of numbers compare as doubles, so Integer 1 equals Double 1.0. A String such
        // as "1" never equals a Number, because that case is handled by the equals calls above.
        double thisValue = this.r().doubleValue();
        double otherValue = other.r().doubleValue();
        if (thisValue == otherValue) return result;
        // Two NaN values count as equal.
        if (!Double.isNaN(thisValue)) return false;
        if (Double.isNaN(otherValue)) return result;
        return false;
    }

    @Override
    public int hashCode() {
        Object value = this.a;
        if (value == null) {
            return 31;
        }
        long bits;
        // Whole numbers hash from their long value and other numbers from their double bits, with
        // the high and low 32 bits XORed together. For example, Long 5 gives bits 5, and 0 ^ 5
        // gives a hash of 5.
        if (r55.u(this)) {
            bits = this.r().longValue();
        } else {
            value = this.a;
            if (!(value instanceof Number)) {
                return value.hashCode();
            }
            bits = Double.doubleToLongBits(this.r().doubleValue());
        }
        return (int)(bits >>> 32 ^ bits);
    }

    /**
     * Returns the held Boolean when there is one. Otherwise it parses s(), so a Number, or any
     * string other than "true" in any case, gives false.
     */
    public boolean m() {
        if (!this.t()) return Boolean.parseBoolean(this.s());
        return this.n();
    }

    public Boolean n() {
        return (Boolean)this.a;
    }

    public double o() {
        double result = this.w() ? this.r().doubleValue() : Double.parseDouble(this.s());
        return result;
    }

    public int p() {
        // Numbers convert directly. Strings are parsed and throw NumberFormatException on bad text
        // such as "1.5" here; a held Boolean also fails to parse. o and q follow the same pattern.
        int result = this.w() ? this.r().intValue() : Integer.parseInt(this.s());
        return result;
    }

    public long q() {
        long result = this.w() ? this.r().longValue() : Long.parseLong(this.s());
        return result;
    }

    public Number r() {
        Object value = this.a;
        // A held String is wrapped in an i65 so it can be returned as a Number. A held Boolean
        // makes the cast below throw ClassCastException.
        if (value instanceof String) {
            return new i65((String)this.a);
        }
        return (Number)value;
    }

    public String s() {
        // Numbers and Booleans are turned into text with toString; anything else is cast to
        // String.
        if (this.w()) {
            String string = this.r().toString();
            return string;
        }
        if (this.t()) {
            String string = this.n().toString();
            return string;
        }
        String string = (String)this.a;
        return string;
    }

    public boolean t() {
        return this.a instanceof Boolean;
    }

    public boolean w() {
        return this.a instanceof Number;
    }

    public boolean y() {
        return this.a instanceof String;
    }

    public void z(Object value) {
        // A Character becomes a one-char String. Any other value must be a Number or pass x, and
        // the result of that check is given to d65.a before the value is stored.
        if (value instanceof Character) {
            value = String.valueOf(((Character)value).charValue());
        } else {
            boolean supported = value instanceof Number || r55.x(value);
            d65.a(supported);
        }
        this.a = value;
    }

    /** Same as w. */
    public boolean isNumber() {
        return this.w();
    }

    /** Same as r. */
    public Number getNumber() {
        return this.r();
    }

    /** Same as t. */
    public boolean isBoolean() {
        return this.t();
    }

    /** Same as m. */
    public boolean getAsBoolean() {
        return this.m();
    }

    /** Same as y. */
    public boolean isString() {
        return this.y();
    }

    /** Same as s. */
    public String getAsString() {
        return this.s();
    }
}
