/*
 * Drives the payment screens as the app opens them. A signed-in patient's provider list is started
 * through a host screen's own navigation call, and the list's rows and promo code are then
 * exercised while the sum and discount texts are checked. The pay button's page is followed
 * through a real HTTP redirect to the unpaid answer.
 */
package com.garmevex.healthcare.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.AppTestCase;
import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The payment provider list and the payment page, from the list's start with its extras.
 */
public class PaymentsTest extends AppTestCase {

    /**
     * Builds the list from the intent the host actually starts, so the list screen receives its
     * extras exactly as showPaymentProviderListScreen builds them.
     */
    private static PaymentProviderInfoListActivity openList() {
        signIn("priya.nair@example.com", "patient1pass");
        List<PaymentProviderInfo> providers = ok(app().getPaymentManager().requestPaymentProviderInfoList("2"));
        Activity host = Robolectric.buildActivity(AccountDeletionActivity.class, new Intent()).setup().get();
        ((BaseActivity) host).showPaymentProviderListScreen("2", providers);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentProviderInfoListActivity.class, intent).setup().get();
    }

    private static void clickRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // A RecyclerView creates no item views until it is measured and laid out. Once laid out
        // from the top at a fixed 480 by 800, child index equals adapter position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.getChildAt(position).performClick();
        await(() -> true);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.edittext_code)).setText(code);
    }

    @Test
    public void choosingAProviderShowsItsSumAndDiscount() {
        PaymentProviderInfoListActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("₹500", text(screen, R.id.textview_sum));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.textview_discount).getVisibility());

        clickRow(screen, 1);
        // Row 1 carries a 5% discount, so ₹500 minus 5% gives ₹475.
        assertEquals("₹475", text(screen, R.id.textview_sum));
        assertEquals("You have a 5% discount", text(screen, R.id.textview_discount));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textview_discount).getVisibility());
        assertTrue(((RadioButton) list.getChildAt(1)).isChecked());

        clickRow(screen, 2);
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.textview_discount).getVisibility());
        // Choosing a row without a discount hides the discount text, yet the shown sum stays at
        // ₹475.
        assertEquals("₹475", text(screen, R.id.textview_sum));
    }

    @Test
    public void promoCodeIsCheckedAndLocked() {
        PaymentProviderInfoListActivity screen = openList();
        View check = screen.findViewById(R.id.button_check);
        EditText code = screen.findViewById(R.id.edittext_code);
        // The check button follows the code field: it is disabled while the field is empty and
        // enabled once it holds any text.
        assertFalse(check.isEnabled());
        type(screen, "nope");
        assertTrue(check.isEnabled());
        type(screen, "");
        assertFalse(check.isEnabled());

        type(screen, "nope");
        click(check);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Unknown promo code", ((TextView) error.findViewById(R.id.textview_message)).getText().toString());
        // An unknown code leaves the field editable.
        assertTrue(code.isEnabled());
        click(error.findViewById(R.id.button_ok));

        type(screen, "welcome10");
        click(check);
        // welcome10 takes 10% off ₹500, giving ₹450, and then locks both the field and the button.
        await(() -> "₹450".equals(text(screen, R.id.textview_sum)));
        assertEquals("You have a 10% discount", text(screen, R.id.textview_discount));
        assertFalse(code.isEnabled());
        assertFalse(check.isEnabled());
        clickRow(screen, 1);
        // Discounts add rather than compound: 500 − 50 (10%) − 25 (5%) = 425, where compounding
        // would give 427.5.
        assertEquals("₹425", text(screen, R.id.textview_sum));
    }

    @Test
    public void payingShowsTheUnpaidAnswer() throws IOException {
        PaymentProviderInfoListActivity screen = openList();
        click(screen.findViewById(R.id.button_pay));
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ActivityController<BrowserPaymentActivity> controller = Robolectric.buildActivity(BrowserPaymentActivity.class, intent).setup();
        WebView page = controller.get().findViewById(R.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url.contains("billing/page"));

        // Fetches the page as a browser would, with redirects off, so the 302 and its Location
        // header can be read and handed to the page's WebViewClient.
        HttpURLConnection browser = (HttpURLConnection) new URL(url).openConnection();
        browser.setInstanceFollowRedirects(false);
        assertEquals(302, browser.getResponseCode());
        // A true return means the client takes over that URL instead of letting the WebView load
        // it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, browser.getHeaderField("Location")));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog answer = ShadowDialog.getLatestDialog();

        assertEquals("The payment was not made.", ((TextView) answer.findViewById(R.id.textview_message)).getText().toString());
        click(answer.findViewById(R.id.button_positive));
        assertTrue(controller.get().isFinishing());
        // Confirming the answer ends the payment page with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }
}
