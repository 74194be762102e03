/*
 * Lets callers query selectable ranges, anchor, height and position, and toggle dragging.
 */
package unnamed;

public interface SelectionHost {
	int[] getRange(int start, int end);
	
	int getAnchor();
	
	boolean isSelectable(int start, int end);
	
	int getHeight();
	
	int getPosition();
	
	void setDragging(boolean dragging);
}
