/*
 * Start-up screen that initialises the Facebook SDK, logs the app's signing key hashes and then
 * checks connectivity. With no connection it shows an alert whose OK button finishes this
 * activity. With a connection it plays a zoom-in animation on the logo. When that animation ends,
 * it opens MainActivity and finishes itself.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.facebook.FacebookSdk;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.utilities.ConnectionDetector;
import com.cysavik.cricket.app.utilities.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Initiate the application.   SplashScreen
 * 
 * @see Activity
 * 
 */
public class Splash extends Activity implements AnimationListener  {

	/**
	 * Kept as a field so onAnimationEnd can tell this animation apart from any other animation
	 * reported to the listener.
	 */
	Animation animZoomIn;

	ImageView imgPoster;


	Thread timer;
	ConnectionDetector cd;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		FacebookSdk.sdkInitialize(this);
		// Runs before the connectivity check, so the key hashes are logged even when offline.
		getHashKey();
		cd = new ConnectionDetector(getApplicationContext());
		// Without a connection the animation is never started, so MainActivity is not opened from
		// this screen.
		if (!cd.isConnectingToInternet()) {
			showAlertDialog(Splash.this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else {
			imgPoster = (ImageView) findViewById(R.id.imgLogo);
			animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.zoom_in);
			animZoomIn.setAnimationListener(this);
			imgPoster.startAnimation(animZoomIn);
		}
	}

	/**
	 * The OK button is added only when status is non-null. onCreate passes false, which is
	 * non-null, so that dialog gets a button that finishes the activity, while passing null gives
	 * a dialog with no button.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);
		// Setting Dialog Message
		alertDialog.setMessage(message);
		// Setting OK Button
		if (status != null)
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			});
		// Showing Alert Message
		alertDialog.show();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Compared by reference against the instance loaded in onCreate.
		if (animation == animZoomIn) {
			startActivity(new Intent(this, MainActivity.class));
			// Finishing removes the splash from the back stack, so pressing back in MainActivity
			// does not return here.
			finish();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}


	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * Logs the Base64 SHA digest of every signing certificate of com.cysavik.cricket.app, which
	 * is the key hash format Facebook login expects. Failures are only logged and never stop the
	 * splash.
	 */
	private void getHashKey(){
		try {
			PackageInfo info = getPackageManager().getPackageInfo(
					"com.cysavik.cricket.app",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Utils.showLogerLive("KeyHash:"+Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
			Utils.showLogerLive("PackageManager "+e.getMessage());
		} catch (NoSuchAlgorithmException e) {
			Utils.showLogerLive("NoSuchAlgorithmException "+e.getMessage());
		}

	}
}
