/*
 * Declares a getter and setter pair for one boolean enabled flag.
 */
package unnamed;

public interface EnabledToggle {
    public boolean isEnabled();

    public void setEnabled(boolean enabled);
}
