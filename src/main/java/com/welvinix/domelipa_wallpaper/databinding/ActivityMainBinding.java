/*
 * Holds typed references to the main activity layout: a DrawerLayout root, the navigation view and
 * the included app bar, each looked up once by id.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout activity_main.
 */
public final class ActivityMainBinding {
  private final DrawerLayout rootView;

  public final AppBarMainBinding appBarMain;

  public final DrawerLayout drawerLayout;

  public final NavigationView navView;

  private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain,
      NavigationView navView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    // drawerLayout is the root itself, so both fields name one view.
    this.drawerLayout = rootView;
    this.navView = navView;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent, so the root comes back unattached and its layout_ parameters go
    // unused until it is added somewhere.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View rootView) {
    // Throws ClassCastException unless the root is a DrawerLayout; an id that is absent leaves its
    // field null.
    return new ActivityMainBinding((DrawerLayout) rootView,
        AppBarMainBinding.bind(rootView.findViewById(R.id.app_bar_main)),
        rootView.findViewById(R.id.nav_view));
  }
}
