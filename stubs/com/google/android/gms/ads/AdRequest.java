/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
