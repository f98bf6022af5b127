/*
 * Shows one history entry under a banner ad: the title comes from the "title" extra, and the HTML
 * body from the "detail" extra is rendered in a WebView with JavaScript enabled. goBack takes a
 * View so a layout onClick can call it, and it behaves like the back key.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysavik.cricket.app.R;

public class HistoryDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.historydetail);

		initUI();
	}

	private void initUI() {
		LinearLayout lv_add_view = (LinearLayout) findViewById(R.id.add);
		Advertise advertise = new Advertise();
		advertise.Banner(lv_add_view, HistoryDetail.this);

		TextView txtTitle = ((TextView) findViewById(R.id.titlehistory));

		txtTitle.setText(getIntent().getStringExtra("title"));

		WebView webView = ((WebView) findViewById(R.id.series_stats_des_webview));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadDataWithBaseURL("",
				getIntent().getStringExtra("detail"), "text/html",
				"UTF-8", "");
	}

	public void goBack(View view) {
		this.onBackPressed();
	}
}
