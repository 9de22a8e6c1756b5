/*
 * Runs the ads library through its example activity under Robolectric. Banner tests build
 * BaseAdView from XML attributes or from code and check sizes, refusals, measuring and centring.
 * Other tests drive window focus and visibility, the report panel's buttons and its timed close,
 * and the stored user id and application key. The last test covers the advertising id lookup.
 * Checks read static fields of c and the list returned by w.getInstance().getSent(). Main-looper
 * work is run by hand, through idle or idleFor.
 */
package com.melbemex.androidadslibrary.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.a.c;
import a.a.a.a.f;
import a.a.a.a.w;

import android.content.Context;
import android.os.Looper;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garmevex.healthcare.Start;
import com.melbemex.androidadslibrary.R;
import com.melbemex.androidadslibrary.example.AdsExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stub.ads.AdvertisingIdProvider;

/**
 * The ads library run through its example.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Builds the example and takes it through Robolectric's full setup lifecycle, so the example's
     * setup work has run before the test starts.
     */
    private static AdsExampleActivity example() {
        return Robolectric.buildActivity(AdsExampleActivity.class).setup().get();
    }

    /**
     * Runs every main-looper task that is due now; delayed work, such as the panel's close, needs
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null adSize leaves that attribute out entirely, which one refusal case relies on; the unit
     * id is always added.
     */
    private static AttributeSet attributes(String adSize, String adUnitId) {
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (adSize != null) {
            builder.addAttribute(R.attr.adSize, adSize);
        }
        builder.addAttribute(R.attr.adUnitId, adUnitId);
        return builder.build();
    }

    /**
     * Constructs the view as layout inflation would, with the application context and the built
     * attributes.
     */
    private static BaseAdView inflated(String adSize, String adUnitId) {
        return new BaseAdView(RuntimeEnvironment.getApplication(), attributes(adSize, adUnitId));
    }

    /**
     * Passes only if running throws IllegalArgumentException; the AssertionError from fail is not
     * caught, so a run that does not throw fails the test.
     */
    private static void assertRefused(Runnable making) {
        try {
            making.run();
            fail("Not refused");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    @Test
    public void bannerSizesComeFromXmlAndFromCode() {
        // The two string sets line up by index with f.values(), so the loop needs f to have no
        // more than five values.
        String[] fromXml = {"-218524027206311", "-218416653023911", "-218597041650343", "-218644286290599", "-218549797010087"};
        String[] fromCode = {"-218128890215079", "-218158954986151", "-218339343612583", "-218386588252839", "-218292098972327"};
        for (int i = 0; i < f.values().length; i++) {
            assertEquals(f.values()[i], inflated(fromXml[i], "slot").getAdSize());
            // Builds the view in code, with 0 as the second argument, and sets the code-side
            // string afterwards.
            BaseAdView view = new BaseAdView(RuntimeEnvironment.getApplication(), 0);
            view.setAdSize(fromCode[i]);
            assertEquals(f.values()[i], view.getAdSize());
        }
        assertEquals("slot", inflated(fromXml[0], "slot").getSlotId());
        // The four-argument constructor reads the same attributes.
        assertEquals(f.BANNER, new BaseAdView(RuntimeEnvironment.getApplication(), attributes(fromXml[0], "slot"), 0, 0).getAdSize());

        // Refused cases: a plain name instead of one of the numeric strings, no adSize attribute,
        // a blank unit id, and an XML-side string given to setAdSize, so the two string sets
        // cannot be swapped.
        assertRefused(() -> inflated("BANNER", "slot"));
        assertRefused(() -> inflated(null, "slot"));
        assertRefused(() -> inflated(fromXml[0], "  "));
        assertRefused(() -> new BaseAdView(RuntimeEnvironment.getApplication(), 0).setAdSize(fromXml[0]));
    }

    @Test
    public void bannerMeasuresToItsSizeAndCentresItsChild() {
        Context context = RuntimeEnvironment.getApplication();
        BaseAdView empty = new BaseAdView(context, 0);
        empty.setAdSize(AdsExampleActivity.MEDIUM_RECTANGLE);
        // With UNSPECIFIED specs and no child, the view measures to f.MEDIUM_RECTANGLE's pixel
        // size for this context.
        empty.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(f.MEDIUM_RECTANGLE.getWidthInPixels(context), empty.getMeasuredWidth());
        assertEquals(f.MEDIUM_RECTANGLE.getHeightInPixels(context), empty.getMeasuredHeight());

        View child = new View(context);
        child.setLayoutParams(new ViewGroup.LayoutParams(100, 50));
        empty.addView(child);
        // An exact 400 by 200 layout with a 100 by 50 child centres it: left is (400 − 100) / 2 =
        // 150 and top is (200 − 50) / 2 = 75.
        empty.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        empty.layout(0, 0, 400, 200);
        assertEquals(150, child.getLeft());
        assertEquals(75, child.getTop());
    }

    @Test
    public void bannerRefreshFollowsWindowFocusAndReportsABrowserCloseOnce() {
        AdsExampleActivity example = example();
        BaseAdView fromCode = (BaseAdView) ((ViewGroup) example.findViewById(R.id.layout_ad_from_code)).getChildAt(0);
        // c.isStarted follows window focus: it is set after setup, cleared when focus is lost, and
        // set again when focus returns.
        assertTrue(c.isStarted);
        fromCode.onWindowFocusChanged(false);
        assertFalse(c.isStarted);
        fromCode.onWindowFocusChanged(true);
        assertTrue(c.isStarted);

        // Clicking the ad's first child sets c.isCtaLinkOpened; hiding and showing the content
        // twice then counts one close and clears the flag, so the second return adds nothing.
        fromCode.getChildAt(0).performClick();
        assertTrue(c.isCtaLinkOpened);
        View window = example.findViewById(android.R.id.content);
        for (int back = 0; back < 2; back++) {
            window.setVisibility(View.INVISIBLE);
            window.setVisibility(View.VISIBLE);
        }
        assertEquals(1, example.getClosedAds());
        assertFalse(c.isCtaLinkOpened);

        fromCode.getChildAt(0).performClick();
        // An ad view that never loaded gets its own visibility changes here; the check below
        // expects the total to reach only 2 after the second click.
        BaseAdView unloaded = new BaseAdView(example, 0);
        unloaded.onVisibilityChanged(unloaded, View.INVISIBLE);
        unloaded.onVisibilityChanged(unloaded, View.VISIBLE);
        window.setVisibility(View.INVISIBLE);
        window.setVisibility(View.VISIBLE);
        assertEquals(2, example.getClosedAds());
    }

    /**
     * Adds a panel whose close callback counts calls, then clicks report, the reason and, unless
     * subReasonId is 0, a sub-reason; the close must not run at once but only after the main
     * looper is advanced 3100 ms.
     */
    private static void reportThrough(AdsExampleActivity example, int reasonId, int subReasonId) {
        int[] closed = new int[1];
        AdConsentView panel = new AdConsentView(example, () -> closed[0]++, f.MEDIUM_RECTANGLE, "campaign-7", "publisher-3");
        ((ViewGroup) example.findViewById(R.id.layout_consent)).addView(panel);
        panel.findViewById(R.id.btnReportAd).performClick();
        panel.findViewById(reasonId).performClick();
        if (subReasonId != 0) {
            panel.findViewById(subReasonId).performClick();
        }
        assertEquals(0, closed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(1, closed[0]);
    }

    @Test
    public void reportPanelSendsOneReportForEachChoice() {
        AdsExampleActivity example = example();
        example.login("hcp-42");
        // Counts from where the list stood when this test began, since earlier work may already
        // have sent reports.
        int sent = w.getInstance().getSent().size();
        int[][] choices = {{R.id.btnReportAd1, 0}, {R.id.btnReportAd2, 0}, {R.id.btnReportAd3, R.id.btnSubReportAd1},
                {R.id.btnReportAd3, R.id.btnSubReportAd2}, {R.id.btnReportAd3, R.id.btnSubReportAd3}, {R.id.btnReportAd3, R.id.btnSubReportAd4}};
        // levels[i] is the blockLevel expected for choices[i]: two reasons on their own, then the
        // four sub-reasons of the third.
        String[] levels = {"overlappingAd", "inappropriateAd", "campaign", "brand", "brandType", "clientType"};

        for (int[] choice : choices) {
            reportThrough(example, choice[0], choice[1]);
        }

        List<Map<String, String>> reports = w.getInstance().getSent();
        assertEquals(sent + choices.length, reports.size());
        for (int i = 0; i < levels.length; i++) {
            Map<String, String> report = reports.get(sent + i);
            assertEquals(levels[i], report.get("blockLevel"));
            assertEquals("campaign-7", report.get("advertiserCampID"));
            assertEquals("publisher-3", report.get("publisherACSID"));
            // platformUid comes from the login at the top of this test.
            assertEquals("hcp-42", report.get("platformUid"));
        }
    }

    /**
     * Native graphics mode gives real text measurement, which the label fit checks depend on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reportPanelClosesOnBackAndFollowsTheAdsShape() {
        AdsExampleActivity example = example();
        assertEquals(1, ((ViewGroup) example.findViewById(R.id.layout_consent)).getChildCount());
        AdConsentView banner = example.showConsent(f.BANNER);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) banner.findViewById(R.id.btnReportAd).getParent()).getOrientation());
        int sent = w.getInstance().getSent().size();

        // Back removes the panel and leaves the consent layout empty, without sending a report.
        banner.findViewById(R.id.ivBack).performClick();

        assertEquals(0, ((ViewGroup) example.findViewById(R.id.layout_consent)).getChildCount());
        assertEquals(sent, w.getInstance().getSent().size());
        AdConsentView rectangle = example.showConsent(f.MEDIUM_RECTANGLE);
        // A banner panel lays its report buttons out horizontally, a medium rectangle vertically.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) rectangle.findViewById(R.id.btnReportAd).getParent()).getOrientation());

        banner = example.showConsent(f.BANNER);
        banner.findViewById(R.id.btnReportAd).performClick();
        assertLabelsReadOnThePanel(banner, R.id.btnReportAd1, R.id.btnReportAd2, R.id.btnReportAd3);
        banner.findViewById(R.id.btnReportAd3).performClick();
        assertLabelsReadOnThePanel(banner, R.id.btnSubReportAd1, R.id.btnSubReportAd2, R.id.btnSubReportAd3, R.id.btnSubReportAd4);
    }

    /**
     * Each button lies on the laid out panel, and its label's lines fit its height, none cut short.
     */
    private static void assertLabelsReadOnThePanel(AdConsentView panel, int... buttonIds) {
        // Idles first so the panel lays out again after the click changed its buttons; positions
        // are compared in window coordinates, and the label height must fit inside the compound
        // paddings.
        idle();
        int[] panelAt = new int[2];
        panel.getLocationInWindow(panelAt);
        for (int id : buttonIds) {
            Button button = panel.findViewById(id);
            int[] at = new int[2];
            button.getLocationInWindow(at);
            assertTrue(button.getWidth() > 0 && at[0] >= panelAt[0] && at[0] + button.getWidth() <= panelAt[0] + panel.getWidth());
            assertTrue(at[1] >= panelAt[1] && at[1] + button.getHeight() <= panelAt[1] + panel.getHeight());
            Layout label = button.getLayout();
            assertTrue(label.getHeight() <= button.getHeight() - button.getCompoundPaddingTop() - button.getCompoundPaddingBottom());
            for (int line = 0; line < label.getLineCount(); line++) {
                assertEquals(0, label.getEllipsisCount(line));
            }
        }
    }

    @Test
    public void setUpReadsTheKeyAndKeepsTheUserInTheLibrarysPreferences() {
        AdsExampleActivity example = example();
        assertEquals("Key: example-key", ((TextView) example.findViewById(R.id.textview_key)).getText().toString());
        android.content.SharedPreferences preferences = example.getSharedPreferences(example.getString(R.string.app_prefs), Context.MODE_PRIVATE);
        // The stored platformuid starts as "example-hcp" after setup, follows login, and is
        // removed on logout.
        assertEquals("example-hcp", preferences.getString("platformuid", null));

        example.login("hcp-7");
        assertEquals("hcp-7", preferences.getString("platformuid", null));
        example.logout();
        assertNull(preferences.getString("platformuid", null));

        // With the package metadata cleared, getApplicationKey returns null instead of a key.
        shadowOf(example.getPackageManager()).getInternalMutablePackageInfo(example.getPackageName()).applicationInfo.metaData = null;
        assertNull(MelbemexMobileAds.getApplicationKey());
    }

    @Test
    public void advertisingIdComesFromTheProviderOrFails() {
        AdsExampleActivity example = example();
        TextView idText = example.findViewById(R.id.textview_advertising_id);
        // Before any provider is bound, the lookup ends in the failure text.
        awaitText(idText, "No advertising id");

        // Binding a provider through Start and asking again shows its id and limited flag.
        Start.bindAdvertisingIdService(new AdvertisingIdProvider("ad-id-1", true));
        example.askAdvertisingId();
        awaitText(idText, "Advertising id: ad-id-1, limited: true");
    }

    /**
     * Polls until the text starts with start: each round runs the main looper, fails with the
     * current text after 10 seconds, and sleeps 5 ms so work outside the looper can progress; an
     * interrupt becomes an AssertionError.
     */
    private static void awaitText(TextView view, String start) {
        long end = System.currentTimeMillis() + 10000;
        while (!view.getText().toString().startsWith(start)) {
            idle();
            if (System.currentTimeMillis() > end) {
                fail("Shows " + view.getText());
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
