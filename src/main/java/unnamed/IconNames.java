package unnamed;

/**
 * Icon names as a layout gives them, turned into the names an IconsSet keeps its icons under (the
 * drawable's resource name).
 */
public final class IconNames {
    private IconNames() {
    }

    /**
     * "!icon/shift_key" and a drawable's file, "res/drawable/shift_key.xml", both give "shift_key":
     * what follows the last '/', up to the first '.'.
     */
    public static String normalize(String iconName) {
        // Without any '/', lastIndexOf gives -1 and the whole name is kept.
        String name = iconName.substring(iconName.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        // Cut at the first dot, so "a.9.png" gives "a".
        return dot < 0 ? name : name.substring(0, dot);
    }
}
