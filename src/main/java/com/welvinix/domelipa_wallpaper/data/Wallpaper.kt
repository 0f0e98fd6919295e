package com.welvinix.domelipa_wallpaper.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One wallpaper of res/raw; a stored row marks it as a favorite.
 */
@Entity(tableName = "favorites")
class Wallpaper {
    @PrimaryKey
    var id: Int = 0
    var favorite: Boolean = false
    var image: Int = 0
    var name: String? = null
}
