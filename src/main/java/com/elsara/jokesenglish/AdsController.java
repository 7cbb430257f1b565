package com.elsara.jokesenglish;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the banner of a joke screen and shows an interstitial before a screen is opened.
 */
public class AdsController {

    private Context context;
    private InterstitialAd interstitialAd;

    public AdsController(Context context) {
        this.context = context;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void loadBanner(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Opens the intent when the interstitial closes, or at once when none is ready.
    public void loadInterestial(final Intent intent) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    context.startActivity(intent);
                }
            });
            interstitialAd.show();
        } else {
            context.startActivity(intent);
        }
    }
}
