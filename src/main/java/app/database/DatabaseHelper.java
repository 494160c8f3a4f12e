/*
 * Holds one shared SQLiteOpenHelper for the app. The static initialize call sets the context,
 * schema version and model prototypes, and getInstance creates the helper lazily from these.
 * onCreate builds every model's table, and any version change in either direction drops all tables
 * and recreates them, which discards stored rows.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static Context context;
    public static DatabaseHelper instance;
    public SQLiteDatabase database;
    public static ArrayList<BaseModel> tables;
    public static int version;

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int i, ArrayList<BaseModel> models) {
        // The factory argument is ignored, and null is passed instead.
        super(context, name, null, i);
        database = null;
        tables = models;
    }

    public void dropTables(SQLiteDatabase database) {
        Iterator<BaseModel> iterator = tables.iterator();
        while (iterator.hasNext()) {
            database.execSQL(iterator.next().getDeleteTableQuery());
        }
    }

    /**
     * Returns null until initialize has set the context. Values passed to initialize after the
     * first call do not change the version of the existing helper.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (context == null) {
            return null;
        }
        DatabaseHelper databaseHelper;
        if (instance == null) {
            instance = new DatabaseHelper(
                    context,
                    context.getPackageName().replace("\\.", "_") + ".db",
                    null,
                    version,
                    tables);
            databaseHelper = instance;
        } else {
            databaseHelper = instance;
        }
        return databaseHelper;
    }

    public static void initialize(Context appContext, int i, BaseModel... notifications) {
        context = appContext;
        tables = new ArrayList<>(Arrays.asList(notifications));
        version = i;
    }

    @Override
    public synchronized void close() {
        SQLiteDatabase db = database;
        if (db != null) {
            db.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        if (database == null) {
            // Keeps the database opened by the framework so close() can close it as well.
            database = db;
        }
        Iterator<BaseModel> iterator = tables.iterator();
        while (iterator.hasNext()) {
            db.execSQL(iterator.next().getCreateTableQuery());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropTables(db);
        onCreate(db);
    }
}
