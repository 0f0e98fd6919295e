/*
 * Builds a context whose resources resolve in a chosen language by copying the current
 * configuration and swapping in that locale.
 */
package com.welvinix.domelipa_wallpaper

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * A context whose configuration carries the language lang.
     */
    fun updateLocale(context: Context?, lang: String?): Context? {
        // A null context or language is passed back unchanged.
        if (context == null || lang == null) return context
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(lang))
        return context.createConfigurationContext(config)
    }
}
