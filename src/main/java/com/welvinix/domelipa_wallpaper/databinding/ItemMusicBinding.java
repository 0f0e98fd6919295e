/*
 * Binds the item_music layout: a FrameLayout holding an image and a favorite icon.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout item_music.
 */
public final class ItemMusicBinding {
  private final FrameLayout rootView;

  public final ImageView itemFavorite;

  public final ImageView itemImage;

  private ItemMusicBinding(FrameLayout rootView, ImageView itemFavorite, ImageView itemImage) {
    this.rootView = rootView;
    this.itemFavorite = itemFavorite;
    this.itemImage = itemImage;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMusicBinding bind(View rootView) {
    // Both views are found by id inside this root only, so each inflated copy of the layout gets
    // its own binding.
    return new ItemMusicBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.itemFavorite), rootView.findViewById(R.id.itemImage));
  }
}
