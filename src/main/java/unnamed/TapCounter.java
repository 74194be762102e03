/*
 * Counts rapid repeated taps: a tap within 500 ms of the previous one adds step to value and
 * increments count, while a slower tap restarts both at 1. Step, value and the last tap time are
 * written to a parcel, but count is not and comes back as 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

public final class TapCounter implements Parcelable {
    
    public static final Creator CREATOR = new Creator(null);
    public final int step;
    public int value;
    public int count;
    public long lastTapTime;
    public final long intervalMillis;
    public final long maxCount;
    
    public static final class Creator implements Parcelable.Creator<TapCounter> {

        public Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
        
        @Override
        public TapCounter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TapCounter(parcel);
        }
        
        @Override
        public TapCounter[] newArray(int size) {
            return new TapCounter[size];
        }
        
        
    }
    public TapCounter() {
        // Mask 7 sets all three flags, so step and value become 1 and lastTapTime 0; the zero
        // arguments passed are ignored.
        this(0, 0, 0L, 7 , null);
    }

    public TapCounter(int step, int value, long lastTapTime) {
        this.step = step;
        this.value = value;
        this.lastTapTime = lastTapTime;
        this.intervalMillis = 500L;
        this.maxCount = 4L;

    }

    // Fills in defaults for the arguments flagged in the mask.
    public  TapCounter(int step, int value, long lastTapTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ?1 : step, (mask & 2) != 0 ?1 :value, (mask & 4) != 0 ?0L : lastTapTime);
    }
    public final long getMaxCount() {
        return this.maxCount;
    }



    public final int getCount() {
        return this.count;
    }

    public final int tap()
    {
        long uptimeMillis = SystemClock.uptimeMillis();

        // Example with step 1: taps at 1000, 1300 and 2000 ms return 1, then 2, then 1 again,
        // because 700 ms is not under the interval.
        if (uptimeMillis - lastTapTime < intervalMillis) {
            value += step;
            count++;
        } else {
            value = 1;
            count = 1;
        }
        // The time is updated on every tap, so taps spaced under 500 ms keep adding to value.
        lastTapTime = uptimeMillis;
        return value;
    }

    public TapCounter(Parcel parcel) {
        // The read order must match writeToParcel: step, value, then lastTapTime.
        this(parcel.readInt(), parcel.readInt(), parcel.readLong());
    }



    @Override
    public boolean equals(Object obj) {
        // Equality and the hash use step, value and lastTapTime only; count is ignored.
        return (obj instanceof TapCounter) && ((TapCounter) obj).step == this.step && ((TapCounter) obj).value == this.value && ((TapCounter) obj).lastTapTime == this.lastTapTime;
    }

    @Override
    public int hashCode() {
        return ((this.step * 31) + this.value) * 31 + Long.hashCode(this.lastTapTime);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
    @Override
        public void writeToParcel ( Parcel parcel, int flags){
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(this.step);
            parcel.writeInt(this.value);
            parcel.writeLong(this.lastTapTime);
    }

}
