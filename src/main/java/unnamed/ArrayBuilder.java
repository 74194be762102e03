package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Collects elements into a growing array for the read-only lists: contents[0, size) holds them.
 * forceCopy tells the builder the array was handed out, so the next add copies it first.
 */
public final class ArrayBuilder {
    public Object[] contents = new Object[4];
    public int size;
    public boolean forceCopy;

    public ArrayBuilder add(Object element) {
        // Checked against its position before any space is made, so a refused element leaves the
        // builder unchanged.
        ElementValidator.checkElement(element, size);
        ensureRoomFor(size + 1);
        contents[size++] = element;
        return this;
    }

    public ArrayBuilder addAll(Iterator<?> elements) {
        while (elements.hasNext()) {
            add(elements.next());
        }
        return this;
    }

    private void ensureRoomFor(int minCapacity) {
        if (contents.length < minCapacity) {
            // Grows by half plus one: 4 becomes 7, and 7 becomes 11.
            int newCapacity = contents.length + (contents.length >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            contents = Arrays.copyOf(contents, newCapacity);
            // The new array is not shared with anyone, so the copy flag clears.
            forceCopy = false;
        } else if (forceCopy) {
            // The array was handed out, so it is cloned before writing; holders of the old array
            // never see the new element.
            contents = contents.clone();
            forceCopy = false;
        }
    }
}
