/*
 * Room data access for four tables: hst (token, evsa, status), gld (id, sit), prc (evsa, pst, id)
 * and gst (id, level). Writes go through insert adapters built once in the constructor, which bind
 * entity getters to the SQL placeholders by position; the clear methods reuse shared DELETE
 * statements. Reads map cursor columns back into HistoryEntry, KeyInfo and ImageData objects.
 * Suspending methods hand their work to CoroutinesRoom.execute. The LiveData methods let Room's
 * invalidation tracker rerun a query whenever its table changes. The blocking methods open their
 * own transactions on the same database.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PurchaseDaoImpl extends EntitlementsDao {
   /**
    * Shared by every adapter, statement and query below; each write begins and ends its own
    * transaction on it.
    */
   public final RoomDatabase db;
   /**
    * Placeholders 1 to 3 take token, evsa and status; with OR REPLACE, a row that clashes on a key
    * or unique column is replaced rather than failing the insert.
    */
   public final EntityInserter<HistoryEntry> historyInsertAdapter;
   public final EntityInserter<KeyInfo> settingsInsertAdapter;
   /**
    * Same columns as settingsInsertAdapter but OR IGNORE, so when a row with that key already
    * exists it is kept and the new values are dropped.
    */
   public final EntityInserter<KeyInfo> settingsIgnoreInsertAdapter;
   public final EntityInserter<ImageData> priceInsertAdapter;
   public final EntityInserter<GoldLevel> goldLevelInsertAdapter;
   /**
    * Reusable statements for emptying prc and gld; each use must acquire the statement and then
    * release it.
    */
   public final SharedSQLiteStatement clearPricesStatement;
   public final SharedSQLiteStatement clearSettingsStatement;

   /**
    * Builds every adapter and statement up front against __db, and each one supplies its SQL
    * through createQuery.
    */
   public PurchaseDaoImpl(@NonNull final RoomDatabase __db) {
      this.db = __db;
      this.historyInsertAdapter = new EntityInserter<HistoryEntry>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `hst` (`token`,`evsa`,`status`) VALUES (?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final HistoryEntry value) {
            // bindString does not accept null, so a null token is bound with bindNull and stored
            // as SQL NULL; evsa below is handled the same way, and status goes straight to
            // bindLong.
            if (value.getToken() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getToken());
            }
            if (value.getEvsa() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getEvsa());
            }
            stmt.bindLong(3, value.getStatus());
         }
      };
      this.settingsInsertAdapter = new EntityInserter<KeyInfo>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `gld` (`id`,`sit`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyInfo value) {
            // getSeed fills the sit column, which the readers below pass to the KeyInfo
            // constructor.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getSeed());
         }
      };
      this.settingsIgnoreInsertAdapter = new EntityInserter<KeyInfo>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR IGNORE INTO `gld` (`id`,`sit`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyInfo value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getSeed());
         }
      };
      this.priceInsertAdapter = new EntityInserter<ImageData>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `prc` (`evsa`,`pst`,`id`) VALUES (?,?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ImageData value) {
            if (value.getText() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getText());
            }
            stmt.bindLong(2, value.getTimestamp());
            // getChecksum supplies the id column of prc; the prc update and delete adapters below
            // match rows on that same value.
            stmt.bindLong(3, value.getChecksum());
         }
      };
      this.goldLevelInsertAdapter = new EntityInserter<GoldLevel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "INSERT OR REPLACE INTO `gst` (`id`,`level`) VALUES (?,?)";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoldLevel value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getLevel());
         }
      };
      new EntityDeletionOrUpdateAdapter<ImageData>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM `prc` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ImageData value) {
            stmt.bindLong(1, value.getChecksum());
         }
      };
      new EntityDeletionOrUpdateAdapter<GoldLevel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM `gst` WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoldLevel value) {
            stmt.bindLong(1, value.getId());
         }
      };
      new EntityDeletionOrUpdateAdapter<KeyInfo>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "UPDATE OR ABORT `gld` SET `id` = ?,`sit` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final KeyInfo value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getSeed());
            // Placeholder 3 is the WHERE key, so id is rewritten with its own value and only sit
            // changes; OR ABORT makes a constraint clash abort the statement.
            stmt.bindLong(3, value.getId());
         }
      };
      new EntityDeletionOrUpdateAdapter<ImageData>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "UPDATE OR ABORT `prc` SET `evsa` = ?,`pst` = ?,`id` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ImageData value) {
            if (value.getText() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getText());
            }
            stmt.bindLong(2, value.getTimestamp());
            stmt.bindLong(3, value.getChecksum());
            // Position 4 is the WHERE key: the row whose id equals getChecksum is rewritten, and
            // its id is set to the same value.
            stmt.bindLong(4, value.getChecksum());
         }
      };
      new EntityDeletionOrUpdateAdapter<GoldLevel>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "UPDATE OR ABORT `gst` SET `id` = ?,`level` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GoldLevel value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getLevel());
            stmt.bindLong(3, value.getId());
         }
      };
      new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            final String _query = "DELETE from hst";
            return _query;
         }
      };
      this.clearPricesStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            final String _query = "DELETE FROM prc";
            return _query;
         }
      };
      this.clearSettingsStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            final String _query = "DELETE FROM gld";
            return _query;
         }
      };
   }

   /**
    * Runs the inherited EntitlementsDao version inside RoomDatabaseKt.withTransaction, so its
    * writes commit together or not at all; the lambda must use its own continuation, not __cont.
    */
   @Override
   @Nullable
   public Object insertSettingsAsync(@NonNull final KeyInfo _s,
                                     @NonNull final Continuation<? super Long> __cont) {
      return RoomDatabaseKt.withTransaction(db, (continuation) -> super.insertSettingsAsync(_s, continuation), __cont);
   }

   /**
    * Empties gld in one write transaction run by CoroutinesRoom.execute and resumes the caller
    * with Unit.
    */
   @Override
   @Nullable
   public Object clearSettings(@NonNull final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The shared statement is acquired before the transaction and released in finally, so
            // it goes back for reuse even when the delete throws.
            SupportSQLiteStatement _stmt = clearSettingsStatement.acquire();
            db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               // Marked successful only after the delete returns; if the delete throws,
               // endTransaction rolls the transaction back instead of committing it.
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
               clearSettingsStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Same steps as clearSettings, applied to prc through clearPricesStatement.
    */
   @Override
   @Nullable
   public Object clearPrices(@NonNull final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            SupportSQLiteStatement _stmt = clearPricesStatement.acquire();
            db.beginTransaction();

            Unit result;
            try {
               _stmt.executeUpdateDelete();
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
               clearPricesStatement.release(_stmt);
            }

            return result;
         }
      }, continuation);
   }

   /**
    * One query object serves every rerun: whenever prc changes the callable runs again on the same
    * RoomSQLiteQuery, so the query is released only in finalize, not after each call.
    */
   @Override
   @Nullable
   public LiveData<ImageData> observeLatestPrice() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prc LIMIT 1", 0);
      // Passing false makes each rerun query outside a transaction.
      return this.db.getInvalidationTracker().createLiveData(new String[]{"prc"}, false, new Callable<ImageData>() {
         @Override
         @Nullable
         public ImageData call() {
            Cursor _cursor = DBUtil.query(db, query, false, (CancellationSignal)null);

            Object found;
            try {
               int _cursorIndexOfEvsa = CursorUtil.getColumnIndex(_cursor, "evsa");
               int _cursorIndexOfPst = CursorUtil.getColumnIndex(_cursor, "pst");
               int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
               ImageData _result;
               // Only the first row SQLite returns is read, since the query has LIMIT 1 and no
               // ORDER BY; an empty table yields null.
               if (_cursor.moveToFirst()) {
                  String _tmpEvsa = _cursor.getString(_cursorIndexOfEvsa);
                  int _tmpPst = _cursor.getInt(_cursorIndexOfPst);
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  _result = new ImageData(_tmpEvsa, _tmpPst, _tmpId);
               } else {
                  _result = null;
               }

               found = _result;
            } finally {
               _cursor.close();
            }

            return (ImageData)found;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   /**
    * Blocking read of every prc row; unlike the LiveData readers, the query runs once and is
    * released in finally along with the cursor.
    */
   @Override
   @NonNull
   public List<ImageData> getAllPrices() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM prc", 0);
      // Room's check that this blocking call is not made from inside a suspending withTransaction
      // block.
      this.db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.db, query, false, (CancellationSignal)null);

      List<ImageData> prices;
      try {
         int _cursorIndexOfEvsa = CursorUtil.getColumnIndex(_cursor, "evsa");
         int _cursorIndexOfPst = CursorUtil.getColumnIndex(_cursor, "pst");
         int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
         // Sized to the row count; an empty table gives an empty list, never null.
         List<ImageData> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpEvsa = _cursor.getString(_cursorIndexOfEvsa);
            int _tmpPst = _cursor.getInt(_cursorIndexOfPst);
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            ImageData _item = new ImageData(_tmpEvsa, _tmpPst, _tmpId);
            _result.add(_item);
         }

         prices = _result;
      } finally {
         _cursor.close();
         query.release();
      }

      return prices;
   }

   /**
    * Suspending read of one gld row, or null when the table is empty; it passes false to
    * CoroutinesRoom.execute because it only reads, and the cancellation signal is handed over with
    * the work.
    */
   @Override
   @Nullable
   public Object getSettings(@NonNull final Continuation<? super KeyInfo> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM gld LIMIT 1", 0);
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, false, _cancellationSignal, new Callable<KeyInfo>() {
         @Override
         @Nullable
         public KeyInfo call() {
            Cursor _cursor = DBUtil.query(db, query, false, (CancellationSignal)null);

            Object found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
               int _cursorIndexOfSituation = CursorUtil.getColumnIndex(_cursor, "sit");
               KeyInfo _result;
               if (_cursor.moveToFirst()) {
                  int _tmpSituation = _cursor.getInt(_cursorIndexOfSituation);
                  // The KeyInfo constructor takes only sit, so the id is copied in afterwards with
                  // setId.
                  _result = new KeyInfo(_tmpSituation);
                  _result.setId(_cursor.getInt(_cursorIndexOfId));
               } else {
                  _result = null;
               }

               found = _result;
            } finally {
               _cursor.close();
               // Released here, unlike in the LiveData versions, because this query runs only
               // once.
               query.release();
            }

            return (KeyInfo)found;
         }
      }, continuation);
   }

   /**
    * Live list of all hst rows, queried again whenever hst changes; an empty table gives an empty
    * list.
    */
   @Override
   @NonNull
   public LiveData<List<HistoryEntry>> observeHistory() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM hst", 0);
      return this.db.getInvalidationTracker().createLiveData(new String[]{"hst"}, false, new Callable<List<HistoryEntry>>() {
         @Override
         @NonNull
         public List<HistoryEntry> call() {
            Cursor _cursor = DBUtil.query(db, query, false, (CancellationSignal)null);

            List<HistoryEntry> entries;
            try {
               int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
               int _cursorIndexOfEvsa = CursorUtil.getColumnIndex(_cursor, "evsa");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
               List<HistoryEntry> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpToken = _cursor.getString(_cursorIndexOfToken);
                  String _tmpEvsa = _cursor.getString(_cursorIndexOfEvsa);
                  int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                  HistoryEntry _item = new HistoryEntry(_tmpToken, _tmpEvsa, _tmpStatus);
                  _result.add(_item);
               }

               entries = _result;
            } finally {
               _cursor.close();
            }

            return entries;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   /**
    * Live form of getSettings: it reads one gld row again each time gld changes and keeps the
    * query until finalize.
    */
   @Override
   @Nullable
   public LiveData<KeyInfo> observeSettings() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM gld LIMIT 1", 0);
      return this.db.getInvalidationTracker().createLiveData(new String[]{"gld"}, false, new Callable<KeyInfo>() {
         @Override
         @Nullable
         public KeyInfo call() {
            Cursor _cursor = DBUtil.query(db, query, false, (CancellationSignal)null);

            Object found;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
               int _cursorIndexOfSituation = CursorUtil.getColumnIndex(_cursor, "sit");
               KeyInfo _result;
               if (_cursor.moveToFirst()) {
                  int _tmpSituation = _cursor.getInt(_cursorIndexOfSituation);
                  _result = new KeyInfo(_tmpSituation);
                  _result.setId(_cursor.getInt(_cursorIndexOfId));
               } else {
                  _result = null;
               }

               found = _result;
            } finally {
               _cursor.close();
            }

            return (KeyInfo)found;
         }

         @Override
         public void finalize() {
            query.release();
         }
      });
   }

   /**
    * Blocking insert-or-replace of one KeyInfo in its own transaction, returning the value
    * insertAndGetId gives back.
    */
   @Override
   public long insertSettings(@NonNull final KeyInfo _s) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();

        long id;
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls back, so no partial write is kept.
            long _result = this.settingsInsertAdapter.insertAndGetId(_s);
            this.db.setTransactionSuccessful();
            id = _result;
        } finally {
            this.db.endTransaction();
        }

        return id;
   }

   /**
    * Writes one gst row with OR REPLACE inside a write transaction run by CoroutinesRoom.execute,
    * then resumes the caller with Unit.
    */
   @Override
   @Nullable
   public Object insertGoldLevel(@NonNull final GoldLevel goldLevel, @NonNull final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            db.beginTransaction();

            Unit result;
            try {
               goldLevelInsertAdapter.insertOne(goldLevel);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Inserts one prc row the same way and resumes the caller with the value from insertAndGetId,
    * boxed as a Long.
    */
   @Override
   @Nullable
   public Object insertPrice(@NonNull final ImageData price, @NonNull final Continuation<? super Long> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Long>() {
         @Override
         @NonNull
         public Long call() {
            db.beginTransaction();

            Long result;
            try {
               long _result = priceInsertAdapter.insertAndGetId(price);
               db.setTransactionSuccessful();
               result = _result;
            } finally {
               db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * All entries go through insertAll inside one transaction, so either every row is written or,
    * if any insert throws, none is.
    */
   @Override
   @Nullable
   public Object insertHistory(@NonNull final List<HistoryEntry> entries, @NonNull final Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() {
            db.beginTransaction();

            Unit result;
            try {
               historyInsertAdapter.insertAll(entries);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Like insertSettingsAsync: the inherited insertItemsAsync runs inside withTransaction, so its
    * writes commit together.
    */
   @Override
   @Nullable
   public Object insertItemsAsync(@NonNull final ItemEntry[] items,
                                  @NonNull final Continuation<? super Unit> __cont) {
      return RoomDatabaseKt.withTransaction(db, (continuation) -> super.insertItemsAsync(items, continuation), __cont);
   }

   /**
    * Blocking form of insertSettings that uses OR IGNORE, so an existing gld row with the same id
    * keeps its sit value.
    */
   @Override
   public long insertSettingsIgnore(@NonNull final KeyInfo settings) {
      this.db.assertNotSuspendingTransaction();
      this.db.beginTransaction();

      long id;
      try {
         long _result = this.settingsIgnoreInsertAdapter.insertAndGetId(settings);
         this.db.setTransactionSuccessful();
         id = _result;
      } finally {
         this.db.endTransaction();
      }

      return id;
   }
}
