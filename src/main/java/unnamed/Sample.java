/*
 * Message type whose setters record each field's presence by setting a bit in bitField0_, and
 * whose clear methods reset the bit and the value. The Builder changes its instance through the
 * static ...Of forwarders, and it first calls copyOnWrite if it is marked as built. dispatch
 * answers the base class's requests by id: it returns a new message, a new Builder, the shared
 * default instance, or a parser that it builds lazily.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Sample extends GeneratedMessageLite<Sample, Sample.Builder> implements ConfigOrBuilder {
    /**
     * Registered with the base class in the static block and returned by getDefaultInstance;
     * clearTag takes its tag default from here.
     */
    private static final Sample DEFAULT_INSTANCE = new Sample();
    /**
     * volatile so that a parser assigned inside the lock is seen fully built by threads that read
     * it outside the lock.
     */
    private static volatile Schema<Sample> schema;
    /**
     * Presence bits: 1 start time, 2 label, 4 tag, 8 end time, 32 score.
     */
    private int bitField0_;
    private long endTime_;
    private float floatValue_;
    private double score_;
    private long startTime_;
    private String label_ = "";
    private String tag_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Sample.class, DEFAULT_INSTANCE);
    }

    /**
     * These static forwarders let Builder change its instance through the message's own setters
     * and clearers.
     */
    public static void clearTagOf(Sample $this) {
        $this.clearTag();
    }

    public static void setScoreOf(Sample $this, double d) {
        $this.setScore(d);
    }

    public static void setStartTimeOf(Sample $this, long j) {
        $this.setStartTime(j);
    }

    public static void setLabelOf(Sample $this, String str) {
        $this.setLabel(str);
    }

    public static void clearEndTimeOf(Sample $this) {
        $this.clearEndTime();
    }

    public static void setEndTimeOf(Sample $this, long j) {
        $this.setEndTime(j);
    }

    public static void setTagOf(Sample $this, String str) {
        $this.setTag(str);
    }

    public static void clearScoreOf(Sample $this) {
        $this.clearScore();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Sample, Builder> implements ConfigOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(Sample.getDefaultInstance());
        }

        public final Builder setLabel(String value) {
            // When isBuilt is set, copyOnWrite runs before the change and the flag is cleared, so
            // only the first mutator after that copies; every Builder mutator repeats this step.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.setLabelOf((Sample) instance, value);
            return this;
        }

        public final Builder clearEndTime() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.clearEndTimeOf((Sample) instance);
            return this;
        }

        public final Builder setEndTime(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.setEndTimeOf((Sample) instance, value);
            return this;
        }

        public final Builder setTag(String value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.setTagOf((Sample) instance, value);
            return this;
        }

        public final Builder clearScore() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.clearScoreOf((Sample) instance);
            return this;
        }

        public final Builder clearTag() {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.clearTagOf((Sample) instance);
            return this;
        }

        public final Builder setScore(double d) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.setScoreOf((Sample) instance, d);
            return this;
        }

        public final Builder setStartTime(long value) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            Sample.setStartTimeOf((Sample) instance, value);
            return this;
        }
    }

    public final void setScore(double d) {
        this.bitField0_ |= 32;
        this.score_ = d;
    }

    public final void setStartTime(long j) {
        this.bitField0_ |= 1;
        this.startTime_ = j;
    }

    public final void setLabel(String str) {
        // getClass throws NullPointerException on null, so a null label is rejected before the bit
        // is set.
        str.getClass();
        this.bitField0_ |= 2;
        this.label_ = str;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * Returns the stored value even when hasStartTime is false; a field that was never set reads
     * as 0.
     */
    public final long getStartTime() {
        return this.startTime_;
    }

    public final void setEndTime(long j) {
        this.bitField0_ |= 8;
        this.endTime_ = j;
    }

    public final void setTag(String str) {
        // Same null rejection as setLabel.
        str.getClass();
        this.bitField0_ |= 4;
        this.tag_ = str;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasTag() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final boolean hasEndTime() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final boolean hasScore() {
        return (this.bitField0_ & 32) != 0;
    }

    public final double getScore() {
        return this.score_;
    }

    public final void clearTag() {
        // -5 is ~4, which clears only the tag bit; the tag goes back to the default instance's
        // value.
        this.bitField0_ &= -5;
        this.tag_ = DEFAULT_INSTANCE.tag_;
    }

    public final void clearEndTime() {
        // -9 is ~8, which clears only the end-time bit.
        this.bitField0_ &= -9;
        this.endTime_ = 0;
    }

    public final void clearScore() {
        // -33 is ~32, which clears only the score bit.
        this.bitField0_ &= -33;
        this.score_ = 0.0d;
    }

    public static Sample getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // method ids are mapped through the generated switch table
        switch (MessageMethod.switchMap[method - 1]) {
            // Case 1 returns a fresh empty message, and case 2 returns a new Builder over the
            // default instance.
            case 1:
                return new Sample();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it stops two threads from each building one.
                Schema<Sample> parser = schema;
                if (parser == null) {
                    synchronized (Sample.class) {
                        parser = schema;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            Sample.schema = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 always answers 1 as a byte, and case 7 returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Ids that map to any other case are rejected.
                throw new UnsupportedOperationException();
        }
    }
}
