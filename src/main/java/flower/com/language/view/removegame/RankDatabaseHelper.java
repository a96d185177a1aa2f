/*
 * Creates and opens the SQLite store for the game's ranking: one rank table whose rows hold a
 * name, a time and a photo value.
 */
package flower.com.language.view.removegame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class RankDatabaseHelper extends SQLiteOpenHelper {
    public RankDatabaseHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table rank(id integer primary key autoincrement,"
                + "name text,"
                + "time integer,"
                + "photo integer)");
    }

    /**
     * Upgrading does nothing, so raising the version passed to the constructor leaves the existing
     * rank table and its rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
