/*
 * The transcription helpers call this interface for their caches and data. They look up words in
 * the per-language entry maps and miss sets, query the word database, and start loading through
 * preloadLanguage or addMapper. The loading jobs and each language's dictionary state are kept by
 * language in maps the host exposes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.Job;

/**
 * What the transcription helpers need from their host: the per-language word maps and
 * unfindable-word sets they cache, the word database, the dictionaries' state and loading jobs,
 * and the calls that start loading a language's dictionary.
 */
public interface MappingHost {
    /** Dictionary entries found so far, by language and then by word. */
    HashMap<String, Map<String, KeyValuePair>> getTranslators();

    /** Words known not to be in the dictionary, by language. */
    HashMap<String, Set<String>> getLanguageSets();

    /** Starts loading the dictionary for a language pair. */
    void addMapper(String langFrom, String langTo, LanguageMapper mapperFrom);

    int getTextDirection();

    /** The word database. */
    WordRepository getSettings();

    /** Starts loading a language's word maps. */
    void preloadLanguage(String langFrom);

    /** The state of each language's dictionary. */
    Map<String, LanguagePairKey> getDictionaries();

    /** The dictionary loading jobs, by language. */
    Map<String, Job> getTranslitSet();
}
