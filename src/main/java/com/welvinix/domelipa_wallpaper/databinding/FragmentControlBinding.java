/*
 * Gathers the fragment_control layout's views from a FrameLayout root: the preview image, the
 * favorite icon, the download and install buttons, and the layoutBig container.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout fragment_control.
 */
public final class FragmentControlBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  private final FrameLayout rootView;

  public final Button itemDownload;

  public final ImageView itemFavorite;

  public final ImageView itemImage;

  public final Button itemInstall;

  public final LinearLayout layoutBig;

  private FragmentControlBinding(FrameLayout rootView, Button itemDownload,
      ImageView itemFavorite, ImageView itemImage, Button itemInstall, LinearLayout layoutBig) {
    this.rootView = rootView;
    this.itemDownload = itemDownload;
    this.itemFavorite = itemFavorite;
    this.itemImage = itemImage;
    this.itemInstall = itemInstall;
    this.layoutBig = layoutBig;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentControlBinding bind(View rootView) {
    // Each id is searched under rootView only, so views with the same id elsewhere, such as
    // item_music's itemFavorite and itemImage, are never picked up.
    return new FragmentControlBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.itemDownload), rootView.findViewById(R.id.itemFavorite),
        rootView.findViewById(R.id.itemImage), rootView.findViewById(R.id.itemInstall),
        rootView.findViewById(R.id.layoutBig));
  }
}
