/*
 * Identifies a cached item by an AlphabetBase owner, a kind and a long id that packs the owner's
 * serial with the given id. Equality needs all three to match, while hashing uses the kind only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final AlphabetBase cde;
    public final int kind;
    public final long id;

    public CacheKey(AlphabetBase cde, int id, int kind) {
        this.cde = cde;
        this.kind = kind;
        // owner serial in the high 32 bits, id added below it
        this.id = (cde.getSerial() * 4294967296L) + ((long) id);
    }

    public final AlphabetBase getOwner() {
        return this.cde;
    }

    public final long getId() {
        return this.id;
    }

    public final int getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CacheKey)) {
            return false;
        }
        if (this.kind != ((CacheKey) object).kind) {
            return false;
        }
        if (this.id != ((CacheKey) object).id) {
            return false;
        }
        // The owner comparison runs last, after the two cheap int and long checks have already
        // passed.
        return Intrinsics.areEqual(this.cde, ((CacheKey) object).cde);
    }

    @Override
    public int hashCode() {
        // Keys that are equal always share a kind, so this agrees with equals; keys of one kind
        // but different owners or ids all land in the same hash bucket.
        return this.kind;
    }

    @Override
    public String toString() {
        return "[" + this.kind + "] " + this.cde + " (" + this.id + ')';
    }
}
