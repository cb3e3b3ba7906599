/*
 * Shows the splash layout for one second and then replaces itself with MainActivity.
 */
package com.quaralio.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.quaralio.R;

public class SplashActivity extends Activity {
	private SplashHandler mHandler=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		mHandler=new SplashHandler();
		// The handler is created on the UI thread, so handleMessage runs there one second later.
		mHandler.sendMessageDelayed(new Message(), 1000);
	}

	@Override
	protected void onDestroy() {
		// Drops the pending message, so leaving the splash early does not launch MainActivity.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private class SplashHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			Intent intent = new Intent(SplashActivity.this, MainActivity.class);
			SplashActivity.this.finish();
			SplashActivity.this.startActivity(intent);
		}
	}
}
