/*
 * Shows the prediction web page in a full-screen WebView and sends the device's ANDROID_ID as
 * user_id in a POST body on the first request. A progress dialog opened in onCreate closes when a
 * page finishes loading, or otherwise in onDestroy. Links followed later load in the same view.
 */
package com.obvofen.ipl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.http.util.EncodingUtils;

public class poll extends Activity implements View.OnClickListener {

	private static final String LOG_TAG = "WebViewDemo";

	private WebView webview;
      private Handler mHandler = new Handler();
      
      public void onClick(View src) {
			// Opens the home screen as a new activity on top of this one.
			Intent i = new Intent(poll.this,IplpredictionActivity.class);
			startActivity(i);
	}
      
public class JavaScriptInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		JavaScriptInterface(Context c) {
			mContext = c;
		}		
	}

	ProgressDialog mProgress;

	@Override
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call must come before setContentView, because the framework rejects window features
		// that are requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.poll);
		
		WebView webview;
		webview = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);
		mProgress = ProgressDialog.show(this,
				"Loading Prediction", "Please wait for a moment...");
		webview.requestFocusFromTouch();
		webview.setWebViewClient(new WebViewClient() {
			// Loading each link here and returning true keeps navigation inside this WebView.
			// Those later loads are plain GETs, so only the first request carries user_id.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
				}
			
			public void onPageFinished(WebView view, String url) {
				// Later pages also fire this callback after the dialog is gone; the isShowing
				// check keeps those calls from dismissing it again.
				if (mProgress.isShowing()) {
				mProgress.dismiss();
					}
				}
			});
				webview.setWebChromeClient(new WebChromeClient());
				String AndroidId = Settings.Secure.getString( poll.this.getContentResolver(), Settings.Secure.ANDROID_ID);
				String url = "http://www.cricketsite.example/template/ipl/prediction.php";
				webview.postUrl(url, EncodingUtils.getBytes("user_id="+AndroidId, "base64"));
				}

	@Override
	protected void onDestroy() {
		// Closes the dialog if no page ever finished, so it does not outlive this activity's
		// window.
		mProgress.dismiss();
		super.onDestroy();
	}
	}
