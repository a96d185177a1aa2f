/*
 * Gives access to a prebuilt SQLite file shipped in assets as data.db. On first use it is copied
 * into the app's databases folder and then opened from there. loadBrainsModels opens that copy
 * through App.getInstance, reads every brainsmodel row into a list and closes the handle, so it
 * needs App.onCreate to have run.
 */
package flower.com.language.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import flower.com.language.App;
import flower.com.language.entity.BrainsModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {

    /**
     * The same name is used for the asset and for the copied file.
     */
    private static final String DB_NAME = "data.db"; //保存的数据库文件名

    public DatabaseHelper() {
    }

    /**
     * Opens a new handle on each call and closes it afterwards. Returns an empty list if the table
     * is empty or the query fails. A null handle makes rawQuery throw, and the catch turns that
     * into an empty list too.
     */
    public static List<BrainsModel> loadBrainsModels(){
        List<BrainsModel> list = new ArrayList<>();

        DatabaseHelper dataBaseHelper = new DatabaseHelper();
        SQLiteDatabase db = dataBaseHelper.openDatabase(App.getInstance());
        try (Cursor cursor = db.rawQuery("select * from brainsmodel", new String[]{})) {
            if (cursor != null &&cursor.moveToFirst()) {
                while (true) {
                    BrainsModel model = new BrainsModel();
                    model.id = cursor.getLong(cursor.getColumnIndex("id"));
                    // The title column is stored in the model's answer field.
                    model.setAnswer(cursor.getString(cursor.getColumnIndex("title")));
                    model.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    list.add(model);
                    // Each row is read before moveToNext, so the loop stops after the last row.
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            }catch(Exception e){
            e.printStackTrace();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }
    /**
     * 将assets中自带的数据库拷贝到应用的databases目录中并打开
     * 已存在时直接打开
     */
    public SQLiteDatabase openDatabase(Context context) {
        // The folder is built by hand as /data/data/<package>/databases.
        String dbPath = "/data/data/" + context.getPackageName() + "/databases"; //在手机里存放数据库的位置
        String databaseFilename = dbPath + "/" + DB_NAME; //要保存的数据库文件名

        File dir = new File(dbPath);
        File dbFile = new File(databaseFilename);
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            Log.i("test", "pathStr=" + dir);
            // mkdir only creates the last folder level. It also returns false when the folder
            // already exists, so the failure log can appear harmlessly.
            if (dir.mkdir()) {
                Log.i("test", "创建成功");
            } else {
                Log.i("test", "创建失败");
            }

            try (InputStream is = context.getAssets().open("data.db");  //获取assets下指定的数据库文件的数据流
                 FileOutputStream fos = new FileOutputStream(dbFile)) {
                Log.i("test", "" + is);
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies the asset in 1024-byte chunks until read reports no more bytes.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();  //刷新缓冲区
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is removed, so the next call copies again.
                dbFile.delete();
                return null;
            }
            // The file now exists, so this recursive call takes the open branch and returns a
            // handle.
            return openDatabase(context);
        }
    }
}
