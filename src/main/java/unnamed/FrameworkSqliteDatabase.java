package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.util.List;

/**
 * Every call passes straight through to the wrapped SQLiteDatabase, which this class holds but
 * never replaces.
 */
public class FrameworkSqliteDatabase implements SupportSQLiteDatabase {
    /**
     * Shared empty array; the actual arguments are bound through the query's bindTo, not passed as
     * strings.
     */
    public static final String[] EMPTY_ARGS = new String[0];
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
        return query(new SimpleSQLiteQuery(s));
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    /**
     * This checks identity, not equality, so only the very instance given at construction matches.
     */
    public boolean isWrappedDatabase(final SQLiteDatabase sqLiteDatabase) {
        return database == sqLiteDatabase;
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery) {
        // The factory binds the query's arguments into the compiled SQLiteQuery before the cursor
        // is created, so the bound values are in place when rows are read.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                supportQuery.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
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
        return new FrameworkSQLiteStatement(database.compileStatement(s));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery, final CancellationSignal cancellationSignal) {
        // This is the same binding as the single-argument query; the cancellation signal is handed
        // to the framework unchanged.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(final SQLiteDatabase sqLiteDatabase, final SQLiteCursorDriver sqLiteCursorDriver, final String s, final SQLiteQuery sqLiteQuery) {
                supportQuery.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
                return new SQLiteCursor(sqLiteCursorDriver, s, sqLiteQuery);
            }
        }, supportQuery.getSql(), FrameworkSqliteDatabase.EMPTY_ARGS, null, cancellationSignal);
    }
}
