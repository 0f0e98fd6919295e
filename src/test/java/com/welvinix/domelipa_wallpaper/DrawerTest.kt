/*
 * Drives MainActivity's navigation drawer under Robolectric: each test starts the app with
 * launchApp, picks a menu item with choose, then checks the screen placed in contentMain or the
 * intent the activity started. The language test chains restarts, carrying on in a new activity
 * after each choice, while the cache and rate tests first arrange files or package-manager entries
 * so the outcome shows in the cache folder or in the URI opened.
 */
package com.welvinix.domelipa_wallpaper

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter
import com.google.android.material.navigation.NavigationView
import com.welvinix.domelipa_wallpaper.ui.SettingsFragment
import com.welvinix.domelipa_wallpaper.ui.TextFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Fires the menu item's action as a tap on it would, then idles the main thread so the
     * resulting fragment change is applied before the caller looks.
     */
    private fun MainActivity.choose(item: Int) {
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idleMain()
    }

    /**
     * The cast throws unless settings is the screen in contentMain, so call it only after choosing
     * settings or restarting onto it.
     */
    private fun MainActivity.settings() = supportFragmentManager.findFragmentById(R.id.contentMain) as SettingsFragment

    @Test
    fun eachLanguageIsStoredAndRestartsTheSettingsScreenInIt() {
        // A var because each language choice finishes this activity and the loop continues in its
        // replacement.
        var main = launchApp().get()
        main.choose(R.id.nav_settings)
        // Each pair maps a language view to the code expected in preferences and the clear-cache
        // label in that language.
        val choices = listOf(
            R.id.textFr to ("fr" to "Vider le cache"), R.id.textId to ("id" to "Hapus cache"),
            R.id.textRu to ("ru" to "Очистить кэш"), R.id.textPt to ("pt" to "Limpar cache"),
            R.id.textEs to ("es" to "Borrar caché"), R.id.textEn to ("en" to "Clear cache"),
        )
        for ((view, language) in choices) {
            main.settings().binding.root.findViewById<View>(view).performClick()

            val stored = PreferenceManager.getDefaultSharedPreferences(main).getString("current_app_locale", null)
            assertEquals(language.first, stored)
            // nextStartedActivity also removes the intent from the queue, so each pass reads only
            // the restart its own click caused.
            val restart = shadowOf(main).nextStartedActivity
            assertTrue(restart.getBooleanExtra("setting", false))
            assertTrue(main.isFinishing)

            // Building from the restart intent is what lands on settings again; otherwise the
            // settings() cast just below would fail.
            main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
            idleMain()
            assertEquals(language.second, main.settings().binding.clearCache.text)
        }
    }

    @Test
    fun clearCacheEmptiesTheCacheFolder() {
        // Glide keeps no disk cache here, so that nothing else writes into the cache folder meanwhile.
        Glide.init(RuntimeEnvironment.getApplication(), GlideBuilder().setDiskCache(DiskCacheAdapter.Factory()))
        val main = launchApp().get()
        // One top-level file and one inside a subfolder, so an empty listing afterwards shows
        // folders are removed as well as files.
        File(main.cacheDir, "one.tmp").writeText("x")
        File(main.cacheDir, "folder/two.tmp").apply { parentFile!!.mkdirs() }.writeText("y")
        main.choose(R.id.nav_settings)

        main.settings().binding.clearCache.performClick()

        assertEquals(0, main.cacheDir.list()!!.size)
        assertEquals("Done", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateOpensTheMarketPageElseTheWebPage() {
        val main = launchApp().get()
        main.choose(R.id.nav_rate)
        // Without activity checks every start is recorded, so this shows the market URI is tried
        // first.
        assertEquals(Uri.parse("market://details?id=com.welvinix.domelipa_wallpaper"), shadowOf(main).nextStartedActivity.data)

        val web = Uri.parse("https://play.google.com/store/apps/details?id=com.welvinix.domelipa_wallpaper")
        // With checks on, starting an intent that no activity resolves throws; only the web URI
        // gets a resolver, so the market start fails and the app is expected to open the web page
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        main.choose(R.id.nav_rate)
        assertEquals(web, shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun policyShowsItsTextAndTheUpButtonOpensTheDrawer() {
        val main = launchApp().get()
        main.choose(R.id.nav_policy)
        val text = (main.supportFragmentManager.findFragmentById(R.id.contentMain) as TextFragment).binding.text
        assertEquals(main.getString(R.string.text_policy), text.text.toString())

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // The toolbar's only ImageButton is its navigation button; single() fails if there are
        // none or several.
        val toolbar = main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // Robolectric draws nothing, so the drawer's slide is stepped here as each drawn frame would.
        repeat(30) {
            // Each step moves the slide on as far as its animation has come; thirty steps of 20 ms
            // cover 600 ms.
            drawer.computeScroll()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }
}
