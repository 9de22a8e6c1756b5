/*
 * Stand-in for the ad service's internals, which can't be had here: the ad loader: shows a plain ad of the view's size and slot, opens its link when tapped, and refreshes it while started.
 */
package a.a.a.a;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbemex.androidadslibrary.ads.AdRequest;
import com.melbemex.androidadslibrary.ads.BaseAdView;
import com.melbemex.androidadslibrary.ads.MelbemexAdListener;

public class c implements BaseAdView.OnAdClosedListener {

    private static final long REFRESH_MILLIS = 60000;
    private static final String CTA_URL = "https://ads.example/cta";

    public static boolean isCtaLinkOpened;
    public static boolean isStarted;

    private final BaseAdView mView;
    private final f mAdSize;

    public c(BaseAdView view, f adSize) {
        mView = view;
        mAdSize = adSize;
    }

    public static void setIsCtaLinkOpened(boolean ctaLinkOpened) {
        isCtaLinkOpened = ctaLinkOpened;
    }

    public void loadAd(AdRequest adRequest, MelbemexAdListener listener) {
        TextView ad = new TextView(mView.getContext());
        ad.setText("Ad " + mView.getSlotId() + " " + mAdSize.getAdSize());
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xC4));
        ad.setGravity(Gravity.CENTER);
        ad.setLayoutParams(new ViewGroup.LayoutParams(mAdSize.getWidthInPixels(mView.getContext()), mAdSize.getHeightInPixels(mView.getContext())));
        ad.setOnClickListener(view -> {
            setIsCtaLinkOpened(true);
            mView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CTA_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });
        mView.removeAllViews();
        mView.addView(ad);
        refresh();
    }

    public void refresh() {
        isStarted = true;
        d.getInstance(mView).start(() -> mView.post(() -> q.withTag("c").log("refresh " + mView.getSlotId())), REFRESH_MILLIS);
    }

    public void stopRefresh() {
        isStarted = false;
        d.getInstance(mView).stop();
    }

    @Override
    public void onAdClosedViaBrowser() {
        refresh();
    }
}
