// Stand-in for AdMob's old SDK (com.google.ads): a plain banner-sized box where the ad would show; it loads no ads.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		float dp = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * dp), (int) (size.height * dp)));
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		// The real AdView shows no such text; this label only marks the banner's place.
		setText("Anuncio");
	}

	public void loadAd(AdRequest request) {
	}
}
