package unnamed

import java.io.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class WordRepository (val wordDao: DictionaryDao)  {
    val wordCache = OkHttpClient()

    suspend fun lookupDictionaryWords(langFrom: String, langTo: String, languageMapper: LanguageMapper): Array<DictionaryWord> {
        // A null pair means no dictionary for this language pair, which yields an empty array
        // without any network call.
        val langPair = languageMapper.resolveSource(langFrom, langTo)
        return when {
            langPair != null -> {
                val url : String = langPair.first + langPair.second
                fetchDictionaryWords(url, langFrom, langTo)
            }
            else -> emptyArray()
        }

    }

    /**
     * Retrieve a dictionary file from a web server and store its words in the database
     */
    suspend fun fetchDictionaryWords(url: String, langFrom: String, langTo: String): Array<DictionaryWord> {
        return withContext(Dispatchers.IO) {
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            val request = requestBuilder.build()
            // use closes the response even if parsing throws; a response without a body fails on
            // the !! here.
            wordCache.newCall(request).execute().use { response ->
                val stream = response.body()!!.charStream()
                return@withContext parseDictFile(langFrom, langTo, stream)
            }
        }
    }

    suspend fun queryAllWords(lang: String): List<DictionaryWord> {
        return wordDao.findAnyDictionaryWord(lang)
    }

    suspend fun queryWordsIn(lang : String, wordList: List<String>): List<DictionaryWord> {
        return wordDao.findDictionaryWords(lang, wordList)
    }

    /**
     * Converts input stream with dictionary file contents into database entities
     */
    suspend fun parseDictFile(langFrom: String, langTo: String, stream : Reader): Array<DictionaryWord> {
        return withContext(Dispatchers.IO) {
            // Only the initial capacity of the list; dictionaries with more lines still grow it.
            val wordCount = 5_000
            val words = ArrayList<DictionaryWord>(wordCount)
            // Lines that fail to parse are skipped, so the result and the inserted rows hold only
            // well-formed entries.
            stream.forEachLine { currentLine ->
                val word : DictionaryWord? = parseWordLine(currentLine, langFrom, langTo)
                word?.let { wordObj ->
                    words.add(wordObj)
                }
            }

            val wordArray = words.toTypedArray()
            // The whole file is inserted in one call after parsing, so nothing is stored if
            // reading fails partway.
            wordDao.insertDictionaryWords(wordArray)
            wordArray
        }
    }

    /**
     * Parse a line of text into a word object. Expects a hard tab to separate words, e.g.
     * "今日	きょう"
     */
    fun parseWordLine(currentLine: String, langFrom: String, langTo: String): DictionaryWord? {
        var word: DictionaryWord? = null
        // Exactly one tab is required: a line with no tab or with two tabs, e.g. "a\tb\tc", gives
        // null.
        val parts = currentLine.split("\t")
        if (parts.size == 2) {
            val termFrom = parts[0].trim()
            val termTo = parts[1].trim()
            word = DictionaryWord(langFrom, termFrom, termTo, langTo, 0)
        } else {
            println(currentLine)
        }
        return word
    }

    /**
     * Query database for stored dictionary.
     * @param lang the language code to look for
     * @param langTo the language code to translate to
     * @return true if dictionary exists, false if not
     */
    suspend fun queryHasDictionary(lang : String, langTo: String, languageMapper: LanguageMapper) : Boolean {
        // Only the source language is checked; langTo and languageMapper do not affect the result.
        return withContext(Dispatchers.IO) {
            val storedAll = queryAllWords(lang)
            storedAll.isNotEmpty()
        }
    }

    suspend fun queryWordsFiltered(lang: String?, filter: String?): List<LetterTitleForSearch> {
        return when {
            // A null filter returns every letter title for the language rather than an empty list.
            filter == null -> wordDao.searchLetterTitles(lang)
            else -> wordDao.searchLetterTitlesInAlphabet(lang, filter)
        }
    }
}
