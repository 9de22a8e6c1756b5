/*
 * Stand-in for the ad service's internals, which can't be had here: "why this ad": opens the explanation page in a browser.
 */
package a.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class o {

    private static final String WHY_THIS_AD_URL = "https://ads.example/why-this-ad";

    private o() {
    }

    public static void openWhyThis(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WHY_THIS_AD_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
