/*
 * Declares the Room queries on the wallpaper table used as the favorites store: newest-first
 * listing by dateAdded, lookup by id, insert with replace, update, and single, bulk or full
 * deletion.
 */
package com.welvinix.domelipa_wallpaper.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welvinix.domelipa_wallpaper.data.Wallpaper

@Dao
abstract class ProfileDao {

    @get:Query("SELECT * FROM wallpaper ORDER BY dateAdded DESC")
    abstract val allFavorites: List<Wallpaper>

    @Query("SELECT * FROM wallpaper WHERE id = :id")
    abstract fun getFavorite(id: Int): Wallpaper?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertFavorite(wallpaper: Wallpaper)

    @Update
    abstract fun updateFavorite(wallpaper: Wallpaper)

    @Query("DELETE FROM wallpaper")
    abstract fun clearFavorites()

    /**
     * Room deletes by primary key, so only the key of the passed object must match a stored row.
     */
    @Delete
    abstract fun deleteFavorite(wallpaper: Wallpaper)

    @Delete
    abstract fun deleteFavorites(wallpapers: List<Wallpaper>)

}
