/*
 * Exercises the wallpaper sheet opened from the home grid: how it expands and collapses with back,
 * how install applies the raw image through a dialog to the home or lock screen, and how download
 * keeps a private copy and publishes one through MediaStore. Each test taps a grid position p,
 * which maps to raw image domelipa_(p+1) and file name image_(p+1).jpg.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvinix.domelipa_wallpaper.Application
import com.welvinix.domelipa_wallpaper.MainActivity
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.idleMain
import com.welvinix.domelipa_wallpaper.itemAt
import com.welvinix.domelipa_wallpaper.launchApp
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WallpaperSheetTest {

    /** Taps the grid's item at position, which opens the sheet on it. */
    private fun MainActivity.openSheetOn(position: Int): FragmentShow {
        // The tap shows the sheet; fragmentShow!! fails if it did not appear.
        findViewById<RecyclerView>(R.id.recyclerView).itemAt(position).itemView.performClick()
        idleMain()
        return fragmentShow!!
    }

    /**
     * Reads the whole raw resource and closes the stream; tests compare files and pixels against
     * these bytes.
     */
    private fun rawBytes(main: MainActivity, id: Int) = main.resources.openRawResource(id).use { it.readBytes() }

    @Test
    fun tapOpensTheSheetOnThatItemAndBackClosesItThenLeaves() {
        // Cleared first so that a non-null value after expanding can only come from the expand.
        Application.mInterstitialAd = null
        val main = launchApp().get()
        val sheet = main.openSheetOn(2)

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.fragmentBehavior!!.state)
        assertEquals(R.raw.domelipa_3, sheet.item!!.image)
        // layoutBig is fully shown when expanded and hidden, at alpha 0, once collapsed.
        assertEquals(1f, sheet.binding.layoutBig.alpha)
        assertNotNull("expanding loads an interstitial", Application.mInterstitialAd)

        // The first back collapses the sheet without leaving; only the second finishes the
        // activity.
        main.onBackPressed()
        idleMain()
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.fragmentBehavior!!.state)
        assertEquals(0f, sheet.binding.layoutBig.alpha)
        assertNull("collapsing shows it", Application.mInterstitialAd)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun installSetsTheRawImageOnTheHomeOrTheLockScreen() {
        val main = launchApp().get()
        val sheet = main.openSheetOn(4)
        val manager = WallpaperManager.getInstance(main)
        // Noted first, to show that setting the home screen leaves the lock wallpaper alone.
        val lockWallpaper = manager.getWallpaperId(WallpaperManager.FLAG_LOCK)

        sheet.binding.itemInstall.performClick()
        // Each install tap shows a new dialog, so the latest one is fetched after every tap.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.installHome).performClick()
        assertTrue(manager.hasResourceWallpaper(R.raw.domelipa_5))
        assertEquals("the lock screen keeps its own", lockWallpaper, manager.getWallpaperId(WallpaperManager.FLAG_LOCK))
        assertEquals("Done", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)

        sheet.binding.itemInstall.performClick()
        val lockDialog = ShadowDialog.getLatestDialog()
        lockDialog.findViewById<View>(R.id.installLook).performClick()
        val raw = rawBytes(main, R.raw.domelipa_5)
        val expected = BitmapFactory.decodeByteArray(raw, 0, raw.size)
        // The lock screen is checked through the bitmap stored for FLAG_LOCK, matched by one pixel
        // against the decoded raw image.
        assertEquals(expected.getPixel(0, 0), shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
        assertFalse(lockDialog.isShowing)
    }

    @Test
    fun downloadKeepsACopyAndPutsOneIntoDownloads() {
        val main = launchApp().get()
        val sheet = main.openSheetOn(6)
        val resolver = shadowOf(main.contentResolver)
        // Makes the next insert's row id 1, so the published URI ends in /1 and the stream
        // registered there captures what is written to it.
        resolver.setNextDatabaseIdForInserts(1)
        val published = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), published)

        sheet.binding.itemDownload.performClick()

        val raw = rawBytes(main, R.raw.domelipa_7)
        // The private copy lands in filesDir/music under the image_(p+1).jpg name.
        assertArrayEquals(raw, File(main.filesDir, "music/image_7.jpg").readBytes())
        // single() also checks that exactly one Downloads entry is inserted.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image_7.jpg", insert.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        assertArrayEquals(raw, published.toByteArray())
        assertEquals("Download completed", ShadowToast.getTextOfLatestToast())
    }
}
