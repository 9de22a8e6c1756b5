package com.melbemex.androidadslibrary.example;

import a.a.a.a.f;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melbemex.androidadslibrary.R;
import com.melbemex.androidadslibrary.ads.AdConsentView;
import com.melbemex.androidadslibrary.ads.AdRequest;
import com.melbemex.androidadslibrary.ads.BaseAdView;
import com.melbemex.androidadslibrary.ads.CustomAdvertisementIdClient;
import com.melbemex.androidadslibrary.ads.Hcp;
import com.melbemex.androidadslibrary.ads.MelbemexAdListener;
import com.melbemex.androidadslibrary.ads.MelbemexMobileAds;

/**
 * An example of an app that shows the ads library's ads, in the part of the library's caller: it
 * sets the library up, signs a professional in and out, shows a banner from XML and one from code,
 * both heard by its listener, shows the report panel, and asks for the advertising id. Sizes are
 * named as the library names them.
 */
public class AdsExampleActivity extends AppCompatActivity implements MelbemexAdListener {

    /**
     * The medium rectangle, as setAdSize names it.
     */
    public static final String MEDIUM_RECTANGLE = "-218386588252839";
    private static final String SLOT_FROM_CODE = "example-rectangle";
    private static final String CAMPAIGN_ID = "example-campaign";
    private static final String PUBLISHER_ACS_ID = "example-publisher";
    private static final String HCP_ID = "example-hcp";

    private int mClosedAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MelbemexMobileAds.initialize(getApplication());
        setContentView(R.layout.ads_example);
        ((TextView) findViewById(R.id.textview_key)).setText(getString(R.string.ads_example_key, MelbemexMobileAds.getApplicationKey()));
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        login(HCP_ID);
        BaseAdView adFromXml = findViewById(R.id.adview);
        adFromXml.loadAd(request, this);
        BaseAdView adFromCode = new BaseAdView(this, 0);
        adFromCode.setAdSize(MEDIUM_RECTANGLE);
        adFromCode.setAdSlotId(SLOT_FROM_CODE);
        ((ViewGroup) findViewById(R.id.layout_ad_from_code)).addView(adFromCode);
        adFromCode.loadAd(request, this);
        showConsent(adFromXml.getAdSize());
        askAdvertisingId();
    }

    public void login(String hcpId) {
        MelbemexMobileAds.getInstance().loginWith(new Hcp(hcpId));
    }

    public void logout() {
        MelbemexMobileAds.getInstance().clearUserData();
    }

    /**
     * Shows the report panel for an ad of the size; the panel goes when it closes.
     */
    public AdConsentView showConsent(f adSize) {
        ViewGroup layout = findViewById(R.id.layout_consent);
        layout.removeAllViews();
        AdConsentView consentView = new AdConsentView(this, layout::removeAllViews, adSize, CAMPAIGN_ID, PUBLISHER_ACS_ID);
        layout.addView(consentView);
        return consentView;
    }

    public void askAdvertisingId() {
        TextView idTextView = findViewById(R.id.textview_advertising_id);
        CustomAdvertisementIdClient.getAdvertisementId(this, new CustomAdvertisementIdClient.Listener() {
            @Override
            public void onAdvertisingIdClientFinish(CustomAdvertisementIdClient.AdvertisingInfo adInfo) {
                idTextView.setText(getString(R.string.ads_example_id, adInfo.getAdvertisingId(), adInfo.isLimitedTrackingEnabled()));
            }

            @Override
            public void onAdvertisingIdClientFail(Exception exception) {
                idTextView.setText(getString(R.string.ads_example_id_failed, exception.toString()));
            }
        });
    }

    @Override
    public void onAdClosed() {
        mClosedAds++;
    }

    public int getClosedAds() {
        return mClosedAds;
    }
}
