/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** What the interstitial and the app-open ad share: their load answer and their show. */
public abstract class FullScreenAd {
  private FullScreenContentCallback fullScreenContentCallback;

  public FullScreenContentCallback getFullScreenContentCallback() {
    return fullScreenContentCallback;
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    fullScreenContentCallback = callback;
  }

  /**
   * Nothing is drawn, so the ad is reported shown and then dismissed at once; an activity that is
   * not in the foreground fails to show it.
   */
  public void show(Activity activity) {
    if (fullScreenContentCallback != null && activity instanceof LifecycleOwner
        && !((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError("The app is not in the foreground."));
    } else if (fullScreenContentCallback != null) {
      fullScreenContentCallback.onAdShowedFullScreenContent();
      fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
  }

  /** Answers on the main thread: a blank ad unit id fails to load, any other loads. */
  protected static void answer(String adUnitId, Runnable loaded, Runnable failed) {
    boolean blank = adUnitId == null || adUnitId.trim().isEmpty();
    new Handler(Looper.getMainLooper()).post(blank ? failed : loaded);
  }
}
