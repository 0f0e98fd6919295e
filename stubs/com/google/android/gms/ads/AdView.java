/*
 * Stand-in for the Google Mobile Ads SDK, which has no ad server here: only the members this app
 * calls, and no ad is ever drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place in the layout, as large as its ad size in dp; it loads and draws nothing. */
public class AdView extends View {
  private String adUnitId;
  private AdSize adSize;

  public AdView(Context context) {
    super(context);
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(AdRequest request) {}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(adSize == null ? 0 : Math.round(adSize.getWidth() * density),
        adSize == null ? 0 : Math.round(adSize.getHeight() * density));
  }
}
