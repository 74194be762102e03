/*
 * Stores Google Play Billing Purchase objects in the ptb table through Room. Each row holds an id,
 * the purchase serialized to JSON by one shared PurchaseConverter, and a vdt string. The
 * constructor keeps an insert adapter and a delete-by-data statement in fields for the methods
 * below. The overridden methods are Kotlin suspend functions seen from Java, so each takes a
 * Continuation and hands its database work to Room's coroutine helpers. Writes run inside
 * transactions, and insertAll wraps the inherited bulk insert in one transaction so it commits or
 * rolls back as a whole.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class PurchaseDao  extends PurchaseStore {
    public final RoomDatabase __db;
    public final EntityInserter<PurchaseRecord> __insertionAdapterOfPurchaseRecord;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByData;
    /**
     * The same converter writes the JSON on insert and builds the key for deletePurchase, so
     * stored rows and delete arguments come from one serializer.
     */
    public final PurchaseConverter converter = new PurchaseConverter();

    public PurchaseDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPurchaseRecord = new EntityInserter<PurchaseRecord>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a record with id 0 stores NULL in id while
                // one with id 7 stores 7. OR ABORT makes a constraint clash throw instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `ptb` (`id`,`data`,`vdt`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PurchaseRecord value) {
                stmt.bindLong(1, value.getId());
                // When toJson returns null, the data column gets SQL NULL rather than a string.
                final String _tmp = converter.toJson(value.getPurchase());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getVdt() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVdt());
                }
            }
        };
        // Built but never kept or used.
        new EntityDeletionOrUpdateAdapter<PurchaseRecord>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ptb` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final PurchaseRecord value) {
                stmt.bindLong(1, value.getId());
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ptb";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM ptb WHERE data = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertRecord(final PurchaseRecord purchaseRecordToInsert,  final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insertOne throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfPurchaseRecord.insertOne(purchaseRecordToInsert);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        },p1);
    }

    @Override
    public Object deletePurchase( final Purchase data,  final Continuation<? super Unit> p1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before binding and released in finally after
                // the transaction ends, so the next call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByData.acquire();
                // Rows are matched by exact JSON text, so a purchase is deleted only if it
                // serializes to the same string as when it was stored. Every row holding that text
                // is deleted.
                final String _tmp = converter.toJson(data);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByData.release(_stmt);
                }
            }
        }, p1);
    }

    @Override
    public Object insertAll(final List<? extends Purchase> purchases,
                            Continuation<? super Unit> p0) {
        // withTransaction runs PurchaseStore's insertAll inside one Room transaction, and if that
        // throws, every write it made is rolled back.
        return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> p1) {
                return PurchaseDao.super.insertAll(purchases, p1);
            }
        }, p0);
    }

    @Override
    public Object getAll( final Continuation<? super List<PurchaseRecord>> p0) {
        final String _sql = "SELECT * FROM ptb";
        // The query takes zero bind arguments and is released in the finally block once the cursor
        // has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false means Room opens no transaction for this read. The cancellation signal
        // lets a cancelled coroutine stop the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PurchaseRecord>>() {
            @Override
            public List<PurchaseRecord> call() throws JSONException {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
                    final int _cursorIndexOfVdt = CursorUtil.getColumnIndex(_cursor, "vdt");
                    final List<PurchaseRecord> _result = new ArrayList<PurchaseRecord>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Purchase _tmpPurchase;
                        // A JSONException from fromJson escapes call and fails the whole getAll,
                        // so no partial list is returned.
                        final String _tmp = _cursor.getString(_cursorIndexOfData);
                        _tmpPurchase = converter.fromJson(_tmp);
                        String _tmpVdt;
                        _tmpVdt = _cursor.getString(_cursorIndexOfVdt);
                        // The constructor takes only the purchase and vdt, so the id read from the
                        // row is set afterwards. getInt reads the stored value as an int.
                        final PurchaseRecord _item = new PurchaseRecord(_tmpPurchase, _tmpVdt);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, p0);
    }
}
