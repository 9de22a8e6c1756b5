package com.melbemex.androidadslibrary.ads;

import a.a.a.a.n;
import a.a.a.a.q;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.melbemex.androidadslibrary.R;

import io.michaelrocks.paranoid.Deobfuscator$androidadslibrary$Release;

public class MelbemexMobileAds {
    private static final String TAG = Deobfuscator$androidadslibrary$Release.getString(-216655716432551L);
    private static MelbemexMobileAds instance = null;
    private static Application mAppContext = null;

    private MelbemexMobileAds() {
    }

    public static MelbemexMobileAds getInstance() {
        if (instance == null) {
            synchronized (MelbemexMobileAds.class) {
                if (instance == null) {
                    instance = new MelbemexMobileAds();
                }
            }
        }
        return instance;
    }

    /**
     * Set Application Context as as an field. This is necessary to access
     * resources stored in res folder.
     */
    public static void initialize(Application application) {
        try {
            mAppContext = application;
        } catch (Exception e) {
            q.withTag(Deobfuscator$androidadslibrary$Release.getString(-216402313362087L)).withCause(e);
        }
    }

    /**
     * Reads the key from the manifest meta-data. Returns null if the package lookup fails or the
     * meta-data or the key is absent. Only NameNotFoundException is caught.
     */
    public static String getApplicationKey() {
        String applicationKey = null;
        try {
            ApplicationInfo ai = mAppContext.getPackageManager().getApplicationInfo(mAppContext
                    .getPackageName(), PackageManager.GET_META_DATA);
            applicationKey = ai.metaData == null ? null : ai.metaData.getString(Deobfuscator$androidadslibrary$Release.getString(-216359363689127L));
        } catch (PackageManager.NameNotFoundException e) {
            q.withTag(Deobfuscator$androidadslibrary$Release.getString(-216698666105511L)).withCause(e);
        }
        return applicationKey;
    }

    /**
     * The method to access the SharedPreference.
     *
     * @return the SharedPreference variable to access the app_prefs which is the name of the
     * shared pref container of the app.
     */
    public static SharedPreferences getSharedPref() {
        // The file name comes from the app_prefs string resource, so every caller shares one
        // private preferences file.
        return mAppContext.getSharedPreferences(mAppContext.getString(R.string.app_prefs), Context.MODE_PRIVATE);
    }


    /**
     * Logs in with the given HCP.
     */
    public void loginWith(Hcp hcp) {
        n.getInstance().getHcpContext(hcp);
    }

    /**
     * Clears the stored user data.
     */
    public void clearUserData() {
        n.getInstance().clearHcpContext();
    }


}
