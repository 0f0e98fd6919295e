/*
 * Shows one chosen wallpaper and handles its actions: applying it to the home or lock screen from
 * a bottom sheet, toggling it as a favorite, and saving the image outside the app. showWallpaper
 * stores the item and replaces every click listener on each call. A favorite change is saved
 * through dbProvider and copied into the adapter of whichever list fragment fills contentMain. A
 * download on Q or newer goes straight to MediaStore Downloads. Below Q it goes through
 * checkPermission, which saves at once or requests storage access, and opens the app's settings
 * page on denial.
 */
package com.welvinix.domelipa_wallpaper.ui

import android.Manifest
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.welvinix.domelipa_wallpaper.ModelFragment
import com.welvinix.domelipa_wallpaper.R
import com.welvinix.domelipa_wallpaper.adapter.WallpaperAdapter
import com.welvinix.domelipa_wallpaper.data.Wallpaper
import com.welvinix.domelipa_wallpaper.databinding.DialogInstallBinding
import com.welvinix.domelipa_wallpaper.databinding.FragmentControlBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Detail panel for one wallpaper; showWallpaper must run after onViewCreated, because it uses
 * binding.
 */
class FragmentShow : ModelFragment(R.layout.fragment_control) {
    lateinit var binding: FragmentControlBinding
    var item: Wallpaper? = null

    private val activityWallpaper = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
    }

    /**
     * Saves at once only when both READ and WRITE external storage are already granted; if either
     * is missing, both are requested together and activityResult decides what follows.
     */
    fun checkPermission() {

        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&

            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        ) {
            saveLocal()
        } else {
            activityResult.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }
    }


    /**
     * Declared as a property initializer so it is registered before the fragment is created, which
     * the Activity Result API requires; checkPermission launches it later.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // An empty result (such as a cancelled request) counts as a denial, since all() on an
        // empty map is true.
        val resultAccess = it.isNotEmpty() && it.all { it.value }
        if (resultAccess) {
            saveLocal()
        } else if (resultAccess.not()) {
            // A denial sends the user to this app's details page in system settings, where storage
            // access can be granted by hand.
            val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", requireActivity().packageName, null)
            settingsIntent.data = uri
            startActivity(settingsIntent)
        }
    }

    /**
     * Copies the raw image into the public Downloads directory under the item's name, overwriting
     * any file with that name. It then asks the media scanner to index the file so gallery apps
     * can see it.
     */
    fun saveLocal() {
        // Does nothing until showWallpaper has set item.
        item?.let {
            // scanFile takes an array of paths, so the single output path is put in a one-slot
            // array.
            val paths = arrayOfNulls<String>(1)
            val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            downloadDir.mkdirs()
            val outputFile = File(downloadDir, it.name)
            copyRawToFile(it.image, outputFile)
            paths.set(0, outputFile.absolutePath)
            // The scan callback can arrive off the UI thread, so the toast is posted on the main
            // dispatcher.
            MediaScannerConnection.scanFile(
                requireContext(), paths, arrayOf("image/jpg")
            ) { s, uri ->
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(requireContext(), R.string.download_completed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentControlBinding.bind(view)
        // The large control layer starts fully transparent; only showBigControl changes its alpha
        // afterwards.
        binding.layoutBig.setAlpha(0f)
    }

    private fun copyRawToFile(id: Int, path: File) {
        // Reads the whole resource into memory before writing, so peak memory is about the image
        // size; writeBytes creates the target or truncates it.
        val inputStream = resources.openRawResource(id)
        val bytes = inputStream.readBytes()
        path.writeBytes(bytes)
        inputStream.close()
    }

    /**
     * position must be the item's index in the adapter list of the fragment that fills
     * contentMain, because the favorite handler writes to that exact row.
     */
    fun showWallpaper(item: Wallpaper, position: Int) {
        this.item = item

        // Sets the heart icon to match the stored state before any click.
        if (item.favorite) {
            binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_24)
        } else {
            binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_border_24)
        }
        binding.itemInstall.setOnClickListener {
            val manager = WallpaperManager.getInstance(requireContext())
            val bindInstall =
                DialogInstallBinding.bind(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_install, null, false))
            val dialog = BottomSheetDialog(requireContext())
            dialog.setContentView(bindInstall.root)
            dialog.show()
            bindInstall.installHome.setOnClickListener {
                // Applies the raw image as the home screen wallpaper; FLAG_SYSTEM leaves the lock
                // screen as it is.
                manager.setResource(item.image, WallpaperManager.FLAG_SYSTEM)
                Toast.makeText(requireContext(), R.string.done, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
            // The lock-screen option streams the raw image with FLAG_LOCK, so the home screen
            // stays as it is; a null crop hint uses the whole image. A RuntimeException is caught
            // and ignored, so no toast appears but the dialog still closes.
            bindInstall.installLook.setOnClickListener {
                try {
                    val inputStream = requireActivity().resources.openRawResource(item.image)
                    inputStream.use { manager.setStream(it, null, true, WallpaperManager.FLAG_LOCK) }
                    Toast.makeText(requireContext(), R.string.done, Toast.LENGTH_SHORT).show()
                } catch (_: RuntimeException) {
                }
                dialog.dismiss()

            }
        }
        binding.itemFavorite.setOnClickListener {
            // Flips the flag first, then saves the new state: it is added to the database when it
            // is now a favorite and deleted otherwise.
            item.favorite = !item.favorite
            if (item.favorite) {
                binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_24)
                viewModel.dbProvider.addToFavorite(item)
            } else {
                binding.itemFavorite.setImageResource(R.drawable.baseline_favorite_border_24)
                viewModel.dbProvider.deleteFromFavorite(item)
            }
            // Mirrors the new flag into the list behind the panel so its row icon matches. In
            // FavoriteFragment an unfavorited row only loses its flag here and is not removed from
            // the list.
            val frag = requireActivity().supportFragmentManager.findFragmentById(R.id.contentMain)
            if (frag is HomeFragment) {
                val adapter = frag.binding.recyclerView.adapter as WallpaperAdapter?
                adapter?.let {
                    it.list[position].favorite = item.favorite
                    it.notifyDataSetChanged()
                }
            }
            if (frag is FavoriteFragment) {
                val adapter = frag.binding.recyclerView.adapter as WallpaperAdapter?
                adapter?.let {
                    it.list[position].favorite = item.favorite
                    it.notifyDataSetChanged()
                }
            }
        }
        // Glide loads the raw resource id directly and center-crops it into the image view.
        Glide.with(requireActivity())
            .load(item.image)
            .centerCrop()
            .into(binding.itemImage)
        binding.itemDownload.setOnClickListener {
            // The image is first copied into the app's private files directory, whatever the
            // Android version.
            val directory = File(requireActivity().filesDir, "music")
            directory.mkdirs()

            val outputFile = File(directory, item.name)

            copyRawToFile(item.image, outputFile)

            // From Q on, a Downloads entry is inserted through MediaStore without asking for
            // storage permission; older versions need the runtime permission path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                values.put(MediaStore.Downloads.DISPLAY_NAME, outputFile.name)
                val uri = requireContext().contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                uri?.let {
                    val inputStream = FileInputStream(requireContext().getDatabasePath(outputFile.absolutePath))
                    val outputStream = requireContext().contentResolver.openOutputStream(uri)
                    inputStream.copyTo(outputStream!!)
                    inputStream.close()
                    outputStream.close()
                }
                Toast.makeText(requireContext(), R.string.download_completed, Toast.LENGTH_SHORT).show()
            } else {
                checkPermission()
            }
        }
        // Consume clicks so they don't reach the views underneath
        binding.root.setOnClickListener {

        }
    }

    /**
     * Takes a View alpha from 0 to 1; for example 0.5 shows the large control layer half
     * transparent.
     */
    fun showBigControl(alpha: Float) {
        binding.layoutBig.setAlpha(alpha)
    }
}
