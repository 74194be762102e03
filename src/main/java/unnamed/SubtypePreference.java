/*
 * Saved preference state that carries an InputMethodSubtype through a Parcel, alongside the parent
 * state. writeToParcel writes the parent state and then the subtype. The Parcel constructor and
 * CREATOR read them back in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.inputmethod.InputMethodSubtype;

import androidx.preference.Preference;

public final class SubtypePreference
extends Preference.BaseSavedState {
    public static final Parcelable.Creator<SubtypePreference> CREATOR = new Parcelable.Creator<SubtypePreference>(){

        @Override
        public SubtypePreference createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new SubtypePreference(parcel);
        }

        @Override
        public SubtypePreference[] newArray(int size) {
            return new SubtypePreference[size];
        }
    };
    /**
     * The constructor that takes superState leaves this null; only the Parcel constructor fills
     * it.
     */
    public InputMethodSubtype subtype;

    public SubtypePreference(Parcelable superState) {
        super(superState);
    }

    public SubtypePreference(Parcel parcel) {
        super(parcel);
        Intrinsics.checkNotNullParameter(parcel, "source");
        // This class's class loader is passed so the subtype class can be resolved when the state
        // is restored.
        this.subtype = parcel.readParcelable(SubtypePreference.class.getClassLoader());
    }

    public final InputMethodSubtype getSubtype() {
        return this.subtype;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        super.writeToParcel(parcel, flags);
        // Written after the parent state, which matches the read order in the Parcel constructor.
        parcel.writeParcelable(this.subtype, 0);
    }
}
