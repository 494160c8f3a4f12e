/*
 * Stores model objects in SQLite as Gson JSON, in a table with uuid, json and timestamp columns
 * whose name each subclass supplies. save inserts a row and creates a random UUID when none is
 * set, while update rewrites the json for an existing uuid. get, getAll and getPaginatedList turn
 * stored json back into the runtime subclass. Every call goes through
 * DatabaseHelper.getInstance(), so DatabaseHelper.initialize must have run first.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseModel<T> {
    /**
     * Gson serializes this public field and timestamp into the json along with subclass fields.
     */
    public String uuid;
    public long timestamp;

    /**
     * Returns false only when something throws, for example a null helper before initialize.
     * Deleting a uuid with no row still returns true.
     */
    public boolean delete() {
        try {
            DatabaseHelper.getInstance().getWritableDatabase().delete(getTableName(), "uuid = ?", new String[]{String.valueOf(getUuid())});
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns null when there is no matching row, the cursor is null or anything throws. On
     * success the object's uuid is set to the argument and its timestamp to the column value,
     * replacing what the json held.
     */
    public T get(String str) {
        Cursor cursor = null;
        int uuidColumn;
        int jsonColumn;
        int timestampColumn;
        String json;
        long savedTimestamp;
        T anotherT;
        try {
            String query = "SELECT * FROM " + getTableName() + " WHERE uuid=?";
            cursor = DatabaseHelper.getInstance().getReadableDatabase().rawQuery(query, new String[]{String.valueOf(str)});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    uuidColumn = cursor.getColumnIndex("uuid");
                    jsonColumn = cursor.getColumnIndex("json");
                    timestampColumn = cursor.getColumnIndex("timestamp");
                    json = cursor.getString(jsonColumn);
                    savedTimestamp = cursor.getLong(timestampColumn);
                    anotherT = (T) new Gson().fromJson(json, getClass());
                    ((BaseModel)anotherT).setUuid(str);
                    ((BaseModel)anotherT).setTimestamp(savedTimestamp);
                } else {
                    anotherT = null;
                }
            } else {
                anotherT = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            anotherT = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return anotherT;
    }

    public ArrayList<T> getAll() {
        return getAll(true);
    }

    /**
     * Each subclass must return a distinct table name, because it is concatenated into every SQL
     * string.
     */
    public abstract String getTableName();

    /**
     * HashMap gives no fixed order, so column order can vary. For table notes, one result is
     * "CREATE TABLE IF NOT EXISTS notes ( uuid text, json text, timestamp long,primary
     * key(uuid));", where the trailing comma separates the constraint.
     */
    public String getCreateTableQuery() {
        String str  = getTableName();
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("uuid", "text");
        hashMap.put("json", "text");
        hashMap.put("timestamp", "long");
        StringBuffer stringBuffer = new StringBuffer("CREATE TABLE IF NOT EXISTS " + str + " (");
        for (Map.Entry<String, String> entry: hashMap.entrySet()) {
            stringBuffer.append(" ");
            stringBuffer.append(entry.getKey());
            stringBuffer.append(" ");
            stringBuffer.append(entry.getValue());
            stringBuffer.append(",");
        }
        stringBuffer.append("primary key(uuid)");
        stringBuffer.append(");");
        return stringBuffer.toString();
    }

    public String getDeleteTableQuery() {
        String str = getTableName();
        return "DROP TABLE IF EXISTS " + str;
    }

    /**
     * Sorted newest first, with i as the row offset and i2 as the row count.
     */
    public ArrayList<T> getPaginatedList(int i, int i2) {
        return getPaginatedList(i, i2, true);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    /**
     * The timestamp column gets the current time, but this object's timestamp field is left
     * unchanged.
     */
    public boolean save() {
        if (TextUtils.isEmpty(this.uuid)) {
            setUuid(UUID.randomUUID().toString());
        }

        String json = toJson();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", getUuid());
        contentValues.put("json", json);
        contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis()));

        try {
            // A duplicate uuid raises SQLiteConstraintException, which returns false. Any other
            // exception reaches the caller.
            DatabaseHelper.getInstance().getWritableDatabase().insertOrThrow(getTableName(), null, contentValues);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Keeps the stored timestamp, so the row's place in timestamp order does not change.
     */
    public boolean update() {
        return update(false);
    }

    /**
     * Passing true sorts newest first. An empty table returns null, but an exception returns the
     * rows read so far, possibly an empty list.
     */
    public ArrayList<T> getAll(boolean flag) {
        ArrayList<T> arrayList;
        Cursor cursor;
        cursor = null;
        arrayList  = new ArrayList<>();

        String order = flag ? " DESC" : " ASC";
        try {
            cursor = DatabaseHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM " + getTableName() + " ORDER BY timestamp" + order, null);
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    return null;
                } else {
                    int uuidColumn = cursor.getColumnIndex("uuid");
                    int jsonColumn = cursor.getColumnIndex("json");
                    int timestampColumn = cursor.getColumnIndex("timestamp");
                    do {
                        cursor.getString(uuidColumn);
                        String json = cursor.getString(jsonColumn);
                        cursor.getLong(timestampColumn);
                        // The timestamp column is read and discarded, so each item's uuid and
                        // timestamp come from the json, which holds the field values at
                        // serialization time.
                        arrayList.add((T) new Gson().fromJson(json, this.getClass()));
                    } while (cursor.moveToNext());
                }
            }                
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return arrayList;
    }

    /**
     * SQLite reads "LIMIT a,b" as offset a and count b. For example, (20, 10, true) returns the
     * 21st to 30th newest rows.
     */
    public ArrayList<T> getPaginatedList(int index1, int index2, boolean flag) {
        Cursor cursor = null;
        ArrayList<T> arrayList = new ArrayList<>();
        String str = flag ? " DESC" : " ASC";

        try {
            cursor = DatabaseHelper.getInstance().getReadableDatabase().rawQuery("SELECT * FROM " + getTableName() + " ORDER BY timestamp" + str + " LIMIT " + index1 + "," + index2, null);
            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    // As in getAll, no rows gives null, while an exception gives a list.
                    return null;
                } else {
                    int uuidColumn = cursor.getColumnIndex("uuid");
                    int jsonColumn = cursor.getColumnIndex("json");
                    int timestampColumn = cursor.getColumnIndex("timestamp");
                    do {
                        cursor.getString(uuidColumn);
                        String json = cursor.getString(jsonColumn);
                        cursor.getLong(timestampColumn);
                        arrayList.add((T) new Gson().fromJson(json, this.getClass()));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return arrayList;
    }

    /**
     * The number of rows changed is ignored, so true is returned even when no row has this uuid.
     */
    public boolean update(boolean flag) {
        String json = toJson();
        ContentValues contentValues = new ContentValues();
        contentValues.put("json", json);

        if (flag) {
            contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis()));
        }

        try {
            DatabaseHelper.getInstance().getWritableDatabase().update(getTableName(), contentValues, "uuid = ?", new String[]{String.valueOf(getUuid())});
            return true;
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        return false;
    }

}
