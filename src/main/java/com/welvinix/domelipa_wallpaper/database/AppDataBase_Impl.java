/*
 * Opens the SQLite file behind the app's single `favorites` table through Room: createOpenHelper
 * wires the schema callbacks at version 2, the invalidation tracker watches that table, and
 * getFavoriteDao hands out one lazily made DAO bound to this database.
 */
package com.welvinix.domelipa_wallpaper.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room implementation of AppDataBase: the `favorites` table of Wallpaper rows at version 2, read
 * and written through ProfileDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Passed as both the current and the legacy identity that RoomOpenHelper checks the stored
  // schema against.
  private static final String IDENTITY_HASH = "favorites-2";

  private volatile ProfileDao _profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // `favorite` is stored as INTEGER because SQLite has no boolean type; only `name` may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `image` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Keeping the open database and starting tracking here lets Room notify observers of
        // `favorites` after writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "favorites");
  }

  @Override
  public void clearAllTables() {
    // Empties the rows but keeps the table and its schema.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `favorites`");
  }

  @Override
  public ProfileDao getFavoriteDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two racing threads from each making a DAO.
    if (_profileDao == null) {
      synchronized (this) {
        if (_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
      }
    }
    return _profileDao;
  }
}
