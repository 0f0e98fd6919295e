/*
 * Binds the two choices of the install dialog, installHome and installLook, to fields of an
 * already inflated LinearLayout root.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout dialog_install.
 */
public final class DialogInstallBinding {
  private final LinearLayout rootView;

  public final TextView installHome;

  public final TextView installLook;

  private DialogInstallBinding(LinearLayout rootView, TextView installHome,
      TextView installLook) {
    this.rootView = rootView;
    this.installHome = installHome;
    this.installLook = installLook;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogInstallBinding bind(View rootView) {
    // The cast fails at once on any other root type, while an absent id just leaves its TextView
    // null.
    return new DialogInstallBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.installHome), rootView.findViewById(R.id.installLook));
  }
}
