/*
 * Detail screen for one series statistic. It takes a title and an HTML detail string from the
 * launching intent, shows the title in a TextView and renders the HTML in a WebView with
 * JavaScript enabled, beneath a banner ad.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

public class SeriesStatsDetailsAct extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_series_stats_detail);
		LinearLayout layout = (LinearLayout) findViewById(R.id.add);
		Advertise adBanner = new Advertise();
		adBanner.Banner(layout, this);
		String title=getIntent().getStringExtra("title");
		String detail = getIntent().getStringExtra("detail");
		TextView txtTitle = (TextView) findViewById(R.id.titleSeriesStat);
		txtTitle.setText(title);
		WebView webView = (WebView) findViewById(R.id.series_stats_des_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		// The detail is rendered as inline HTML data passed in the intent, not fetched from a URL.
		webView.loadDataWithBaseURL("", detail, "text/html", "UTF-8", "");
	}

	public void goBack(View v) {onBackPressed();}
}
