package unnamed;

/** One entry an EntryProvider hands out by index. */
public interface Entry {
}
