/*
 * Binds the home screen layout: a LinearLayout root with a FrameLayout that hosts the banner and a
 * RecyclerView for the wallpaper grid.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout fragment_home.
 */
public final class FragmentHomeBinding {
  private final LinearLayout rootView;

  public final FrameLayout layoutBanner;

  public final RecyclerView recyclerView;

  private FragmentHomeBinding(LinearLayout rootView, FrameLayout layoutBanner,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding bind(View rootView) {
    // Both lookups run once at bind time; the final fields stay fixed for the binding's life.
    return new FragmentHomeBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.layoutBanner), rootView.findViewById(R.id.recyclerView));
  }
}
