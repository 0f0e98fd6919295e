/*
 * Displays a single string resource whose ID is passed in the fragment arguments under the key
 * "text".
 */
package com.welvinix.domelipa_wallpaper.ui

import android.os.Bundle
import android.view.View
import com.welvinix.domelipa_wallpaper.ModelFragment
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.databinding.FragmentTextBinding

class TextFragment: ModelFragment(R.layout.fragment_text) {

    lateinit var binding: FragmentTextBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTextBinding.bind(view)
        // Without arguments, the text view keeps whatever the layout gives it.
        arguments?.let {
            // The value is a string resource ID, so setText(Int) resolves it from resources.
            val text = it.getInt("text")
            binding.text.setText(text)
        }
    }

}
