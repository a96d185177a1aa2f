// Stands in for LitePal's model base class: save() inserts the object's fields as a row of its table.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.litepal.LitePal;

public class LitePalSupport {
    /** Inserts the non-static fields (all but id) into table lower-case class name, creating it if missing; sets id. */
    public boolean save() {
        String table = LitePal.tableName(getClass());
        StringBuilder columns = new StringBuilder("id integer primary key autoincrement");
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getName().equals("id")) {
                    idField = field;
                    continue;
                }
                Class<?> type = field.getType();
                Object value = field.get(this);
                columns.append(", ").append(field.getName());
                if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
                    columns.append(" real");
                } else if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class) {
                    columns.append(" integer");
                    value = value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value;
                } else {
                    columns.append(" text");
                }
                values.put(field.getName(), value == null ? null : value.toString());
            }
            SQLiteDatabase db = LitePal.getDatabase();
            try {
                // LitePal itself builds tables from its mapping config when the database opens,
                // not on save.
                db.execSQL("create table if not exists " + table + " (" + columns + ")");
                long rowId = db.insert(table, null, values);
                if (rowId != -1 && idField != null) {
                    boolean isInt = idField.getType() == int.class || idField.getType() == Integer.class;
                    idField.set(this, isInt ? (Object) (int) rowId : (Object) rowId);
                }
                return rowId != -1;
            } finally {
                db.close();
            }
        } catch (IllegalAccessException e) {
            // LitePal's own save() reports a failure by returning false, while here a reflection
            // failure throws instead.
            throw new IllegalStateException(e);
        }
    }
}
