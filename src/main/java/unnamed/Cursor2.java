package unnamed;

/**
 * Contract for a cursor that reports its position and steps forward.
 */
public interface Cursor2 {
   int getPosition();

   void advance();
}
