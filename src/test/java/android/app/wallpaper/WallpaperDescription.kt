package android.app.wallpaper

/**
 * Robolectric 4.18.1's shadow of WallpaperManager names this Android 16 class in its method
 * signatures, so WallpaperManager cannot load on SDK 35 without it (Robolectric issue 11520).
 * Nothing uses it: it only has to exist.
 */
class WallpaperDescription
