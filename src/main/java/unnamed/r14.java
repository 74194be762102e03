/*
 * Message type with a bit field zzc, a long, two strings, an int, a boolean and four list fields,
 * plus a nested builder a. The static default instance zzm is registered with x74 when the class
 * loads, and each new builder starts from it. Reads return the fields directly. Writes through the
 * builder first call u() while its flag i is set, then change the message in place, copying a list
 * field first if it is not yet mutable. r switches on u14.a[i - 1] to create instances or
 * builders, or to return the default instance, a lazily built shared parser, or a value built by
 * x74.s.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class r14 extends x74<r14, r14.a> implements l94 {
    /**
     * Created lazily in case 5 using double-checked locking. The field is volatile, so other
     * threads see the parser only after it has been fully published.
     */
    private static volatile s94<r14> zzn;
    /**
     * Shared default instance; Q, R and every new builder use it.
     */
    private static final r14 zzm = new r14();
    private int zzc;
    private long zzd;
    private int zzf;
    private boolean zzk;
    private String zze = "";
    private f84<s14> zzg = x74.A();
    private f84<q14> zzh = x74.A();
    private f84<h14> zzi = x74.A();
    private String zzj = "";
    private f84<j24> zzl = x74.A();

    static {
        x74.u(r14.class, zzm);
    }

    public static void D(r14 message) {
        message.S();
    }

    public static void E(r14 message, int i, q14 value) {
        message.C(i, value);
    }

    public static r14.a P() {
        return (r14.a) zzm.w();
    }

    public static r14 Q() {
        return zzm;
    }

    public static r14 R() {
        return zzm;
    }

    public final q14 B(int i) {
        return zzh.get(i);
    }

    public final void C(int i, q14 value) {
        // Calling getClass() throws NullPointerException for a null value before the list is
        // touched.
        value.getClass();
        f84<q14> list = this.zzh;
        // Copy the list before writing if it is not mutable yet.
        if (!list.a()) {
            this.zzh = x74.p(list);
        }
        this.zzh.set(i, value);
    }

    /**
     * True when bit 0 of zzc is set; J tests bit 1 in the same way.
     */
    public final boolean G() {
        return (zzc & 1) != 0;
    }

    public final long I() {
        return zzd;
    }

    public final boolean J() {
        return (zzc & 2) != 0;
    }

    public final String K() {
        return zze;
    }

    public final List<s14> L() {
        return zzg;
    }

    public final int M() {
        return zzh.size();
    }

    public final List<h14> N() {
        return zzi;
    }

    public final boolean O() {
        return zzk;
    }

    /**
     * Replaces zzi with a new list from x74.A() rather than clearing it, so a list object returned
     * earlier by N is left as it was.
     */
    public final void S() {
        zzi = x74.A();
    }

    @Override
    public final Object r(int i, Object argument1, Object argument2) {
        // The mapped value selects the operation, and any value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (u14.a[i - 1]) {
            case 1:
                return new r14();
            case 2:
                return new r14.a(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", s14.class, "", q14.class, "", h14.class,
                            "", "", "", j24.class};
                    return x74.s(zzm,
                            "",
                            objects);
                }
            case 4:
                return zzm;
            case 5:
                {
                    s94 parser = r14.zzn;
                    if (parser == null) {
                        synchronized (r14.class) {
                            parser = r14.zzn;
                            if (parser == null) {
                                parser = new x74.a<>(zzm);
                                r14.zzn = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder over the message h, inherited from x74.b. Each mutator calls u() once while i is
     * true, clears i, and then changes h.
     */
    public static final class a extends x74.b<r14, r14.a> implements l94 {
        public a() {
            super(r14.R());
        }

        public a(u14 marker) {
            this();
        }

        public final List<h14> A() {
            // Read-only view of the zzi list of the message currently held.
            return Collections.unmodifiableList(((r14) h).N());
        }

        public final r14.a B() {
            if (i) {
                u();
                i = false;
            }
            r14.D((r14) h);
            return this;
        }

        public final int x() {
            return ((r14) h).M();
        }

        public final q14 y(int i) {
            return ((r14) h).B(i);
        }

        public final r14.a z(int i, q14.a builder) {
            if (this.i) {
                u();
                this.i = false;
            }
            // builder.g() produces the q14 that is stored at index i.
            r14.E((r14) h, i, (q14) (x74) builder.g());
            return this;
        }
    }
}
