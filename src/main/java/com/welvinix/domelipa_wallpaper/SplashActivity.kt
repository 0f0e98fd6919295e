/*
 * Runs the launch screen: it starts the Mobile Ads SDK, shows the splash layout, then fetches
 * Remote Config and, once the fetch completes, reads the ad unit ids and the isOpenAd flag to load
 * either an app-open ad or an interstitial. In both branches, a load failure, a show failure or a
 * dismissal calls initHome, which hands off to MainActivity and closes this screen. Nothing is
 * shown between the fetch and the ad besides the splash layout.
 */
package com.welvinix.domelipa_wallpaper

import android.os.Bundle
import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.welvinix.domelipa_wallpaper.databinding.FragmentSplashBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Splash screen that shows one full-screen ad chosen by Remote Config, then opens MainActivity
 * after the ad is dismissed or fails to load or to show.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before setContentView, and not read anywhere else in this class.
     */
    lateinit var binding: FragmentSplashBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The completion callback is empty, so the ad loads below do not wait for initialization
        // to finish.
        MobileAds.initialize(this) {}

        binding = FragmentSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val remoteConfig = Firebase.remoteConfig
        // These defaults are the values read below when nothing fetched has been activated yet,
        // for example on a first launch with no network.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = remoteConfigSettings {
            // Within 3600 seconds (one hour) of a successful fetch, later fetches are answered
            // from the cached values instead of the network.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Keeps a reference to the activity so the nested anonymous callbacks, where this means
        // the callback object, can call initHome and pass the activity to load and show.
        val acti = this
        // The listener runs on completion whether or not the fetch succeeded; the task is not
        // inspected, so after a failure the reads return previously activated or default values.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                val interId = remoteConfig.getString("inter")
                val openId = remoteConfig.getString("open")
                val isOpenAd = remoteConfig.getBoolean("isOpenAd")
                // true takes the app-open ad path; false takes the interstitial path with the
                // inter id.
                if (isOpenAd) {
                    val request = AdRequest.Builder().build()
                    AppOpenAd.load(
                        acti, openId,
                        request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        object : AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                Log.e("tr", "error up")
                                // A failed load skips the ad and goes straight to MainActivity.
                                acti.initHome()

                            }

                            override fun onAdLoaded(ad: AppOpenAd) {
                                super.onAdLoaded(ad)

                                // Set before show so that dismissal and show failure both reach
                                // initHome.
                                ad.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent()
                                            Log.e("tr", "onAdDismissedFullScreenContent")
                                            acti.initHome()
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent()
                                            Log.e("tr", "onAdShowedFullScreenContent")
                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            super.onAdFailedToShowFullScreenContent(adError)
                                            acti.initHome()
                                        }

                                    }
                                // Shown as soon as it loads, while the splash layout is still on
                                // screen.
                                ad.show(acti)
                            }

                        }
                    )

                } else {
                    val adRequest = AdRequest.Builder().build()
                    // Here this is still the activity, because the completion lambda has no
                    // receiver of its own.
                    InterstitialAd.load(this,interId,
                        adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {

                                // Same as the app-open path: a failed load leads straight to
                                // MainActivity.
                                acti.initHome()
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                interstitialAd.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            acti.initHome()

                                        }

                                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                            // Called when fullscreen content failed to show.
                                            acti.initHome()
                                        }

                                        override fun onAdShowedFullScreenContent() {
                                            // Called when fullscreen content is shown.
                                        }
                                    }
                                // Shown immediately; the callback set above decides when
                                // MainActivity opens.
                                interstitialAd.show(acti)
                            }
                        })
                }
            }
    }

    /**
     * Calling finish after startActivity removes the splash from the back stack, so pressing back
     * in MainActivity does not return here.
     */
    fun initHome() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
