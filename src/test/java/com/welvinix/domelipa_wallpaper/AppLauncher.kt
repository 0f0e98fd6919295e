package com.welvinix.domelipa_wallpaper

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.welvinix.domelipa_wallpaper.database.AppDataBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs what the main thread has queued, frames included. */
fun idleMain() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Starts the app as the launcher does: SplashActivity, then the MainActivity it opens. */
fun launchApp(): ActivityController<MainActivity> {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    idleMain()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
    main.setup()
    idleMain()
    return main
}

/** The favourites table, which outlives a test since the database is one per process. */
fun favorites() = AppDataBase.getDatabase(RuntimeEnvironment.getApplication()).favoriteDao

fun RecyclerView.itemAt(position: Int): RecyclerView.ViewHolder {
    scrollToPosition(position)
    idleMain()
    return findViewHolderForAdapterPosition(position)!!
}
