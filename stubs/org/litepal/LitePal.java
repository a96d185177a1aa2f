// Stands in for LitePal's entry point: initialize(Context) and update(Class, ContentValues, id) over the app's data.db.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import flower.com.language.util.DatabaseHelper;

import java.util.Locale;

public class LitePal {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /** The database file DatabaseHelper opens (copied from the assets on first use). */
    public static SQLiteDatabase getDatabase() {
        // LitePal itself hands back one shared connection, while here each call opens a new one
        // that the caller must close.
        return new DatabaseHelper().openDatabase(context);
    }

    /** Table name of a model class: its simple name in lower case. */
    public static String tableName(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static int update(Class<?> type, ContentValues values, long id) {
        SQLiteDatabase db = getDatabase();
        try {
            return db.update(tableName(type), values, "id = ?", new String[]{String.valueOf(id)});
        } finally {
            db.close();
        }
    }
}
