// Stand-in for the data transport SQLiteEventStore (obfuscated name): events, their metadata and
// dropped-event counts in SQLite.
package L0;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class j_2 extends SQLiteOpenHelper {
    public final a_2 u = new a_2();

    public j_2(Context context) {
        super(context, "com.google.android.datatransport.events", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend TEXT, priority INTEGER, name TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    }

    /**
     * Upgrades do nothing here; the library's schema manager runs migrations between versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    public ArrayList<b_2> q(SQLiteDatabase db, E0.j_2 ctx, int limit) {
        ArrayList<b_2> out = new ArrayList<>();
        // Only the id, name and payload come back, so event_metadata rows are never attached,
        // whereas the library's loadEvents joins each event's metadata.
        try (Cursor c = db.query("events", new String[]{"_id", "name", "payload"}, "backend = ? AND priority = ?",
                new String[]{ctx.a, String.valueOf(ctx.c.ordinal())}, null, null, null, String.valueOf(limit))) {
            while (c.moveToNext()) out.add(new b_2(c.getLong(0), ctx, new E0.h_2(c.getString(1), c.getBlob(2))));
        }
        return out;
    }

    public static String A(Iterable<?> events) {
        StringBuilder sb = new StringBuilder("(");
        for (Object e : events) sb.append(sb.length() > 1 ? "," : "").append(((b_2) e).a);
        return sb.append(')').toString();
    }

    public void y(long count, H0.c_2 reason, String logSource) {
        SQLiteDatabase db = a();
        ContentValues v = new ContentValues();
        v.put("log_source", logSource);
        v.put("reason", reason.ordinal());
        v.put("events_dropped_count", 0);
        db.insertWithOnConflict("log_event_dropped", null, v, SQLiteDatabase.CONFLICT_IGNORE);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
    }
}
