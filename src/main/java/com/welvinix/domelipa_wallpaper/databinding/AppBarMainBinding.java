/*
 * Typed view references for the app bar layout, whose root must be a CoordinatorLayout holding the
 * app bar and the toolbar.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout app_bar_main.
 */
public final class AppBarMainBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final Toolbar toolbar;

  private AppBarMainBinding(CoordinatorLayout rootView, AppBarLayout appBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AppBarMainBinding bind(View rootView) {
    // Looks each child up by id once; a missing id yields a null field rather than an error here.
    return new AppBarMainBinding((CoordinatorLayout) rootView,
        rootView.findViewById(R.id.appBar), rootView.findViewById(R.id.toolbar));
  }
}
