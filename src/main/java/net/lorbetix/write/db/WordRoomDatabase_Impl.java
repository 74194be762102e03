/*
 * Room database implementation that builds the SQLite schema for a dictionary table and a
 * full-text search table, checks an existing file against that schema, and hands out one lazily
 * built DAO. createOpenHelper wires a RoomOpenHelper delegate into the configured SQLite helper
 * factory. That helper calls createAllTables, onCreate and onOpen, and during migration it calls
 * onPreMigrate, dropAllTables and onValidateSchema as needed. onOpen stores the opened connection
 * and starts invalidation tracking for both tables, which createInvalidationTracker registers.
 * Registered callbacks are forwarded on create, on open and on destructive migration.
 */
package net.lorbetix.write.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import unnamed.DictionaryDao;
import unnamed.DictionaryDao_Impl;
import androidx.room.util.FtsTableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
public final class WordRoomDatabase_Impl extends WordRoomDatabase {
  /**
   * Volatile so that the unlocked first check in wordDao sees a DAO fully built by another thread.
   */
  public volatile DictionaryDao _wordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 3, and the two strings after the delegate are the identity and legacy hashes
    // that the helper compares with the hash stored in room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DictionaryWord` (`langFrom` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, `langTo` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // onValidateSchema expects exactly this index name and column order, so changing it here
        // alone makes validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DictionaryWord_langFrom_langTo_key` ON `DictionaryWord` (`langFrom`, `langTo`, `key`)");
        // FTS4 virtual table with a language id column named lid; the same statement is repeated
        // in onValidateSchema, and both copies must change together.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `LetterTitleForSearch` USING FTS4(`alphabet` TEXT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL, `title` TEXT NOT NULL, languageid=`lid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the fixed row that Room reads back on open to detect
        // a changed schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1367e3fd3199904089a1e4b94a62d493')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DictionaryWord`");
        _db.execSQL("DROP TABLE IF EXISTS `LetterTitleForSearch`");
        // Callbacks are told only after both tables are gone, so they run against the emptied
        // schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the outer database object before the tracker is initialised and
        // before callbacks see it.
        WordRoomDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS sync triggers before the migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The last two Column arguments are the primary-key position, which is 1 only for id, and
        // the created-from flag; any difference in type, nullability or key position makes the
        // tables unequal.
        final HashMap<String, TableInfo.Column> _columnsDictionaryWord = new HashMap<String, TableInfo.Column>(5);
        _columnsDictionaryWord.put("langFrom", new TableInfo.Column("langFrom", "TEXT", true, 0, null, 1));
        _columnsDictionaryWord.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsDictionaryWord.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        _columnsDictionaryWord.put("langTo", new TableInfo.Column("langTo", "TEXT", false, 0, null, 1));
        _columnsDictionaryWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDictionaryWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDictionaryWord = new HashSet<TableInfo.Index>(1);
        _indicesDictionaryWord.add(new TableInfo.Index("index_DictionaryWord_langFrom_langTo_key", false, Arrays.asList("langFrom", "langTo", "key")));
        final TableInfo _infoDictionaryWord = new TableInfo("DictionaryWord", _columnsDictionaryWord, _foreignKeysDictionaryWord, _indicesDictionaryWord);
        final TableInfo _existingDictionaryWord = TableInfo.read(_db, "DictionaryWord");
        // On a mismatch the helper gets both the expected and the found description, which Room
        // reports when a migration leaves the schema wrong.
        if (! _infoDictionaryWord.equals(_existingDictionaryWord)) {
          return new RoomOpenHelper.ValidationResult(false, "DictionaryWord(net.lorbetix.write.db.DictionaryWord).\n"
                  + " Expected:\n" + _infoDictionaryWord + "\n"
                  + " Found:\n" + _existingDictionaryWord);
        }
        // For the FTS table only the column names and the options parsed from the create statement
        // are compared.
        final HashSet<String> _columnsLetterTitleForSearch = new HashSet<String>(6);
        _columnsLetterTitleForSearch.add("alphabet");
        _columnsLetterTitleForSearch.add("word");
        _columnsLetterTitleForSearch.add("definition");
        _columnsLetterTitleForSearch.add("title");
        final FtsTableInfo _infoLetterTitleForSearch = new FtsTableInfo("LetterTitleForSearch", _columnsLetterTitleForSearch, "CREATE VIRTUAL TABLE IF NOT EXISTS `LetterTitleForSearch` USING FTS4(`alphabet` TEXT NOT NULL, `word` TEXT NOT NULL, `definition` TEXT NOT NULL, `title` TEXT NOT NULL, languageid=`lid`)");
        final FtsTableInfo _existingLetterTitleForSearch = FtsTableInfo.read(_db, "LetterTitleForSearch");
        if (! _infoLetterTitleForSearch.equals(_existingLetterTitleForSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "LetterTitleForSearch(net.lorbetix.write.db.LetterTitleForSearch).\n"
                  + " Expected:\n" + _infoLetterTitleForSearch + "\n"
                  + " Found:\n" + _existingLetterTitleForSearch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1367e3fd3199904089a1e4b94a62d493", "b57c07847f79f6fd3486df1474ffcbc7");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so this must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DictionaryWord`");
      _db.execSQL("DELETE FROM `LetterTitleForSearch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after the transaction ends; VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Maps the FTS table to its content shadow table, so writes to the shadow table also
    // invalidate observers of LetterTitleForSearch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("LetterTitleForSearch", "LetterTitleForSearch_content");
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DictionaryWord","LetterTitleForSearch");
  }

  @Override
  public DictionaryDao wordDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new DictionaryDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
