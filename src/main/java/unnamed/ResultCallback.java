package unnamed;

public interface ResultCallback {
	void onMatches(int code, String[] keys, String[] values, Pair2<String, ? extends Transliterable> result);
	
	void onResult(int code, Pair2<String, ? extends Transliterable>[] results, Pair2<String, ? extends Transliterable> selected);
}
