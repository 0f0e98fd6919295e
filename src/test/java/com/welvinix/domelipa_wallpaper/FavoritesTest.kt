/*
 * Checks that favorites live in the Room `favorites` table and that the home grid, the favorites
 * screen and the wallpaper sheet all read and write the same rows. Rows are added directly through
 * store or by tapping hearts, and activities are relaunched to show that what was stored survives.
 * Grid position p holds wallpaper id p+1, so store(2) fills the heart at position 1.
 */
package com.welvinix.domelipa_wallpaper

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.welvinix.domelipa_wallpaper.adapter.WallpaperAdapter
import com.welvinix.domelipa_wallpaper.data.Wallpaper
import com.welvinix.domelipa_wallpaper.ui.FavoriteFragment
import com.welvinix.domelipa_wallpaper.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    /**
     * Runs before each test so it starts with no stored favorites, whatever an earlier test left.
     */
    @Before
    fun emptyFavorites() = favorites().clearFavorites()

    /**
     * Every stored row points at domelipa_1; only the id decides which grid item shows a filled
     * heart.
     */
    private fun store(id: Int) = favorites().insertFavorite(Wallpaper().apply {
        this.id = id
        favorite = true
        image = R.raw.domelipa_1
        name = "image_$id.jpg"
    })

    private fun MainActivity.grid() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Reads back the resource id Robolectric recorded when the heart's drawable was created, which
     * tells filled from bordered.
     */
    private fun heartOf(holder: RecyclerView.ViewHolder) =
        shadowOf((holder as WallpaperAdapter.ViewHolder).binding.itemFavorite.drawable).createdFromResId

    private fun MainActivity.openFavorites(): FavoriteFragment {
        findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
            .menu.performIdentifierAction(R.id.nav_favorite, 0)
        idleMain()
        return supportFragmentManager.findFragmentById(R.id.contentMain) as FavoriteFragment
    }

    @Test
    fun gridShowsEveryWallpaperWithItsStoredHeartAndABanner() {
        store(2)
        val main = launchApp().get()
        val grid = main.grid()

        // 102 wallpapers and no extra cell: the banner sits in layoutBanner, outside the grid.
        assertEquals(102, grid.adapter!!.itemCount)
        assertEquals(R.drawable.baseline_favorite_border_24, heartOf(grid.itemAt(0)))
        assertEquals(R.drawable.baseline_favorite_24, heartOf(grid.itemAt(1)))
        // Position 101 holds domelipa_102, confirming the p to p+1 numbering at the far end.
        assertEquals(R.raw.domelipa_102, (grid.adapter as WallpaperAdapter).list[101].image)
        val banner = main.findViewById<android.view.ViewGroup>(R.id.layoutBanner)
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("ca-app-pub-3940256099942544/6300978111", (banner.getChildAt(0) as AdView).adUnitId)
    }

    @Test
    fun heartInTheGridStoresTheFavoriteUntilTappedAgain() {
        val grid = launchApp().get().grid()
        // Position 4 is wallpaper 5, whose stored name becomes image_5.jpg.
        val heart = (grid.itemAt(4) as WallpaperAdapter.ViewHolder).binding.itemFavorite

        heart.performClick()
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(heart.drawable).createdFromResId)
        assertEquals("image_5.jpg", favorites().getFavorite(5)?.name)

        // A fresh launch reads the table again, so the filled heart here comes from storage, not
        // from the tapped view.
        val again = launchApp().get().grid()
        assertEquals(R.drawable.baseline_favorite_24, heartOf(again.itemAt(4)))

        (again.itemAt(4) as WallpaperAdapter.ViewHolder).binding.itemFavorite.performClick()
        // The second tap deletes the row rather than keeping one marked false.
        assertNull(favorites().getFavorite(5))
    }

    @Test
    fun favoritesScreenListsTheStoredOnesAndDropsAnUnhearted() {
        assertEquals(0, launchApp().get().openFavorites().binding.recyclerView.adapter!!.itemCount)

        store(3)
        store(7)
        val screen = launchApp().get().openFavorites()
        val list = screen.binding.recyclerView
        // Sorted because the test does not rely on the order rows come back in; for the same
        // reason the position below is looked up by id.
        assertEquals(listOf(3, 7), (list.adapter as WallpaperAdapter).list.map { it.id }.sorted())

        val position = (list.adapter as WallpaperAdapter).list.indexOfFirst { it.id == 3 }
        (list.itemAt(position) as WallpaperAdapter.ViewHolder).binding.itemFavorite.performClick()
        // Lets the list's update run before its contents are checked.
        idleMain()
        assertNull(favorites().getFavorite(3))
        // Unhearting on this screen removes the entry outright, leaving only 7.
        assertEquals(listOf(7), (list.adapter as WallpaperAdapter).list.map { it.id })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun heartInTheSheetWritesTheTableAndTheVisibleGrid() {
        val main = launchApp().get()
        // Position 2 opens the sheet on wallpaper 3.
        main.grid().itemAt(2).itemView.performClick()
        idleMain()
        // The heart is looked up inside fragmentControl so that a grid cell's view with the same
        // id is not found instead.
        val sheetHeart = main.findViewById<View>(R.id.fragmentControl).findViewById<ImageView>(R.id.itemFavorite)

        sheetHeart.performClick()
        idleMain()
        assertNotNull(favorites().getFavorite(3))
        assertEquals(R.drawable.baseline_favorite_24, shadowOf(sheetHeart.drawable).createdFromResId)
        // The home grid's data and its visible cell both follow a tap made in the sheet.
        assertTrue((main.supportFragmentManager.findFragmentById(R.id.contentMain) as HomeFragment)
            .let { (it.binding.recyclerView.adapter as WallpaperAdapter).list[2].favorite })
        assertEquals(R.drawable.baseline_favorite_24, heartOf(main.grid().itemAt(2)))

        val screen = main.openFavorites()
        // With only wallpaper 3 stored, it is item 0 here.
        screen.binding.recyclerView.itemAt(0).itemView.performClick()
        idleMain()
        sheetHeart.performClick()
        idleMain()
        assertNull(favorites().getFavorite(3))
        // Unlike this screen's own heart, unhearting from the sheet keeps the entry but marks it
        // false and shows the bordered heart.
        assertFalse((screen.binding.recyclerView.adapter as WallpaperAdapter).list[0].favorite)
        assertEquals(R.drawable.baseline_favorite_border_24, heartOf(screen.binding.recyclerView.itemAt(0)))
    }
}
