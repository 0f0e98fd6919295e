/*
 * Binds the splash layout, which exposes only its FrameLayout root and no child views.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout fragment_splash.
 */
public final class FragmentSplashBinding {
  private final FrameLayout rootView;

  private FragmentSplashBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentSplashBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and binds the result, so the root comes back unattached.
    return bind(inflater.inflate(R.layout.fragment_splash, null, false));
  }

  public static FragmentSplashBinding bind(View rootView) {
    return new FragmentSplashBinding((FrameLayout) rootView);
  }
}
