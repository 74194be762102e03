/*
 * Room data access for two tables, dictionary words and searchable letter titles, with every call
 * going through CoroutinesRoom.execute so it runs off the caller's thread and resumes the given
 * continuation. Writes go through per-table insert helpers that bind an entity's fields to fixed
 * column positions, or through a shared delete statement, and each write is wrapped in its own
 * begin, mark-successful, end transaction. Reads build a RoomSQLiteQuery, bind arguments by
 * position, then map each cursor row to an entity by column name; the cursor is closed and the
 * query released in finally blocks, so both are freed even if mapping throws.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DictionaryDao_Impl extends DictionaryDao {
    public final RoomDatabase database;
    /**
     * Writer for DictionaryWord rows; its bind order must match the column list of its INSERT,
     * positions 1 to 5.
     */
    public final EntityInserter<DictionaryWord> dictionaryWordInserter;
    public final EntityInserter<LetterTitleForSearch> letterTitleInserter;
    public final SharedSQLiteStatement deleteLetterTitlesStatement;

    public DictionaryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.dictionaryWordInserter = new EntityInserter<DictionaryWord>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that conflicts on a unique key instead of failing,
                // and nullif turns an id of 0 into NULL, so a word that never got an id is written
                // without one.
                return "INSERT OR REPLACE INTO `DictionaryWord` (`langFrom`,`key`,`value`,`langTo`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DictionaryWord word) {
                // Each nullable string is bound with bindNull when absent instead of passing null
                // to bindString.
                if (word.getLangFrom() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, word.getLangFrom());
                }

                if (word.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, word.getKey());
                }

                if (word.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, word.getValue());
                }

                if (word.getLangTo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, word.getLangTo());
                }

                // The id is always bound and the query's nullif maps 0 to NULL: an id of 0 stores
                // NULL, an id of 12 stores 12.
                statement.bindLong(5, (long) word.getId());
            }
        };
        this.letterTitleInserter = new EntityInserter<LetterTitleForSearch>(database) {
            @Override
            public String createQuery() {
                // Same replace-on-conflict insert for letter titles; here the rowid, the sixth
                // argument, goes through nullif, so a rowid of 0 is inserted as NULL.
                return "INSERT OR REPLACE INTO `LetterTitleForSearch` (`alphabet`,`word`,`definition`,`title`,`lid`,`rowid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LetterTitleForSearch letterTitle) {
                if (letterTitle.getAlphabet() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, letterTitle.getAlphabet());
                }

                if (letterTitle.getWord() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, letterTitle.getWord());
                }

                if (letterTitle.getDefinition() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, letterTitle.getDefinition());
                }

                if (letterTitle.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, letterTitle.getTitle());
                }

                // Positions 5 and 6 take the language id as the lid column and the rowid, widened
                // to long for binding.
                statement.bindLong(5, (long) letterTitle.getLanguageId());
                statement.bindLong(6, (long) letterTitle.getRowid());
            }
        };
        // Prepared once and shared; each caller acquires it, executes it and releases it back.
        this.deleteLetterTitlesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM LetterTitleForSearch";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DictionaryWord";
            }
        };
    }

    @Override
    public Object insertDictionaryWords(DictionaryWord[] words, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                // The insert runs inside an explicit transaction: if insertArray throws,
                // endTransaction runs without setTransactionSuccessful and the batch is rolled
                // back, so either all words are written or none.
                DictionaryDao_Impl.this.database.beginTransaction();
                try {
                    DictionaryDao_Impl.this.dictionaryWordInserter.insertArray(words);
                    DictionaryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DictionaryDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertLetterTitles(List<LetterTitleForSearch> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                DictionaryDao_Impl.this.database.beginTransaction();
                try {
                    // Same all-or-nothing transaction pattern as insertDictionaryWords, applied to
                    // a list instead of an array.
                    DictionaryDao_Impl.this.letterTitleInserter.insertAll(list);
                    DictionaryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DictionaryDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllLetterTitles(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override
            public Unit call() {
                // The statement is acquired before the transaction and released after it ends, in
                // the finally block, so the shared statement is returned even when the delete
                // fails.
                SupportSQLiteStatement statement = DictionaryDao_Impl.this.deleteLetterTitlesStatement.acquire();
                DictionaryDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DictionaryDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DictionaryDao_Impl.this.database.endTransaction();
                    DictionaryDao_Impl.this.deleteLetterTitlesStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object findDictionaryWords(String langFrom, List<String> keys, Continuation<? super List<DictionaryWord>> continuation) {
        // The IN list needs one placeholder per key, so the SQL is built per call; for keys a and
        // b it reads SELECT * from DictionaryWord where langFrom = ? AND `key` IN (?,?).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * from DictionaryWord where langFrom = ");
        builder.append("?");
        builder.append(" AND `key` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");

        // The argument count is the keys plus one for langFrom; langFrom takes position 1 and keys
        // follow from 2, so keys a and b land at 2 and 3.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 1);
        if (langFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, langFrom);
        }

        int i = 2;

        for (String key : keys) {
            if (key == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, key);
            }
            i++;
        }

        // false means no surrounding transaction for this read; the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<DictionaryWord>>() {

            @Override
            public List<DictionaryWord> call() {
                Cursor cursor = DBUtil.query(DictionaryDao_Impl.this.database, query, false, (CancellationSignal) null);
                try {
                    // Column positions are looked up by name once, throwing if a column is
                    // missing, and reused for every row.
                    int langFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langFrom");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int langToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langTo");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Sized to the row count; rows keep cursor order and an empty result gives an
                    // empty list.
                    List<DictionaryWord> words = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        DictionaryWord dictionaryWord = new DictionaryWord(cursor.getString(langFromIndex), cursor.getString(keyIndex), cursor.getString(valueIndex), cursor.getString(langToIndex), cursor.getInt(idIndex));
                        words.add(dictionaryWord);
                    }
                    return words;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object findAnyDictionaryWord(String langFrom, Continuation<? super List<DictionaryWord>> continuation) {
        // LIMIT 1 makes the list hold at most one word, so an empty list means no word exists for
        // langFrom.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from DictionaryWord where langFrom = ? LIMIT 1", 1);
        if (langFrom == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, langFrom);
        }

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<DictionaryWord>>() {

            @Override
            public List<DictionaryWord> call() {
                Cursor cursor = DBUtil.query(DictionaryDao_Impl.this.database, query, false, (CancellationSignal) null);
                try {
                    int langFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langFrom");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
                    int langToIndex = CursorUtil.getColumnIndexOrThrow(cursor, "langTo");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    List<DictionaryWord> words = new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {
                        DictionaryWord dictionaryWord = new DictionaryWord(cursor.getString(langFromIndex), cursor.getString(keyIndex), cursor.getString(valueIndex), cursor.getString(langToIndex), cursor.getInt(idIndex));
                        words.add(dictionaryWord);
                    }
                    return words;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchLetterTitlesInAlphabet(String term, String alphabet, Continuation<? super List<LetterTitleForSearch>> continuation) {
        // The explicit column list includes rowid so the cursor has it for the constructor; MATCH
        // treats term as a full-text query over word, and the alphabet condition narrows results
        // to one alphabet.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT alphabet,word,definition,title,lid,rowid FROM LetterTitleForSearch WHERE word MATCH ? and alphabet = ?", 2);
        if (term == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, term);
        }

        if (alphabet == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, alphabet);
        }

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<LetterTitleForSearch>>() {

            @Override
            public List<LetterTitleForSearch> call() {
                Cursor cursor = DBUtil.query(DictionaryDao_Impl.this.database, query, false, (CancellationSignal) null);
                try {
                    int alphabetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alphabet");
                    int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int definitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "definition");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int lidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lid");
                    int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    List<LetterTitleForSearch> titles = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Rows become LetterTitleForSearch with lid and rowid read as ints, in the
                        // same field order the insert helper binds them.
                        LetterTitleForSearch letterTitleForSearch = new LetterTitleForSearch(cursor.getString(alphabetIndex), cursor.getString(wordIndex), cursor.getString(definitionIndex), cursor.getString(titleIndex), cursor.getInt(lidIndex), cursor.getInt(rowidIndex));
                        titles.add(letterTitleForSearch);
                    }
                    return titles;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchLetterTitles(String term, Continuation<? super List<LetterTitleForSearch>> continuation) {
        // Same search as searchLetterTitlesInAlphabet without the alphabet filter, so titles from
        // every alphabet can match.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT alphabet,word,definition,title,lid,rowid FROM LetterTitleForSearch WHERE word MATCH ?", 1);
        if (term == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, term);
        }

        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<LetterTitleForSearch>>() {

            @Override
            public List<LetterTitleForSearch> call() {
                Cursor cursor = DBUtil.query(DictionaryDao_Impl.this.database, query, false, (CancellationSignal) null);
                try {
                    int alphabetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alphabet");
                    int wordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "word");
                    int definitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "definition");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int lidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lid");
                    int rowidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
                    List<LetterTitleForSearch> titles = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LetterTitleForSearch letterTitleForSearch = new LetterTitleForSearch(cursor.getString(alphabetIndex), cursor.getString(wordIndex), cursor.getString(definitionIndex), cursor.getString(titleIndex), cursor.getInt(lidIndex), cursor.getInt(rowidIndex));
                        titles.add(letterTitleForSearch);
                    }
                    return titles;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
