package unnamed;

/**
 * A character's entry that has a recording: its file name, without the ".m4a" extension, names the
 * sound file played for it.
 */
public interface AudioItem extends Named {
}
