/*
 * Room database holding dictionary words and letter titles, created through getDatabase and shared
 * through a volatile singleton. Each time Room opens it, the attached callback launches a
 * coroutine on the caller's scope that empties the letter-title table and refills it from
 * AlphabetList. Letters reach the table through a sink that only buffers rows in a list, and the
 * list is then written in one bulk insert on the IO dispatcher.
 */
package net.lorbetix.write.db

import android.content.Context
import android.content.res.Resources
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AlphabetList
import unnamed.DictionaryDao
import unnamed.DictionaryWord
import unnamed.LetterSink
import unnamed.LetterTitleForSearch

@Database(entities = [DictionaryWord::class, LetterTitleForSearch::class,], version = 3, exportSchema = false)
abstract class WordRoomDatabase : RoomDatabase() {
    abstract fun wordDao(): DictionaryDao

    private class WordDatabaseCallback(private val resources: Resources, private val scope: CoroutineScope) : RoomDatabase.Callback() {
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)

            initDb()
        }

        fun initDb() {
            // Does nothing while INSTANCE is unset. The refill is launched rather than awaited, so
            // reads made right after opening may still see the old or empty table.
            INSTANCE?.let { database -> scope.launch { populateDatabase(database.wordDao()) } }
        }

        private class WordListCollector (private val list: ArrayList<LetterTitleForSearch>) : LetterSink {
            override fun register(
                word: String,
                definition: String,
                alphabet: String,
                title: String
            ): Long {
                list.add(LetterTitleForSearch(alphabet, word, definition, title, 0, 0))
                // Nothing is stored at this point, so -1 is returned in place of a row id.
                return -1
            }
        }

        // Clears the table and refills it with the letters of all alphabets.
        suspend fun populateDatabase(wordDao: DictionaryDao) {
            withContext(Dispatchers.IO) {
                // Deleting first keeps repeated opens from piling up duplicate letters.
                wordDao.deleteAllLetterTitles()
                // 150 only presizes the list, which still grows if more letters are registered.
                val list = ArrayList<LetterTitleForSearch>(150)
                AlphabetList.instance.registerAllLetters(null, null, resources, WordListCollector(list))
                wordDao.insertLetterTitles(list)
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: WordRoomDatabase? = null

        fun getDatabase(context: Context, scope: CoroutineScope): WordRoomDatabase {
            return INSTANCE ?: synchronized(this) {
                val ctx = context.applicationContext
                    // A schema version change drops and recreates the tables rather than migrating
                    // them, so stored words are lost.
                    val instance = Room.databaseBuilder(
                    ctx,
                    WordRoomDatabase::class.java,
                    "word_database"
                ).fallbackToDestructiveMigration()
                        .addCallback(WordDatabaseCallback(context.resources, scope))
                        .build()
                    INSTANCE = instance
                    instance
            }
        }
    }
}
