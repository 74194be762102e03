/*
 * Declares one callback that receives a new integer index.
 */
package unnamed;

public interface Selectable {
    public void onIndexChanged(int index);
}
