/*
 * Lets the user pick one of six language codes or clear the app cache. Each language tap first
 * passes its code to MainActivity.setLang and only then calls restartApp, so the code is handed
 * over before the current activity is finished. Clearing the cache walks the cache directory
 * depth-first through deleteDir and shows a short toast when no exception was thrown.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.welvinix.domelipa_wallpaper.MainActivity
import com.welvinix.domelipa_wallpaper.ModelFragment
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.databinding.FragmentSettingsBinding
import java.io.File

class SettingsFragment: ModelFragment(R.layout.fragment_settings) {

    lateinit var binding: FragmentSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSettingsBinding.bind(view)
        val act = requireActivity() as MainActivity
        binding.textEn.setOnClickListener {
            act.setLang("en")
            restartApp()
        }
        binding.textId.setOnClickListener {
            act.setLang("id")
            restartApp()
        }
        binding.textRu.setOnClickListener {
            act.setLang("ru")
            restartApp()
        }
        binding.textFr.setOnClickListener {
            act.setLang("fr")
            restartApp()
        }
        binding.textPt.setOnClickListener {
            act.setLang("pt")
            restartApp()
        }
        binding.textEs.setOnClickListener {
            act.setLang("es")
            restartApp()
        }
        binding.clearCache.setOnClickListener {
            deleteCache(requireContext())
        }
    }

    /**
     * Starts MainActivity with the boolean extra "setting" set to true and
     * FLAG_ACTIVITY_CLEAR_TOP, then finishes the hosting activity so it does not stay on the back
     * stack.
     */
    fun restartApp() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("setting", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The Boolean from deleteDir is not read, so the toast appears whenever no exception is
     * thrown, whether or not every entry was removed.
     */
    fun deleteCache(context: Context) {
        try {
            val dir: File = context.cacheDir
            deleteDir(dir)
            Toast.makeText(requireContext(), R.string.done, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes children before their parent, because File.delete removes only empty directories,
     * and returns false at the first entry that cannot be deleted, leaving later siblings in
     * place. Example: for cache/a/x.png it deletes x.png, then a, then the cache directory itself.
     */
    fun deleteDir(dir: File): Boolean {
        return if (dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success: Boolean = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir.isFile) {
            dir.delete()
        } else {
            false
        }
    }

}
