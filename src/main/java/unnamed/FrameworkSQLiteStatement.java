package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.sqlite.SQLiteStatement;

/** A SupportSQLiteStatement over a framework SQLiteStatement; binding goes through SQLiteProgramBinder. */
public class FrameworkSQLiteStatement extends SQLiteProgramBinder implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Row id of the inserted row, or -1 when the insert failed.
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        // Returns the first column of the first result row.
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
