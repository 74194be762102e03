package unnamed;

/**
 * A row of the local billing database that records what the user is entitled to (a verified
 * purchase record, the device key, the gold level or a history entry).
 */
public interface ItemEntry {
}
