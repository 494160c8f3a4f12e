/*
 * Concrete Room database behind AppRoomDatabase, covering three tables: chinesedate, tongsheng and
 * CalendarNotesRoom. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and
 * validates those tables, then passes it to the configured SQLite helper factory.
 * createInvalidationTracker names the same three tables, so observers hear when they change.
 * clearAllTables wipes them, and getCalendarDao lazily builds one NotesDaoImpl that all callers
 * share.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import android.content.Context;

import app.notes.dao.NotesDao;
import app.notes.dao.NotesDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {

  /**
   * Volatile, so the unlocked first read in getCalendarDao sees a fully built instance once
   * another thread has stored it.
   */
  public volatile NotesDao calendarDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has shadow tables and no view reads these tables,
    // so only the three names below are watched.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables in createAllTables; a table left out here would change
    // without notifying observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chinesedate", "tongsheng", "CalendarNotesRoom");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2 and the identity hash passed after the delegate are compared with the
    // values on disk to choose between create, migrate or a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows are keyed by a TEXT id; year, month and day are NOT NULL integers, and every other
        // column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chinesedate` (`id` TEXT NOT NULL, `zodiac_english` TEXT, `zodiac_chinese` TEXT, `lunar_year` TEXT, `lunar_month` TEXT, `lunar_day` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only id is required; the other 32 columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tongsheng` (`id` TEXT NOT NULL, `ba_zi` TEXT, `cai_xi` TEXT, `day_practice_details` TEXT, `gan_zhi` TEXT, `ji1` TEXT, `ji_shen` TEXT, `ji_shen_fang_wei` TEXT, `ji_xing` TEXT, `ji_xiong` TEXT, `jie_qi_src` TEXT, `jin_ri_pin_fen` TEXT, `jin_ri_tai_shen` TEXT, `liu_yao` TEXT, `peng_zu_bai_ji` TEXT, `peng_zu_bai_ji_long` TEXT, `ri_lu` TEXT, `sha_fang` TEXT, `sheng_xiao` TEXT, `shi_chen` TEXT, `shi_ji` TEXT, `shi_ke` TEXT, `shi_ri_chong_sha` TEXT, `shi_yi` TEXT, `timing_data_title` TEXT, `wu_xing` TEXT, `xing_shen` TEXT, `xing_yun_sheng_xiao` TEXT, `xiong_sha` TEXT, `yi1` TEXT, `ze_ri_ji_xing` TEXT, `zheng_chong` TEXT, `zi_bai_jiu_xing` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its bookkeeping here: the row written next stores the same identity hash
        // given to RoomOpenHelper, and later opens check it, so a schema edit without a matching
        // hash makes the open fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row on the fixed key, so rerunning creation overwrites
        // the hash instead of failing.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd4d5ea88eaea719df6eea83de1678d2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three app tables and keeps room_master_table; on a destructive migration,
        // createAllTables then rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `chinesedate`");
        _db.execSQL("DROP TABLE IF EXISTS `tongsheng`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarNotesRoom`");
      }

      // Create hook: each registered callback is told the database was just created; a null entry
      // in the list still throws.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = AppRoomDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The order matters: the connection is stored first, change tracking is set up on it next,
        // and user callbacks run only after both.
        AppRoomDatabase_Impl.this.mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker; observers get no updates before it runs.
        AppRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, drops any leftover FTS content-sync triggers; none of the three tables
        // here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with the one on disk. The first
        // mismatch throws with both shapes in the message and stops the open.
        final HashMap<String, TableInfo.Column> _columnsChineseDate = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, notNull and primary-key position: id is NOT NULL and is
        // key column 1, while 0 means a column is not part of the key.
        _columnsChineseDate.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsChineseDate.put("zodiac_english", new TableInfo.Column("zodiac_english", "TEXT", false, 0));
        _columnsChineseDate.put("zodiac_chinese", new TableInfo.Column("zodiac_chinese", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_year", new TableInfo.Column("lunar_year", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_month", new TableInfo.Column("lunar_month", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_day", new TableInfo.Column("lunar_day", "TEXT", false, 0));
        _columnsChineseDate.put("year", new TableInfo.Column("year", "INTEGER", true, 0));
        _columnsChineseDate.put("month", new TableInfo.Column("month", "INTEGER", true, 0));
        _columnsChineseDate.put("day", new TableInfo.Column("day", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChineseDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChineseDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChineseDate = new TableInfo("chinesedate", _columnsChineseDate, _foreignKeysChineseDate, _indicesChineseDate);
        // Reads the live table. Equality covers every column's type, nullability and key position,
        // so an extra, missing or altered column is a mismatch.
        final TableInfo _existingChineseDate = TableInfo.read(_db, "chinesedate");
        if (! _infoChineseDate.equals(_existingChineseDate)) {
          throw new IllegalStateException("Migration didn't properly handle chinesedate(com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseDate).\n"
                  + " Expected:\n" + _infoChineseDate + "\n"
                  + " Found:\n" + _existingChineseDate);
        }
        final HashMap<String, TableInfo.Column> _columnsTongsheng = new HashMap<String, TableInfo.Column>(33);
        _columnsTongsheng.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTongsheng.put("ba_zi", new TableInfo.Column("ba_zi", "TEXT", false, 0));
        _columnsTongsheng.put("cai_xi", new TableInfo.Column("cai_xi", "TEXT", false, 0));
        _columnsTongsheng.put("day_practice_details", new TableInfo.Column("day_practice_details", "TEXT", false, 0));
        _columnsTongsheng.put("gan_zhi", new TableInfo.Column("gan_zhi", "TEXT", false, 0));
        _columnsTongsheng.put("ji1", new TableInfo.Column("ji1", "TEXT", false, 0));
        _columnsTongsheng.put("ji_shen", new TableInfo.Column("ji_shen", "TEXT", false, 0));
        _columnsTongsheng.put("ji_shen_fang_wei", new TableInfo.Column("ji_shen_fang_wei", "TEXT", false, 0));
        _columnsTongsheng.put("ji_xing", new TableInfo.Column("ji_xing", "TEXT", false, 0));
        _columnsTongsheng.put("ji_xiong", new TableInfo.Column("ji_xiong", "TEXT", false, 0));
        _columnsTongsheng.put("jie_qi_src", new TableInfo.Column("jie_qi_src", "TEXT", false, 0));
        _columnsTongsheng.put("jin_ri_pin_fen", new TableInfo.Column("jin_ri_pin_fen", "TEXT", false, 0));
        _columnsTongsheng.put("jin_ri_tai_shen", new TableInfo.Column("jin_ri_tai_shen", "TEXT", false, 0));
        _columnsTongsheng.put("liu_yao", new TableInfo.Column("liu_yao", "TEXT", false, 0));
        _columnsTongsheng.put("peng_zu_bai_ji", new TableInfo.Column("peng_zu_bai_ji", "TEXT", false, 0));
        _columnsTongsheng.put("peng_zu_bai_ji_long", new TableInfo.Column("peng_zu_bai_ji_long", "TEXT", false, 0));
        _columnsTongsheng.put("ri_lu", new TableInfo.Column("ri_lu", "TEXT", false, 0));
        _columnsTongsheng.put("sha_fang", new TableInfo.Column("sha_fang", "TEXT", false, 0));
        _columnsTongsheng.put("sheng_xiao", new TableInfo.Column("sheng_xiao", "TEXT", false, 0));
        _columnsTongsheng.put("shi_chen", new TableInfo.Column("shi_chen", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ji", new TableInfo.Column("shi_ji", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ke", new TableInfo.Column("shi_ke", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ri_chong_sha", new TableInfo.Column("shi_ri_chong_sha", "TEXT", false, 0));
        _columnsTongsheng.put("shi_yi", new TableInfo.Column("shi_yi", "TEXT", false, 0));
        _columnsTongsheng.put("timing_data_title", new TableInfo.Column("timing_data_title", "TEXT", false, 0));
        _columnsTongsheng.put("wu_xing", new TableInfo.Column("wu_xing", "TEXT", false, 0));
        _columnsTongsheng.put("xing_shen", new TableInfo.Column("xing_shen", "TEXT", false, 0));
        _columnsTongsheng.put("xing_yun_sheng_xiao", new TableInfo.Column("xing_yun_sheng_xiao", "TEXT", false, 0));
        _columnsTongsheng.put("xiong_sha", new TableInfo.Column("xiong_sha", "TEXT", false, 0));
        _columnsTongsheng.put("yi1", new TableInfo.Column("yi1", "TEXT", false, 0));
        _columnsTongsheng.put("ze_ri_ji_xing", new TableInfo.Column("ze_ri_ji_xing", "TEXT", false, 0));
        _columnsTongsheng.put("zheng_chong", new TableInfo.Column("zheng_chong", "TEXT", false, 0));
        _columnsTongsheng.put("zi_bai_jiu_xing", new TableInfo.Column("zi_bai_jiu_xing", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTongsheng = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTongsheng = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTongsheng = new TableInfo("tongsheng", _columnsTongsheng, _foreignKeysTongsheng, _indicesTongsheng);
        final TableInfo _existingTongsheng = TableInfo.read(_db, "tongsheng");
        if (! _infoTongsheng.equals(_existingTongsheng)) {
          throw new IllegalStateException("Migration didn't properly handle tongsheng(com.velrobex.yunocalendar.revamp.data.local.db.room.model.TongShengRoom).\n"
                  + " Expected:\n" + _infoTongsheng + "\n"
                  + " Found:\n" + _existingTongsheng);
        }
        final HashMap<String, TableInfo.Column> _columnsCalendarNotesRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsCalendarNotesRoom.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsCalendarNotesRoom.put("notes", new TableInfo.Column("notes", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarNotesRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarNotesRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarNotesRoom = new TableInfo("CalendarNotesRoom", _columnsCalendarNotesRoom, _foreignKeysCalendarNotesRoom, _indicesCalendarNotesRoom);
        final TableInfo _existingCalendarNotesRoom = TableInfo.read(_db, "CalendarNotesRoom");
        if (! _infoCalendarNotesRoom.equals(_existingCalendarNotesRoom)) {
          throw new IllegalStateException("Migration didn't properly handle CalendarNotesRoom(com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom).\n"
                  + " Expected:\n" + _infoCalendarNotesRoom + "\n"
                  + " Found:\n" + _existingCalendarNotesRoom);
        }
      }
    }, "bd4d5ea88eaea719df6eea83de1678d2", "3cce855786b473a4e50a0abfb0ad26ed");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The Room configuration must carry a context to build the SQLite configuration, so a missing
    // one fails here with a clear message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name from the Room configuration means an in-memory database under the
    // SupportSQLiteOpenHelper contract; noBackupDirectory(false) keeps the file out of the
    // no-backup directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // Nothing is opened yet: the callbacks above run only when a readable or writable database is
    // first requested from this helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties all three tables in one transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses Room's transaction calls rather than the raw connection, so the invalidation tracker
      // can notify observers once the commit lands.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chinesedate`");
      _db.execSQL("DELETE FROM `tongsheng`");
      _db.execSQL("DELETE FROM `CalendarNotesRoom`");
      // Without this mark, endTransaction rolls back all three deletes together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Because this runs in finally, the WAL is checkpointed even after a failed delete; the
      // cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when the caller already holds one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NotesDao getCalendarDao() {
    // The fast path returns the cached DAO without locking. The second null check inside the lock
    // stops two threads that both saw null from each building an instance.
    if (calendarDao != null) {
      return calendarDao;
    } else {
      synchronized(this) {
        if(calendarDao == null) {
          calendarDao = new NotesDaoImpl(this);
        }
        return calendarDao;
      }
    }
  }
}
