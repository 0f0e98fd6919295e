/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
  private MobileAds() {}

  /** Nothing to start: reports the initialization complete at once. */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    listener.onInitializationComplete(new InitializationStatus() {});
  }
}
