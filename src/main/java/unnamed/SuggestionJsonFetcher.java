/*
 * Suspend-style contract that returns a JSONObject for a query, language, source and result limit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface SuggestionJsonFetcher {

    public abstract Object requestJson(String query, String language, String source, int limit, Continuation<? super JSONObject> continuation);
}
