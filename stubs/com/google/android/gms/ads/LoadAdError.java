/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(String message) {
    super(message);
  }
}
