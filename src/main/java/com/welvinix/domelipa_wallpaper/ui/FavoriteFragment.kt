/*
 * Shows the view model's favorite wallpapers in a two-column grid and loads a banner ad into the
 * layout's banner container. Tapping an item passes it and its position to MainActivity for
 * display. The second callback removes the item from the database and from the adapter's list.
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

class FavoriteFragment : ModelFragment(R.layout.fragment_home) {

    lateinit var binding: FragmentHomeBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentHomeBinding.bind(view)

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = WallpaperAdapter(viewModel.favoriteList, { data, position ->
            (requireActivity() as MainActivity).showWallpaper(data, position)
        }, { data, position ->
            viewModel.dbProvider.deleteFromFavorite(data)
            (binding.recyclerView.adapter as WallpaperAdapter).apply {
                // Removing by position keeps the shown list in line with the database row just
                // deleted, so the position must still be valid for the current list.
                list.removeAt(position)
                notifyDataSetChanged()
            }
        })

        loadBanner(viewModel.banner)

    }

    fun loadBanner(id: String) = with(binding) {

        val viewGroup = layoutBanner

        // Clears any earlier ad view, so repeated calls leave a single banner.
        viewGroup.removeAllViews()

        viewGroup.visibility = View.VISIBLE

        val adView = AdView(requireContext())
        adView.adUnitId = id
        adView.adSize = AdSize.BANNER

        val adRequest = AdRequest.Builder().build()

        viewGroup.addView(adView)
        adView.loadAd(adRequest)

    }

}
