/*
 * Implements SkuDetailsDao over Room for table sku. insertAll writes the rows through an insertion
 * adapter inside one transaction, run by CoroutinesRoom so that the suspend caller waits for it.
 * getSkuDetails returns LiveData that reruns a SELECT by type whenever the invalidation tracker
 * reports a write to table sku. Both paths share the single RoomDatabase given to the constructor.
 */
package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO code for table sku, written the way Room generates it.
 */
public final class SkuDetailsDao_Impl extends SkuDetailsDao {
    private final RoomDatabase db;
    /**
     * Built once in the constructor and reused for every insertAll call; it pairs the INSERT
     * statement with the bind step below.
     */
    private final EntityInsertionAdapter<SkuInfo> insertionAdapterOfSkuInfo;

    public SkuDetailsDao_Impl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfSkuInfo = new EntityInsertionAdapter<SkuInfo>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing one replace it instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `sku` (`sku`,`type`,`originalJson`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SkuInfo value) {
                // Positions 1 to 3 follow the column order of the INSERT; type and originalJson
                // bind SQL NULL when absent.
                stmt.bindString(1, value.getSku());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getOriginalJson() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getOriginalJson());
                }
            }
        };
    }

    @Override
    public Object insertAll(final List<SkuInfo> skus, final Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable in a transaction context on its own
        // executor.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If any row fails, endTransaction runs without setTransactionSuccessful, so no
                // row of the batch is kept.
                db.beginTransaction();
                try {
                    insertionAdapterOfSkuInfo.insert(skus);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SkuInfo>> getSkuDetails(final String type) {
        // A pooled query with one bind slot, which the type argument fills.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM sku WHERE type = ?", 1);
        statement.bindString(1, type);
        // The table list names the writes that invalidate this LiveData, so each insertAll reruns
        // the query for active observers.
        return db.getInvalidationTracker().createLiveData(new String[]{"sku"}, false, new Callable<List<SkuInfo>>() {
            @Override
            public List<SkuInfo> call() {
                final Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    final int indexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
                    final int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int indexOfOriginalJson = CursorUtil.getColumnIndexOrThrow(cursor, "originalJson");
                    // An empty result gives an empty list, not null.
                    final List<SkuInfo> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new SkuInfo(cursor.getString(indexOfSku), cursor.getString(indexOfType),
                                cursor.getString(indexOfOriginalJson)));
                    }
                    return result;
                } finally {
                    // Runs on exceptions too, so a failed read never leaks the cursor.
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is released only here, because the LiveData may run the
                // query many times.
                statement.release();
            }
        });
    }
}
