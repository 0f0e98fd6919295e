/*
 * Follows the launch path from SplashActivity to MainActivity's home grid, including a user
 * leaving mid-start, and checks the language used when none was chosen.
 */
package com.welvinix.domelipa_wallpaper

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.navigation.NavigationView
import com.welvinix.domelipa_wallpaper.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashShowsTheStartUpAdThenOpensTheHomeGrid() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // idle() runs only tasks already due without moving the clock, so the splash hands over
        // here with no timed wait.
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The view model holds the banner's ad unit id once the main activity is up.
        assertEquals("ca-app-pub-3940256099942544/6300978111", main.viewModel.banner)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.appBar).visibility)
        val home = main.supportFragmentManager.findFragmentById(R.id.contentMain) as HomeFragment
        assertEquals(102, home.binding.recyclerView.adapter?.itemCount)
        assertEquals(2, (home.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun leavingTheAppWhileItStartsStillReachesTheHomeGrid() {
        // The user leaves before the remote config answers: the ad can't show in the background.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
        // Stopped before anything queued runs, so that work finishes while the splash is in the
        // background.
        splash.pause().stop()
        idleMain()
        // Whether it happened in the background or on return, MainActivity must have been started;
        // next is null if not, and the assertion then fails.
        splash.restart().resume()
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).create().start().resume()
        // The main activity is backgrounded the same way before its queued work runs.
        main.pause().stop()
        idleMain()
        main.restart().resume()
        idleMain()
        assertEquals(View.VISIBLE, main.get().findViewById<View>(R.id.appBar).visibility)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.contentMain) is HomeFragment)
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    fun withNoLanguageChosenTheDevicesLanguageIsShown() {
        val main = launchApp().get()
        // With no language stored, the menu follows the pt-BR device locale.
        assertEquals("Início", main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_home).title)
    }
}
