/*
 * Stand-in for the analytics SDK, which no registry serves: each event is written to the log
 * (tag "MobclickAgent") instead of being sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	public static void onEvent(Context context, String event, String value) {
		Log.i("MobclickAgent", event + " = " + value);
	}
}
