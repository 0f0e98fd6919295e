/*
 * Binds the text screen: a ScrollView root around one TextView, which DrawerTest reads to check
 * the policy text shown.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout fragment_text.
 */
public final class FragmentTextBinding {
  private final ScrollView rootView;

  public final TextView text;

  private FragmentTextBinding(ScrollView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentTextBinding bind(View rootView) {
    // A root of any other type makes the cast throw.
    return new FragmentTextBinding((ScrollView) rootView, rootView.findViewById(R.id.text));
  }
}
