/*
 * Adapts an Android SQLiteDatabase to the SupportSQLiteDatabase interface, forwarding most calls
 * directly to the wrapped instance. Queries run through rawQueryWithFactory with a cursor factory
 * that binds the SupportSQLiteQuery's arguments to the compiled SQLiteQuery just before the cursor
 * is built, so the raw selection args stay empty. delete and update assemble SQL text, compile it
 * with compileStatement and bind their arguments positionally. Transaction calls pass straight
 * through, so callers keep the framework's begin, setTransactionSuccessful, endTransaction order.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.Pair;

import java.util.List;
import java.util.Locale;

public class FrameworkSqliteDatabase implements SupportSQLiteDatabase {
    /**
     * Passed as the selection args of every raw query because arguments are bound by the cursor
     * factory instead.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    /**
     * The wrapped framework database; every operation here delegates to it, and close closes it.
     */
    public final SQLiteDatabase database;

    public FrameworkSqliteDatabase(final SQLiteDatabase database) {
        super();
        this.database = database;
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public Cursor query(final String s) {
        // Wraps the SQL in a SimpleSQLiteQuery with no bind arguments and reuses the factory-based
        // query below.
        return query(new SimpleSQLiteQuery(s));
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * Reference comparison: true only for the exact instance this object wraps.
     */
    public boolean isWrappedDatabase(final SQLiteDatabase sqLiteDatabase) {
        return database == sqLiteDatabase;
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                // Binding happens here because the SQLiteQuery exists only once the framework has
                // compiled the SQL, and the empty args array leaves every placeholder to this
                // call.
                supportQuery.bindTo(new SQLiteProgramBinder(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportQuery.getSql(), FrameworkSqliteDatabase.EMPTY_ARGS, null);
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public void execSQL(final String s) {
        database.execSQL(s);
    }

    @Override
    public SupportSQLiteStatement compileStatement(final String s) {
        // Each call compiles a fresh framework statement and wraps it, and the caller is
        // responsible for it.
        return new FrameworkSQLiteStatement(database.compileStatement(s));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery, final CancellationSignal cancellationSignal) {
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                // Same binding path as the query without a signal; the signal lets the caller
                // cancel the running query.
                supportQuery.bindTo(new SQLiteProgramBinder(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportQuery.getSql(), FrameworkSqliteDatabase.EMPTY_ARGS, null, cancellationSignal);
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(final SQLiteTransactionListener listener) {
        database.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(final SQLiteTransactionListener listener) {
        database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        return database.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(final long sleepAfterYieldDelay) {
        return database.yieldIfContendedSafely(sleepAfterYieldDelay);
    }

    @Override
    public int getVersion() {
        return database.getVersion();
    }

    @Override
    public void setVersion(final int version) {
        database.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public long setMaximumSize(final long numBytes) {
        return database.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public void setPageSize(final long numBytes) {
        database.setPageSize(numBytes);
    }

    @Override
    public Cursor query(final String query, final Object[] bindArgs) {
        return query(new SimpleSQLiteQuery(query, bindArgs));
    }

    @Override
    public long insert(final String table, final int conflictAlgorithm, final ContentValues values) throws SQLException {
        // conflictAlgorithm goes straight to insertWithOnConflict with no null-column hack; the
        // result is the framework's row id, or -1 on failure.
        return database.insertWithOnConflict(table, null, values, conflictAlgorithm);
    }

    @Override
    public int delete(final String table, final String whereClause, final Object[] whereArgs) {
        // Table and where clause are inserted as text and only whereArgs are bound; a null or
        // empty clause deletes every row. Table "t" with clause "a=?" yields DELETE FROM t WHERE
        // a=?.
        String query = "DELETE FROM " + table + (TextUtils.isEmpty(whereClause) ? "" : " WHERE " + whereClause);
        SupportSQLiteStatement statement = compileStatement(query);
        SimpleSQLiteQuery.bind(statement, whereArgs);
        // Returns the number of rows affected.
        return statement.executeUpdateDelete();
    }

    @Override
    public int update(final String table, final int conflictAlgorithm, final ContentValues values, final String whereClause, final Object[] whereArgs) {
        // An UPDATE needs at least one SET column, so null or empty values are rejected before any
        // SQL is built.
        if (values == null || values.size() == 0) {
            throw new IllegalArgumentException("Empty values");
        }
        StringBuilder sql = new StringBuilder(120);
        sql.append("UPDATE ");
        // conflictAlgorithm indexes CONFLICT_VALUES directly, so it must lie in 0 to 5; 0 adds
        // nothing.
        sql.append(CONFLICT_VALUES[conflictAlgorithm]);
        sql.append(table);
        sql.append(" SET ");
        int setValuesSize = values.size();
        // Bind arguments hold the SET values first and the where args after, matching the order of
        // the ? placeholders in the finished SQL.
        int bindArgsSize = whereArgs == null ? setValuesSize : setValuesSize + whereArgs.length;
        Object[] bindArgs = new Object[bindArgsSize];
        int i = 0;
        for (String colName : values.keySet()) {
            sql.append(i > 0 ? "," : "");
            sql.append(colName);
            // Each column name and its value are handled in the same iteration, so placeholders
            // and bind slots stay paired whatever order keySet yields.
            bindArgs[i++] = values.get(colName);
            sql.append("=?");
        }
        if (whereArgs != null) {
            for (i = setValuesSize; i < bindArgsSize; i++) {
                // Two values and one where arg give a bind array of length 3, with the where arg
                // at index 2.
                bindArgs[i] = whereArgs[i - setValuesSize];
            }
        }
        if (!TextUtils.isEmpty(whereClause)) {
            sql.append(" WHERE ");
            sql.append(whereClause);
        }
        // Values a and b, conflict 5, table t and clause id=? produce UPDATE  OR REPLACE t SET
        // a=?,b=? WHERE id=?; the result is the affected row count.
        SupportSQLiteStatement statement = compileStatement(sql.toString());
        SimpleSQLiteQuery.bind(statement, bindArgs);
        return statement.executeUpdateDelete();
    }

    @Override
    public void execSQL(final String sql, final Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean needUpgrade(final int newVersion) {
        return database.needUpgrade(newVersion);
    }

    @Override
    public void setLocale(final Locale locale) {
        database.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(final int cacheSize) {
        database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(final boolean enable) {
        database.setForeignKeyConstraintsEnabled(enable);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }

    /**
     * Indexed by conflict algorithm in update; the surrounding spaces let each entry sit between
     * UPDATE and the table name.
     */
    public static final String[] CONFLICT_VALUES = new String[] {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};
}
