/*
 * Builds the wallpaper catalogue from raw resources and marks favorites by asking dbProvider for
 * each id. It also holds ad unit ids as plain strings for fragments to read.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.content.Context

import com.welvinix.domelipa_wallpaper.data.Wallpaper

class HomeViewModel(context: Context) : BaseViewModel(context) {

    fun login() {

    }


    var open: String = ""
    var inter: String = ""
    var banner: String = ""

    /**
     * Queries the database on every read; nothing is cached.
     */
    val favoriteList: ArrayList<Wallpaper>
        get() = dbProvider.getAllFavorite()

    fun getWallpaperList(context: Context): ArrayList<Wallpaper> {
        val wallpaperList = arrayListOf<Wallpaper>()

        // Always yields 102 entries with ids 1 to 102. getIdentifier returns 0 for a missing
        // resource, and that entry is still added.
        for (i in 1..102) {
            val name = "domelipa_$i"
            val wallpaper = getWallpaper(i, context.resources.getIdentifier(name, "raw", context.packageName))
            wallpaperList.add(wallpaper)
        }
        return wallpaperList
    }

    /**
     * For example, id 7 gives the name "image_7.jpg" and is marked favorite only when
     * getFavorite(7) returns a non-null row.
     */
    fun getWallpaper(id: Int, image: Int): Wallpaper {
        val item = Wallpaper()
        item.id = id
        item.image = image
        item.name = "image_$id.jpg"
        val fav = dbProvider.getFavorite(id)
        if (fav != null) {
            item.favorite = true
        }
        return item
    }
}
