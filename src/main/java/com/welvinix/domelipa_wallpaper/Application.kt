/*
 * Keeps one shared interstitial ad in the companion object. loadInter fills it asynchronously when
 * a load succeeds and clears it when a load fails. showInter shows whatever ad is held and empties
 * the slot once the ad is on screen, so each loaded ad is shown at most once. When the process
 * starts, the application class also initializes Firebase.
 */
package com.welvinix.domelipa_wallpaper

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.FirebaseApp

class Application : android.app.Application() {

    companion object {
        /**
         * This is null until a load succeeds, after a failed load, and after the held ad has been
         * shown. While it is null, showInter does nothing.
         */
        var mInterstitialAd: InterstitialAd? = null
        fun showInter(context: AppCompatActivity) {
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {}
                override fun onAdShowedFullScreenContent() {
                    // An interstitial object can be shown only once, so it is dropped here. A new
                    // ad must be loaded before the next show.
                    mInterstitialAd = null
                }
            }
            mInterstitialAd?.show(context)
        }

        fun loadInter(context: Context, id: String) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context, id, adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        mInterstitialAd = interstitialAd
                    }
                })
        }
    }


    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
