/*
 * Builds and holds one Room database over the Wallpaper table and exposes its DAO. getDatabase
 * creates it lazily under a lock, so every caller shares the same instance.
 */
package com.welvinix.domelipa_wallpaper.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.welvinix.domelipa_wallpaper.data.Wallpaper

@Database(entities = arrayOf(Wallpaper::class), version = 2)
abstract class AppDataBase : RoomDatabase() {

    abstract val favoriteDao: ProfileDao

    companion object {

        @Volatile
        private var INSTANCE: AppDataBase? = null

        fun getDatabase(context: Context): AppDataBase {
            return INSTANCE ?: synchronized(this) {
                // Rechecks under the lock so a thread that waited here returns the instance
                // another thread just built.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDataBase::class.java,
                    "database")
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build()
                INSTANCE = instance
                instance
            }
        }

    }

}
