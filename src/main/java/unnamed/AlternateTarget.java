/*
 * Joins CombinedLoadable and TranscriptionSource into one type with no members of its own.
 */
package unnamed;

public interface AlternateTarget extends CombinedLoadable, TranscriptionSource {
}
