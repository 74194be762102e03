/*
 * Interface for listing names, indexing them, finding an index and resolving one.
 */
package unnamed;

import java.util.List;

public interface NameLookup {
	List<String> getAllNames();
	
	String getCurrentName();
	
	String getNameAt(int i);
	
	int indexOfName(String name);
	
	String resolveName(String name);
}
