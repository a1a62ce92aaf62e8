/*
 * Configures the ad SDK when the process starts, before any activity runs. It builds two five-slot
 * ID arrays in the same order (app, splash, banner, interstitial, reward) and passes them to
 * setAdConfig. It then names MainActivity as the SDK's target activity and calls setOnDayOldUser.
 * The SDK instance is kept in a public static field.
 */
package com.garronex.game;

import androidx.multidex.MultiDexApplication;

import com.perfectgames.mysdk.SDK;

public class MyApplication extends MultiDexApplication {
    private final String GDT_APP_ID="YOUR_GDT_APP_ID";
    private final String GDT_SPLASH_ID="YOUR_GDT_SPLASH_ID";
    private final String GDT_BANNER_ID="YOUR_GDT_BANNER_ID";
    private final String GDT_INTER_ID="YOUR_GDT_INTER_ID";
    private final String GDT_REWARD_ID="YOUR_GDT_REWARD_ID";

    private final String CSJ_APP_ID="YOUR_CSJ_APP_ID";
    private final String CSJ_SPLASH_ID="YOUR_CSJ_SPLASH_ID";
    private final String CSJ_BANNER_ID="YOUR_CSJ_BANNER_ID";
    private final String CSJ_INTER_ID="YOUR_CSJ_INTER_ID";
    private final String CSJ_REWARD_ID="YOUR_CSJ_REWARD_ID";

    public static SDK mSdk;
    @Override
    public void onCreate() {
        super.onCreate();
        mSdk = new SDK(this);
        String[] ids_csj=new String[5];
        ids_csj[0]=CSJ_APP_ID;
        ids_csj[1]=CSJ_SPLASH_ID;
        ids_csj[2]=CSJ_BANNER_ID;
        ids_csj[3]=CSJ_INTER_ID;
        ids_csj[4]=CSJ_REWARD_ID;
        String[] ids_gdt=new String[5];
        ids_gdt[0]=GDT_APP_ID;
        ids_gdt[1]=GDT_SPLASH_ID;
        ids_gdt[2]=GDT_BANNER_ID;
        ids_gdt[3]=GDT_INTER_ID;
        ids_gdt[4]=GDT_REWARD_ID;
        mSdk.setAdConfig(ids_csj,ids_gdt);
        // The activity is named by a string, so renaming or moving MainActivity means this value
        // must change too.
        SDK.TARGET_ACTIVITY = "com.garronex.game.MainActivity";
        mSdk.setOnDayOldUser();

    }
}
