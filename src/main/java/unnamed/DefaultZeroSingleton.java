/*
 * A cursor that stays at position 0: advance does nothing, so getPosition returns ZERO however
 * often it is called.
 */
package unnamed;

public final class DefaultZeroSingleton implements Cursor2 {
    public static final int ZERO = 0;
    
    public static final DefaultZeroSingleton INSTANCE = new DefaultZeroSingleton();
    
    @Override
    public int getPosition() {
        return ZERO;
    }
    
    @Override
    public void advance() {
    }
}
