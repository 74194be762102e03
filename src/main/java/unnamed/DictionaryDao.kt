/*
 * Suspend declarations for writing dictionary words and letter titles, looking words up by source
 * language and a list of keys, clearing the letter titles, and searching them by a nullable term,
 * optionally within one alphabet.
 */
package unnamed

import androidx.room.Dao

/**
 * Access to the dictionary words and the letter search table; DictionaryDao_Impl runs the SQL.
 */
@Dao
abstract class DictionaryDao {
    abstract suspend fun insertDictionaryWords(words: Array<DictionaryWord>)

    abstract suspend fun insertLetterTitles(list: List<LetterTitleForSearch>)

    abstract suspend fun deleteAllLetterTitles()

    abstract suspend fun findDictionaryWords(langFrom: String, keys: List<String>): List<DictionaryWord>

    abstract suspend fun findAnyDictionaryWord(langFrom: String): List<DictionaryWord>

    abstract suspend fun searchLetterTitlesInAlphabet(term: String?, alphabet: String): List<LetterTitleForSearch>

    abstract suspend fun searchLetterTitles(term: String?): List<LetterTitleForSearch>
}
