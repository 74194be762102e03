package unnamed;

public interface LayoutSpec {
    /** The layout set resource for the input name. */
    int getLayoutResource(String inputName);
}
