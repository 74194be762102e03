package unnamed;

/**
 * A description entry that the letter list shows as an example row (view type 1128, layout
 * descriptions_example): an example word or a number, read aloud on request.
 */
public interface ItemMarker extends ShortcutProvider {
}
