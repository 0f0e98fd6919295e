/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

public class AdError {
  private final String message;

  public AdError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return message;
  }
}
