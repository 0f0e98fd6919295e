package com.welvinix.domelipa_wallpaper

import androidx.fragment.app.Fragment
import com.welvinix.domelipa_wallpaper.ui.HomeViewModel

/**
 * Base of every screen: a fragment of the given layout that shares MainActivity's HomeViewModel.
 */
open class ModelFragment(layout: Int) : Fragment(layout) {

    val viewModel: HomeViewModel
        get() = (requireActivity() as MainActivity).viewModel
}
