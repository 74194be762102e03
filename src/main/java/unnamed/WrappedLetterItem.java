/*
 * A letter record that can be passed through a Parcel, built either from another LetterItem or
 * from parcel data. writeToParcel and the Parcel constructor must keep the same field order: five
 * strings, then the index. The CharSequence is not written, so an item read from a Parcel always
 * has a null sequence.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

public final class WrappedLetterItem extends LetterImpl implements Parcelable
{
    public WrappedLetterItem(final String alpha, final String unicode, final String title, final String phonetic, final String caption, final CharSequence sequence, final int index) {
        super(alpha, unicode, title, phonetic, caption, sequence, index, 0L, 128, null);
        // alphab, unicode and title must be non-null; phonetic and caption may be null.
        Intrinsics.checkNotNullParameter(alpha, "alphab");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        Intrinsics.checkNotNullParameter(title, "title");
    }
    
    public WrappedLetterItem(final Parcel dest) {
        // Arguments are evaluated left to right, so the reads follow the write order of
        // writeToParcel.
        this(dest.readString(), dest.readString(), dest.readString(), dest.readString(), dest.readString(), null, dest.readInt());
    }
    
    public WrappedLetterItem(final LetterItem itm) {
        this(itm.getAlphabet(), itm.getUnicode(), itm.getTitle(), itm.getPhonetic(), itm.getDescription(), itm.getSequence(), itm.getIndex());
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(getAlphabet());
        dest.writeString(getUnicode());
        dest.writeString(getTitle());
        dest.writeString(getPhonetic());
        dest.writeString(getDescription());
        dest.writeInt(getIndex());
    }
    
    /**
     * Android finds the Creator through this static CREATOR field when it rebuilds items from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator();
    
    public static final class Creator implements Parcelable.Creator<WrappedLetterItem> {
        
        @Override
        public WrappedLetterItem createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WrappedLetterItem(parcel);
        }
        
        @Override
        public WrappedLetterItem[] newArray(final int size) {
            return new WrappedLetterItem[size];
        }
    }
}
