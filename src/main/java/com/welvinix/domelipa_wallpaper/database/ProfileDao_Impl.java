/*
 * Saves and reads wallpaper favorites in a Room-managed SQLite table named favorites, mapping each
 * Wallpaper's id, favorite flag, image and name to columns of the same names. The constructor
 * prepares one adapter per write kind (insert-or-replace, delete by id, update by id) and a shared
 * statement that empties the table. Each write method wraps its adapter call in a transaction, and
 * each read maps cursor rows back into new Wallpaper objects. Every DAO method first asserts that
 * it is not running inside a suspending transaction, and every read closes its cursor and releases
 * its query in a finally block.
 */
package com.welvinix.domelipa_wallpaper.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welvinix.domelipa_wallpaper.data.Wallpaper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl extends ProfileDao {
  // Database that every adapter and shared statement is bound to; all transactions here begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

  private final EntityDeletionOrUpdateAdapter<Wallpaper> __deletionAdapterOfWallpaper;

  private final EntityDeletionOrUpdateAdapter<Wallpaper> __updateAdapterOfWallpaper;

  private final SharedSQLiteStatement __preparedStmtOfClearFavorites;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because the SQL is INSERT OR REPLACE, inserting a Wallpaper whose id already has a row
    // overwrites that row instead of failing.
    this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorites` (`id`,`favorite`,`image`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the reads turn any non-zero
        // value back into true.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getImage());
        // A null name is stored as SQL NULL rather than an empty string, and getAllFavorites and
        // getFavorite turn it back into null.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfWallpaper = new EntityDeletionOrUpdateAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT changes only an existing row; if no row has the object's id, the statement
    // matches nothing and no row is added.
    this.__updateAdapterOfWallpaper = new EntityDeletionOrUpdateAdapter<Wallpaper>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `favorites` SET `id` = ?,`favorite` = ?,`image` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Wallpaper value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getImage());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The fifth parameter repeats getId for the WHERE clause, so an update can only target the
        // row whose id already equals the object's id, and the id itself never changes.
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled DELETE statement is kept and reused; clearFavorites pairs each acquire with a
    // release.
    this.__preparedStmtOfClearFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorites";
        return _query;
      }
    };
  }

  @Override
  public void insertFavorite(final Wallpaper wallpaper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaper.insert(wallpaper);
      // endTransaction commits only if this line was reached; if the insert throws, it is skipped
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final Wallpaper wallpaper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound for the delete, so the other fields of the passed Wallpaper are
      // ignored; an id with no row removes nothing.
      __deletionAdapterOfWallpaper.handle(wallpaper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorites(final List<Wallpaper> wallpapers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so an exception partway through rolls back the
      // earlier ones too; an empty list removes nothing.
      __deletionAdapterOfWallpaper.handleMultiple(wallpapers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavorite(final Wallpaper wallpaper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWallpaper.handle(wallpaper);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearFavorites.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally so the shared statement is returned even
      // when the delete throws.
      __preparedStmtOfClearFavorites.release(_stmt);
    }
  }

  @Override
  public List<Wallpaper> getAllFavorites() {
    final String _sql = "SELECT * FROM favorites";
    // The second argument is the number of bind parameters, zero here because the query takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop because SELECT * does not fix
      // their order here; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Wallpaper _item;
        _item = new Wallpaper();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _item.setImage(_cursor.getInt(_cursorIndexOfImage));
        final String _tmpName;
        // A NULL name column maps back to a null name, matching how the insert and update adapters
        // store a null name.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Wallpaper getFavorite(final int id) {
    final String _sql = "SELECT * FROM favorites WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Wallpaper _result;
      // Only the first row is read; if no row has the given id the method returns null, so callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new Wallpaper();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.setFavorite(_tmpFavorite);
        _result.setImage(_cursor.getInt(_cursorIndexOfImage));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room asks for the type converters this DAO needs; the empty list means it needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
