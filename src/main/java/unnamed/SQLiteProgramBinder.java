/*
 * Adapts a platform SQLiteProgram to the SupportSQLiteProgram interface. Each bind, clear and
 * close call forwards directly to the wrapped program with the same index and value. Indices are
 * therefore 1-based, as in SQLite binding.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

public class SQLiteProgramBinder implements SupportSQLiteProgram {

    public final SQLiteProgram program;

    public SQLiteProgramBinder(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void clearBindings() {
        program.clearBindings();
    }
}
