/*
 * Lets a ViewModelProvider build a view model from a lambda, casting the result unchecked to the
 * requested class.
 */
package com.welvinix.domelipa_wallpaper.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creator() as T

}
