package app.codec;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * A table in its own SQLite database: the name given is the table's and the database file's, the SQL given
 * creates the table. Rows are addressed by SQLite's rowid.
 */
public abstract class AbstractRecordStore {
    public final Database database;

    public AbstractRecordStore(Context context, String table, String createSql) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, table, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL(createSql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new Database(helper.getWritableDatabase(), table);
    }

    public abstract boolean exists(long id);

    public abstract long getOrCreateId(String value, String name);

    public abstract ArrayList<TimedLabel> getRecords(int offset, int limit);

    /** Whether a row with this rowid is stored. */
    public final boolean isPresent(long id) {
        try (Cursor cursor = database.db.query(database.table, null, "rowid = ?", new String[]{String.valueOf(id)},
                null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /** Inserts the row; returns its rowid, -1 when the insert failed. */
    public final long insertRecord(ContentValues values) {
        return database.db.insert(database.table, null, values);
    }

    /** Up to limit rows from the offset-th on, in rowid order; the caller closes the cursor. */
    public final Cursor queryRange(int offset, int limit) {
        return database.db.query(database.table, null, null, null, null, null, "rowid",
                Math.max(offset, 0) + "," + Math.max(limit, 0));
    }

    public static final class Database {
        public final SQLiteDatabase db;
        public final String table;

        public Database(SQLiteDatabase db, String table) {
            this.db = db;
            this.table = table;
        }
    }
}
