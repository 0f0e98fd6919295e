/*
 * Shows every wallpaper in a two-column grid and a banner ad under it. Tapping an item hands the
 * wallpaper and its position to MainActivity.showWallpaper. The favorite callback saves whatever
 * flag the wallpaper carries when it is called. binding is public because FragmentShow reads this
 * grid's adapter to keep favorite icons in step.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.welvinix.domelipa_wallpaper.MainActivity
import com.welvinix.domelipa_wallpaper.ModelFragment
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.adapter.WallpaperAdapter
import com.welvinix.domelipa_wallpaper.databinding.FragmentHomeBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class HomeFragment : ModelFragment(R.layout.fragment_home) {
    lateinit var binding: FragmentHomeBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        val list = viewModel.getWallpaperList(requireContext())
        binding.recyclerView.adapter = WallpaperAdapter(
            list,
            { wallpaper, position ->
                (requireActivity() as MainActivity).showWallpaper(wallpaper, position)
            },
            { wallpaper, position ->
                if (wallpaper.favorite) {
                    viewModel.dbProvider.addToFavorite(wallpaper)
                } else {
                    viewModel.dbProvider.deleteFromFavorite(wallpaper)
                }
            }
        )
        loadBanner(viewModel.banner)
    }

    fun loadBanner(id: String) {
        // Clearing the container first means repeated calls leave just one AdView in place instead
        // of stacking banners.
        binding.layoutBanner.removeAllViews()
        binding.layoutBanner.visibility = View.VISIBLE
        val adView = AdView(requireContext())
        // The ad unit id comes from the caller; onViewCreated passes viewModel.banner.
        adView.adUnitId = id
        adView.setAdSize(AdSize.BANNER)
        val adRequest = AdRequest.Builder().build()
        binding.layoutBanner.addView(adView)
        adView.loadAd(adRequest)
    }
}
