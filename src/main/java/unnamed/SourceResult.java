/*
 * Holds one read result: an okio BufferedSource, an optional mime type and the DataSource it came
 * from. equals, hashCode and toString all work value-style over those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SourceResult extends SourceBase {
    public final BufferedSource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceResult(BufferedSource source, String mimeType, DataSource dataSource) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(source, "source");
        // mimeType is not checked and may be null; source and dataSource must not be.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    public final DataSource getDataSource() {
        return this.dataSource;
    }

    public final String getMimeType(){
        return this.mimeType;
    }

    public final BufferedSource getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object o){
        // An identical reference returns true at once. Otherwise each field is compared with
        // areEqual, which treats two nulls as equal.
        if (this != o) {
            if (o instanceof  SourceResult) {
                return Intrinsics.areEqual(this.source, ((SourceResult)o).source)
                && Intrinsics.areEqual(this.mimeType, ((SourceResult)o).mimeType)
                && Intrinsics.areEqual(this.dataSource, ((SourceResult)o).dataSource);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode(){
        // Folds the three field hashes with the factor 31, with a null contributing 0. With a null
        // mimeType, the result is the source hash times 961 plus the dataSource hash.
        return ((this.source != null ? this.source.hashCode() : 0) * 31 + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31
        + (this.dataSource != null ? this.dataSource.hashCode() : 0);
    }

    @Override
    public String toString(){
        return "SourceResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
