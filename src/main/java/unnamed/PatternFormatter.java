package unnamed;

/** The formatter a ConfigProvider hands out. */
public interface PatternFormatter {
}
