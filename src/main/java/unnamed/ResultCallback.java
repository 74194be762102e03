/*
 * Receives either key/value matches or a result list with a selection, each tagged with a code.
 */
package unnamed;

import kotlin.Pair;

public interface ResultCallback {
	void onMatches(int code, String[] keys, String[] values, Pair<String, ? extends Transliterable> result);
	
	void onResult(int code, Pair<String, ? extends Transliterable>[] results, Pair<String, ? extends Transliterable> selected);
}
