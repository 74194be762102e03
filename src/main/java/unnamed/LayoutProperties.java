package unnamed;

public interface LayoutProperties {
}
