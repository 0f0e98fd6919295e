/*
 * Hosts the main screen: a navigation drawer that swaps fragments into one container, and a bottom
 * sheet holding FragmentShow for the chosen wallpaper. Startup requests a login through
 * HomeViewModel and then fetches Firebase Remote Config. Only after that fetch completes are the
 * ad ids copied into the view model and the drawer and first fragment set up. Opening the sheet
 * loads an interstitial, and collapsing or hiding it shows one. The chosen language is stored in
 * default shared preferences and applied when the base context is attached.
 */
package com.welvinix.domelipa_wallpaper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welvinix.domelipa_wallpaper.data.Wallpaper
import com.welvinix.domelipa_wallpaper.databinding.ActivityMainBinding
import com.welvinix.domelipa_wallpaper.ui.BaseViewModelFactory
import com.welvinix.domelipa_wallpaper.ui.FavoriteFragment
import com.welvinix.domelipa_wallpaper.ui.FragmentShow
import com.welvinix.domelipa_wallpaper.ui.HomeFragment
import com.welvinix.domelipa_wallpaper.ui.HomeViewModel
import com.welvinix.domelipa_wallpaper.ui.SettingsFragment
import com.welvinix.domelipa_wallpaper.ui.TextFragment
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    var fragmentShow: FragmentShow? = null
    var fragmentBehavior: BottomSheetBehavior<View>? = null
    private lateinit var actionBarToggle: ActionBarDrawerToggle
    /**
     * The factory lets HomeViewModel receive the application context. ViewModelProvider keeps the
     * same instance across configuration changes.
     */
    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            HomeViewModel(applicationContext)
        })[HomeViewModel::class.java]
    }

    /**
     * The toolbar's up arrow opens the drawer. navView is assigned in initHome, so this relies on
     * initHome having run.
     */
    override fun onSupportNavigateUp(): Boolean {
        drawerLayout.openDrawer(navView)
        return true
    }

    /**
     * The saved language falls back to the device language and wraps the context before super, so
     * resources resolve in that locale. setLang only stores the value, so a new language applies
     * the next time an activity attaches.
     */
    override fun attachBaseContext(newBase: Context?) {
        val lang =
            PreferenceManager.getDefaultSharedPreferences(newBase)
                .getString(
                    "current_app_locale",
                    Locale.getDefault().language
                )
        super.attachBaseContext(LocaleHelper.updateLocale(newBase, lang))
    }

    fun setLang(lang: String) {
        PreferenceManager
            .getDefaultSharedPreferences(this)
            .edit().putString("current_app_locale", lang)
            .apply()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)

        viewModel.login()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this) {}
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        })
        // The listener runs whether or not the fetch succeeded. In either case the ids come from
        // fetched or XML default values, and initHome is still called.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                viewModel.banner = remoteConfig.getString("banner")
                viewModel.inter = remoteConfig.getString("inter")
                viewModel.open = remoteConfig.getString("open")
                initHome()
            }
        // The bottom sheet is the view of the FragmentShow declared in the layout. The cast and !!
        // require that fragment to exist.
        fragmentShow = supportFragmentManager.findFragmentById(R.id.fragmentControl) as FragmentShow
        fragmentBehavior = BottomSheetBehavior.from(fragmentShow!!.view as View)
        fragmentBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Closing the sheet shows the interstitial requested when it was expanded. If that
                // load has not finished, nothing is shown.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_HIDDEN
                ) {
                    Application.showInter(this@MainActivity)
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    Application.loadInter(this@MainActivity, viewModel.inter)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // BottomSheetBehavior reports 0 when collapsed and 1 when expanded. That offset is
                // forwarded on every step of the drag.
                fragmentShow?.showBigControl(slideOffset)
            }

        })
    }

    /**
     * Because this runs from the Remote Config listener, the app bar stays hidden and no fragment
     * appears until the fetch finishes. A true "setting" extra opens Settings instead of Home.
     */
    fun initHome() {
        binding.appBarMain.appBar.visibility = View.VISIBLE
        setSupportActionBar(binding.appBarMain.toolbar)
        drawerLayout = binding.drawerLayout

        actionBarToggle = ActionBarDrawerToggle(
            this, drawerLayout, 0, 0
        )
        drawerLayout.addDrawerListener(actionBarToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        actionBarToggle.syncState()
        navView = binding.navView
        navView.setNavigationItemSelectedListener {
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true marks the item as selected. Unknown ids return false.
            when (it.itemId) {
                R.id.nav_home -> {
                    showFragment(HomeFragment())
                    true
                }
                R.id.nav_favorite -> {
                    showFragment(FavoriteFragment())
                    true
                }
                R.id.nav_settings -> {
                    showFragment(SettingsFragment())
                    true
                }
                R.id.nav_rate -> {
                    openMarketPage(this)
                    true
                }
                R.id.nav_policy -> {
                    // TextFragment receives the string resource id to display under the "text"
                    // key.
                    showFragment(TextFragment().apply {
                        arguments = Bundle().apply {
                            putInt("text", R.string.text_policy)
                        }
                    })
                    true
                }
                else -> false
            }
        }
        if (intent.getBooleanExtra("setting", false)) {
            showFragment(SettingsFragment())
        } else {
            showFragment(HomeFragment())
        }
    }

    /**
     * The wallpaper is loaded into the sheet before the sheet expands. Expanding then starts the
     * interstitial load in the sheet callback.
     */
    fun showWallpaper(item: Wallpaper, position: Int) {
        fragmentShow?.showWallpaper(item, position)
        fragmentBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The Play Store app is tried first. If no activity handles the market scheme, the web page
     * for the same package opens instead.
     */
    fun openMarketPage(context: Context) {
        val appPackageName: String = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    /**
     * replace keeps a single fragment in contentMain. commitAllowingStateLoss lets this be called
     * from async callbacks after state is saved.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentMain, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Back first collapses an expanded sheet, which shows an interstitial, and otherwise leaves
     * the activity. If fragmentBehavior is null, back does nothing.
     */
    override fun onBackPressed() {
        fragmentBehavior?.run {
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                super.onBackPressed()
            }
        }
    }
}
