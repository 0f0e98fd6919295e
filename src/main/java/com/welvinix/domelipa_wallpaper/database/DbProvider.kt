/*
 * Wraps the shared database's DAO in plain favorite operations, copying query results into a
 * mutable ArrayList that callers may change.
 */
package com.welvinix.domelipa_wallpaper.database

import android.content.Context
import com.welvinix.domelipa_wallpaper.data.Wallpaper

class DbProvider constructor(var context: Context) {

    var dataBase: AppDataBase = AppDataBase.getDatabase(context)

    fun getAllFavorite(): ArrayList<Wallpaper> {
        return ArrayList(dataBase.favoriteDao.allFavorites)
    }

    fun addToFavorite(wallpaper: Wallpaper) {
        dataBase.favoriteDao.insertFavorite(wallpaper)
    }

    fun deleteFromFavorite(wallpaper: Wallpaper) {
        dataBase.favoriteDao.deleteFavorite(wallpaper)
    }

    /**
     * Returns null when no row has this id.
     */
    fun getFavorite(id: Int): Wallpaper? {
        return dataBase.favoriteDao.getFavorite(id)
    }

}
