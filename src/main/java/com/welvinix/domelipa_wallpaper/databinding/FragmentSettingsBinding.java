/*
 * Binds the settings layout: a clear-cache entry and one TextView per language choice (en, es, fr,
 * id, pt, ru), all children of a LinearLayout root.
 */
package com.welvinix.domelipa_wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvinix.domelipa_wallpaper.R;

/**
 * View binding of layout fragment_settings.
 */
public final class FragmentSettingsBinding {
  private final LinearLayout rootView;

  /**
   * DrawerTest reads this view's text to confirm which language the screen was rebuilt in.
   */
  public final TextView clearCache;

  public final TextView textEn;

  public final TextView textEs;

  public final TextView textFr;

  public final TextView textId;

  public final TextView textPt;

  public final TextView textRu;

  private FragmentSettingsBinding(LinearLayout rootView, TextView clearCache, TextView textEn,
      TextView textEs, TextView textFr, TextView textId, TextView textPt, TextView textRu) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.textEn = textEn;
    this.textEs = textEs;
    this.textFr = textFr;
    this.textId = textId;
    this.textPt = textPt;
    this.textRu = textRu;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding bind(View rootView) {
    // Arguments follow the constructor's order exactly; since all are TextViews, swapping two
    // would bind one language's view to another's field without any error.
    return new FragmentSettingsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.clearCache), rootView.findViewById(R.id.textEn),
        rootView.findViewById(R.id.textEs), rootView.findViewById(R.id.textFr),
        rootView.findViewById(R.id.textId), rootView.findViewById(R.id.textPt),
        rootView.findViewById(R.id.textRu));
  }
}
