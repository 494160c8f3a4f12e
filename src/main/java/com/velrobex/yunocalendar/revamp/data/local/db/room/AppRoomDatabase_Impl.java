package com.velrobex.yunocalendar.revamp.data.local.db.room;

import android.content.Context;

import app.notes.dao.NotesDao;
import app.notes.dao.NotesDaoImpl;
import f.w.e_2;
import f.w.g_2;
import f.w.h_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Database over three tables: chinesedate, tongsheng and CalendarNotesRoom.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {

  public volatile NotesDao calendarDao;

  /**
   * Registers the three table names for change tracking; there are no shadow tables or views,
   * hence the empty maps.
   */
  @Override
  public e_2 e() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new e_2(this, _shadowTablesMap, _viewTables, "chinesedate", "tongsheng", "CalendarNotesRoom");
  }

  /**
   * Builds the open helper whose callbacks create, drop and validate the schema at version 2.
   */
  @Override
  public f.y.a.c_2 f(f.w.a configuration) {
    // The version passed here is 2; changing any table needs a new version and a matching identity
    // hash below.
    final h_2 _openCallback = new h_2(configuration, new h_2.a(2) {
      // Creates every table on a fresh file, then stores the identity hash in room_master_table
      // under fixed row id 42.
      @Override
      public void a(f.y.a.b _db) {
        ((f.y.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `chinesedate` (`id` TEXT NOT NULL, `zodiac_english` TEXT, `zodiac_chinese` TEXT, `lunar_year` TEXT, `lunar_month` TEXT, `lunar_day` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((f.y.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `tongsheng` (`id` TEXT NOT NULL, `ba_zi` TEXT, `cai_xi` TEXT, `day_practice_details` TEXT, `gan_zhi` TEXT, `ji1` TEXT, `ji_shen` TEXT, `ji_shen_fang_wei` TEXT, `ji_xing` TEXT, `ji_xiong` TEXT, `jie_qi_src` TEXT, `jin_ri_pin_fen` TEXT, `jin_ri_tai_shen` TEXT, `liu_yao` TEXT, `peng_zu_bai_ji` TEXT, `peng_zu_bai_ji_long` TEXT, `ri_lu` TEXT, `sha_fang` TEXT, `sheng_xiao` TEXT, `shi_chen` TEXT, `shi_ji` TEXT, `shi_ke` TEXT, `shi_ri_chong_sha` TEXT, `shi_yi` TEXT, `timing_data_title` TEXT, `wu_xing` TEXT, `xing_shen` TEXT, `xing_yun_sheng_xiao` TEXT, `xiong_sha` TEXT, `yi1` TEXT, `ze_ri_ji_xing` TEXT, `zheng_chong` TEXT, `zi_bai_jiu_xing` TEXT, PRIMARY KEY(`id`))");
        ((f.y.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))");
        ((f.y.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((f.y.a.f.a) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bd4d5ea88eaea719df6eea83de1678d2')");
      }

      // Drops all three tables, so any rows stored in them are lost; this is the destructive path.
      @Override
      public void b(f.y.a.b _db) {
        ((f.y.a.f.a) _db).a.execSQL("DROP TABLE IF EXISTS `chinesedate`");
        ((f.y.a.f.a) _db).a.execSQL("DROP TABLE IF EXISTS `tongsheng`");
        ((f.y.a.f.a) _db).a.execSQL("DROP TABLE IF EXISTS `CalendarNotesRoom`");
      }

      // Create hook: the registered callbacks get no work here, but a null entry in the list still
      // throws.
      @Override
      public void c(f.y.a.b _db) {
        List<g_2.b> _callbacks = AppRoomDatabase_Impl.this.g;
        if (_callbacks != null) {
          int _size = _callbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // the create hook does nothing; a missing callback still fails
            if (AppRoomDatabase_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      // Open hook: the database reference is stored and initialised before any callback runs, so
      // callbacks see a ready instance.
      @Override
      public void d(f.y.a.b _db) {
        AppRoomDatabase_Impl.this.a_5 = _db;
        AppRoomDatabase_Impl.this.i(_db);
        if (AppRoomDatabase_Impl.this.g != null) {
          int _size = AppRoomDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Pre-migration hook; nothing is needed before a migration runs.
      @Override
      public void e(f.y.a.b _db) {
      }

      // Post-migration step, passed the freshly migrated database.
      @Override
      public void f(f.y.a.b _db) {
        f.w.m.b.a(_db);
      }

      // Checks each table after a migration against the expected columns, nullability and primary
      // key; any mismatch stops the open.
      @Override
      public void h(f.y.a.b _db) {
        // Nine columns; id is the single primary key part (position 1) and year, month and day are
        // NOT NULL integers.
        final HashMap<String, f.w.m.d.a> _columnsChineseDate = new HashMap<String, f.w.m.d.a>(9);
        _columnsChineseDate.put("id", new f.w.m.d.a("id", "TEXT", true, 1));
        _columnsChineseDate.put("zodiac_english", new f.w.m.d.a("zodiac_english", "TEXT", false, 0));
        _columnsChineseDate.put("zodiac_chinese", new f.w.m.d.a("zodiac_chinese", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_year", new f.w.m.d.a("lunar_year", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_month", new f.w.m.d.a("lunar_month", "TEXT", false, 0));
        _columnsChineseDate.put("lunar_day", new f.w.m.d.a("lunar_day", "TEXT", false, 0));
        _columnsChineseDate.put("year", new f.w.m.d.a("year", "INTEGER", true, 0));
        _columnsChineseDate.put("month", new f.w.m.d.a("month", "INTEGER", true, 0));
        _columnsChineseDate.put("day", new f.w.m.d.a("day", "INTEGER", true, 0));
        final HashSet<f.w.m.d.b> _foreignKeysChineseDate = new HashSet<f.w.m.d.b>(0);
        final HashSet<f.w.m.d.d_2> _indicesChineseDate = new HashSet<f.w.m.d.d_2>(0);
        final f.w.m.d _infoChineseDate = new f.w.m.d("chinesedate", _columnsChineseDate, _foreignKeysChineseDate, _indicesChineseDate);
        // Reads the table layout as it exists in the file, to compare with the expected one.
        final f.w.m.d _existingChineseDate = f.w.m.d.a(_db, "chinesedate");
        // Any differing column name, type, nullability or key position fails here, naming the
        // model class in the message.
        if (! _infoChineseDate.equals(_existingChineseDate)) {
          throw new IllegalStateException("Migration didn't properly handle chinesedate(com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseDate).\n"
                  + " Expected:\n" + _infoChineseDate + "\n"
                  + " Found:\n" + _existingChineseDate);
        }
        // Thirty-three columns, all TEXT; only id is required and forms the key.
        final HashMap<String, f.w.m.d.a> _columnsTongsheng = new HashMap<String, f.w.m.d.a>(33);
        _columnsTongsheng.put("id", new f.w.m.d.a("id", "TEXT", true, 1));
        _columnsTongsheng.put("ba_zi", new f.w.m.d.a("ba_zi", "TEXT", false, 0));
        _columnsTongsheng.put("cai_xi", new f.w.m.d.a("cai_xi", "TEXT", false, 0));
        _columnsTongsheng.put("day_practice_details", new f.w.m.d.a("day_practice_details", "TEXT", false, 0));
        _columnsTongsheng.put("gan_zhi", new f.w.m.d.a("gan_zhi", "TEXT", false, 0));
        _columnsTongsheng.put("ji1", new f.w.m.d.a("ji1", "TEXT", false, 0));
        _columnsTongsheng.put("ji_shen", new f.w.m.d.a("ji_shen", "TEXT", false, 0));
        _columnsTongsheng.put("ji_shen_fang_wei", new f.w.m.d.a("ji_shen_fang_wei", "TEXT", false, 0));
        _columnsTongsheng.put("ji_xing", new f.w.m.d.a("ji_xing", "TEXT", false, 0));
        _columnsTongsheng.put("ji_xiong", new f.w.m.d.a("ji_xiong", "TEXT", false, 0));
        _columnsTongsheng.put("jie_qi_src", new f.w.m.d.a("jie_qi_src", "TEXT", false, 0));
        _columnsTongsheng.put("jin_ri_pin_fen", new f.w.m.d.a("jin_ri_pin_fen", "TEXT", false, 0));
        _columnsTongsheng.put("jin_ri_tai_shen", new f.w.m.d.a("jin_ri_tai_shen", "TEXT", false, 0));
        _columnsTongsheng.put("liu_yao", new f.w.m.d.a("liu_yao", "TEXT", false, 0));
        _columnsTongsheng.put("peng_zu_bai_ji", new f.w.m.d.a("peng_zu_bai_ji", "TEXT", false, 0));
        _columnsTongsheng.put("peng_zu_bai_ji_long", new f.w.m.d.a("peng_zu_bai_ji_long", "TEXT", false, 0));
        _columnsTongsheng.put("ri_lu", new f.w.m.d.a("ri_lu", "TEXT", false, 0));
        _columnsTongsheng.put("sha_fang", new f.w.m.d.a("sha_fang", "TEXT", false, 0));
        _columnsTongsheng.put("sheng_xiao", new f.w.m.d.a("sheng_xiao", "TEXT", false, 0));
        _columnsTongsheng.put("shi_chen", new f.w.m.d.a("shi_chen", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ji", new f.w.m.d.a("shi_ji", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ke", new f.w.m.d.a("shi_ke", "TEXT", false, 0));
        _columnsTongsheng.put("shi_ri_chong_sha", new f.w.m.d.a("shi_ri_chong_sha", "TEXT", false, 0));
        _columnsTongsheng.put("shi_yi", new f.w.m.d.a("shi_yi", "TEXT", false, 0));
        _columnsTongsheng.put("timing_data_title", new f.w.m.d.a("timing_data_title", "TEXT", false, 0));
        _columnsTongsheng.put("wu_xing", new f.w.m.d.a("wu_xing", "TEXT", false, 0));
        _columnsTongsheng.put("xing_shen", new f.w.m.d.a("xing_shen", "TEXT", false, 0));
        _columnsTongsheng.put("xing_yun_sheng_xiao", new f.w.m.d.a("xing_yun_sheng_xiao", "TEXT", false, 0));
        _columnsTongsheng.put("xiong_sha", new f.w.m.d.a("xiong_sha", "TEXT", false, 0));
        _columnsTongsheng.put("yi1", new f.w.m.d.a("yi1", "TEXT", false, 0));
        _columnsTongsheng.put("ze_ri_ji_xing", new f.w.m.d.a("ze_ri_ji_xing", "TEXT", false, 0));
        _columnsTongsheng.put("zheng_chong", new f.w.m.d.a("zheng_chong", "TEXT", false, 0));
        _columnsTongsheng.put("zi_bai_jiu_xing", new f.w.m.d.a("zi_bai_jiu_xing", "TEXT", false, 0));
        final HashSet<f.w.m.d.b> _foreignKeysTongsheng = new HashSet<f.w.m.d.b>(0);
        final HashSet<f.w.m.d.d_2> _indicesTongsheng = new HashSet<f.w.m.d.d_2>(0);
        final f.w.m.d _infoTongsheng = new f.w.m.d("tongsheng", _columnsTongsheng, _foreignKeysTongsheng, _indicesTongsheng);
        final f.w.m.d _existingTongsheng = f.w.m.d.a(_db, "tongsheng");
        if (! _infoTongsheng.equals(_existingTongsheng)) {
          throw new IllegalStateException("Migration didn't properly handle tongsheng(com.velrobex.yunocalendar.revamp.data.local.db.room.model.TongShengRoom).\n"
                  + " Expected:\n" + _infoTongsheng + "\n"
                  + " Found:\n" + _existingTongsheng);
        }
        // Two columns: a required text id key and nullable notes.
        final HashMap<String, f.w.m.d.a> _columnsCalendarNotesRoom = new HashMap<String, f.w.m.d.a>(2);
        _columnsCalendarNotesRoom.put("id", new f.w.m.d.a("id", "TEXT", true, 1));
        _columnsCalendarNotesRoom.put("notes", new f.w.m.d.a("notes", "TEXT", false, 0));
        final HashSet<f.w.m.d.b> _foreignKeysCalendarNotesRoom = new HashSet<f.w.m.d.b>(0);
        final HashSet<f.w.m.d.d_2> _indicesCalendarNotesRoom = new HashSet<f.w.m.d.d_2>(0);
        final f.w.m.d _infoCalendarNotesRoom = new f.w.m.d("CalendarNotesRoom", _columnsCalendarNotesRoom, _foreignKeysCalendarNotesRoom, _indicesCalendarNotesRoom);
        final f.w.m.d _existingCalendarNotesRoom = f.w.m.d.a(_db, "CalendarNotesRoom");
        if (! _infoCalendarNotesRoom.equals(_existingCalendarNotesRoom)) {
          throw new IllegalStateException("Migration didn't properly handle CalendarNotesRoom(com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom).\n"
                  + " Expected:\n" + _infoCalendarNotesRoom + "\n"
                  + " Found:\n" + _existingCalendarNotesRoom);
        }
      }
    }, "bd4d5ea88eaea719df6eea83de1678d2", "3cce855786b473a4e50a0abfb0ad26ed");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A context is required; the file name may still be null.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The final false is the flag the helper uses for the no-backup-directory choice; here it
    // stays off.
    final f.y.a.c_2.b _sqliteConfig = new f.y.a.c_2.b(_context, _name, _openCallback, false);
    final f.y.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked lazy creation: the volatile field lets the quick path skip locking, and the
   * second check inside the lock stops two threads each building a DAO.
   */
  @Override
  public NotesDao getCalendarDao() {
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
