package com.welvinix.domelipa_wallpaper.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welvinix.domelipa_wallpaper.data.Wallpaper

/**
 * Inserting a wallpaper whose primary key already exists replaces that row, so a repeated favorite
 * stays one entry.
 */
@Dao
abstract class ProfileDao {

    /**
     * Newest favorites first.
     */
    @get:Query("SELECT * FROM wallpaper ORDER BY dateAdded DESC")
    abstract val allUsers: List<Wallpaper>

    @Query("SELECT * FROM wallpaper WHERE id = :active")
    abstract fun getUser(active: Int): Wallpaper?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(wallpapers: Wallpaper)

    @Update
    abstract fun updateUser(wallpapers: Wallpaper)

    @Query("DELETE FROM wallpaper")
    abstract fun clearUser()

    /**
     * Rows are matched by primary key; a wallpaper that is not stored is ignored.
     */
    @Delete
    abstract fun deleteUser(wallpapers: Wallpaper)

    @Delete
    abstract fun deleteUsers(users: List<Wallpaper>)

}
