/*
 * Builds, once in the constructor, an immutable grid that maps each cell to the keys near its
 * centre; getNearestKeys then answers a touch with one division per axis and a list lookup. The
 * cell size is rounded up so that the cells cover the whole keyboard, and the lists are stored row
 * by row, which is the order the lookup indexes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Which keys lie near each cell of a grid laid over the keyboard, so the keys near a touch are
 * found without looking at every key.
 */
public final class ProximityInfo {
    public final int gridWidth;
    public final int gridHeight;
    public final int keyboardWidth;
    public final int keyboardHeight;
    public final int mostCommonKeyWidth;
    public final List<KeyModel2> sortedKeys;
    public final int cellWidth;
    public final int cellHeight;
    /** Per cell, the keys whose edge lies within the threshold of the cell's centre. */
    public final List<List<KeyModel2>> gridNeighbors;

    public ProximityInfo(int gridWidth, int gridHeight, int keyboardWidth, int keyboardHeight, int mostCommonKeyWidth,
                         List<? extends KeyModel2> sortedKeys) {
        // Clamping to at least 1 keeps the cell-size divisions below from dividing by zero.
        this.gridWidth = Math.max(1, gridWidth);
        this.gridHeight = Math.max(1, gridHeight);
        this.keyboardWidth = keyboardWidth;
        this.keyboardHeight = keyboardHeight;
        this.mostCommonKeyWidth = mostCommonKeyWidth;
        // The keys are copied, so later changes to the caller's list leave the grid and this list
        // as they are.
        this.sortedKeys = Collections.unmodifiableList(new ArrayList<KeyModel2>(sortedKeys));
        // Ceiling division, so the last column reaches the right edge: for width 100 and 3
        // columns, (100+2)/3 = 34, and 3×34 covers x = 99; plain 100/3 = 33 would leave it out.
        this.cellWidth = (keyboardWidth + this.gridWidth - 1) / this.gridWidth;
        this.cellHeight = (keyboardHeight + this.gridHeight - 1) / this.gridHeight;
        this.gridNeighbors = computeNearestNeighbors();
    }

    private List<List<KeyModel2>> computeNearestNeighbors() {
        // The threshold is compared squared, against squared distances. For a common key width of
        // 50 it is 60, compared as 3600.
        int threshold = (int) (mostCommonKeyWidth * 1.2f);
        int thresholdSquared = threshold * threshold;
        List<List<KeyModel2>> cells = new ArrayList<>(gridWidth * gridHeight);
        for (int row = 0; row < gridHeight; row++) {
            for (int column = 0; column < gridWidth; column++) {
                int centerX = column * cellWidth + cellWidth / 2;
                int centerY = row * cellHeight + cellHeight / 2;
                List<KeyModel2> near = new ArrayList<>();
                for (KeyModel2 key : sortedKeys) {
                    if (key.squaredDistanceToEdge(centerX, centerY) < thresholdSquared) {
                        near.add(key);
                    }
                }
                // Cells are added row by row, so cell (row, column) sits at row*gridWidth +
                // column. Each cell keeps the keys in sortedKeys order.
                cells.add(Collections.unmodifiableList(near));
            }
        }
        return cells;
    }

    /** The keys near the point; empty outside the keyboard. */
    public List<KeyModel2> getNearestKeys(int x, int y) {
        // A zero cell size, as with a keyboard 0 wide, would otherwise divide by zero below.
        if (x < 0 || x >= keyboardWidth || y < 0 || y >= keyboardHeight || cellWidth == 0 || cellHeight == 0) {
            return Collections.emptyList();
        }
        // For cellWidth 34, cellHeight 20, gridWidth 3 and the point (70, 45): row 45/20 = 2,
        // column 70/34 = 2, index 2*3+2 = 8.
        int index = (y / cellHeight) * gridWidth + (x / cellWidth);
        return index < gridNeighbors.size() ? gridNeighbors.get(index) : Collections.<KeyModel2>emptyList();
    }
}
