/*
 * Reads ad unit IDs and an ad-type switch from Firebase Remote Config on the splash screen, then
 * shows one full-screen ad before handing control to MainActivity.initHome. Defaults and fetch
 * settings are registered before fetchAndActivate, and every ad step waits for that fetch to
 * complete. The fetched IDs are stored on viewModel as banner, inter and open. Only the open or
 * inter ID is used here, depending on the switch.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import com.welvinix.domelipa_wallpaper.MainActivity
import com.welvinix.domelipa_wallpaper.ModelFragment
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.databinding.FragmentSplashBinding
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashFragment: ModelFragment(R.layout.fragment_splash) {

    lateinit var binding: FragmentSplashBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(view)
        val remoteConfig = Firebase.remoteConfig
        // The XML defaults give each key a value when no fetch has ever been activated.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val configSettings = remoteConfigSettings {
            // 3600 seconds is one hour, so a fetch within an hour of the last successful one
            // reuses the cached values instead of contacting the server.
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The listener runs on success and failure alike. After a failed fetch, the ad IDs come
        // from the XML defaults or the last activated values. It is not bound to the activity, so
        // it still runs if the activity stops first.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                viewModel.banner = remoteConfig.getString("banner")
                viewModel.inter = remoteConfig.getString("inter")
                viewModel.open = remoteConfig.getString("open")

                // Taken once for all the ad callbacks below. requireActivity throws if the
                // fragment is no longer attached when the fetch completes.
                val mainActivity = requireActivity() as MainActivity

                Log.e("tr", "open ${viewModel.open}")
                // isOpenAd picks the ad type: true loads an app-open ad and false loads an
                // interstitial. On either path, home opens only after the ad fails to load or to
                // show, or is dismissed.
                val isOpenAd = remoteConfig.getBoolean("isOpenAd")
                if (isOpenAd) {
                    AppOpenAd.load(
                        requireContext(),
                        viewModel.open,
                        AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        object: AppOpenAd.AppOpenAdLoadCallback() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                super.onAdFailedToLoad(loadAdError)
                                Log.e("tr", "error up")
                                mainActivity.initHome()
                            }

                            override fun onAdLoaded(ad: AppOpenAd) {
                                super.onAdLoaded(ad)
                                // The callback is set before show so that dismissal or a failure
                                // to show reaches initHome.
                                ad.fullScreenContentCallback = object: FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent()
                                        Log.e("tr", "onAdDismissedFullScreenContent")
                                        mainActivity.initHome()

                                    }

                                    // Showing the ad does not advance the flow. Home waits until
                                    // the user dismisses the ad.
                                    override fun onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent()
                                        Log.e("tr", "onAdShowedFullScreenContent")
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        super.onAdFailedToShowFullScreenContent(adError)
                                        mainActivity.initHome()
                                    }
                                }
                                // The ad is shown right after it loads, in whichever activity
                                // hosts the fragment at that moment.
                                ad.show(requireActivity())
                            }
                        }
                    )
                } else {
                    val adRequest = AdRequest.Builder().build()
                    // With no context, for example after the fragment has been detached, nothing
                    // loads and this branch never calls initHome.
                    context?.let {
                        InterstitialAd.load(it, viewModel.inter, adRequest, object: InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                mainActivity.initHome()
                            }

                            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                                // Set before show so that both the dismiss and the failure path
                                // lead to initHome, as in the app-open branch.
                                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        mainActivity.initHome()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        mainActivity.initHome()
                                    }

                                    // Left empty, so the interstitial reaches home only through
                                    // dismissal or a failure to show.
                                    override fun onAdShowedFullScreenContent() {
                                    }
                                }
                                interstitialAd.show(requireActivity())
                            }
                        })
                    }

                }
            }
    }

}
