package com.garmevex.healthcare;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

import stub.StandIns;
import stub.ads.AdvertisingIdProvider;

/**
 * Starts the app under Robolectric with the stand-ins on this machine, opens the launcher or the
 * screen given as -Dscreen=<activity class> with -Dextras=name=value,..., optionally signed in with
 * -Dlogin=<e-mail>:<password>, prints the texts on screen and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * Wall-clock time that settle spends draining the main looper after each screen is set up.
     */
    private static final long SETTLE_MILLIS = 2000;

    @BeforeClass
    public static void startStandIns() throws IOException {
        StandIns.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String login = System.getProperty("login");
        if (login != null && !login.isEmpty()) {
            signIn(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        bindAdvertisingIdService(new AdvertisingIdProvider(UUID.randomUUID().toString(), false));
        Intent intent = screenIntent(context);
        if (intent == null) {
            System.out.println("The app has no launcher screen yet: name one with -Dscreen=<activity class>");
            return;
        }
        String extras = System.getProperty("extras");
        if (extras != null && !extras.isEmpty()) {
            // Entries are split by commas and then at the first equals sign, so a value may hold
            // '=' but not ','. An entry without '=' leaves a one-element array, and pair[1]
            // throws.
            for (String extra : extras.split(",")) {
                String[] pair = extra.split("=", 2);
                putExtra(intent, pair[0], pair[1]);
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        Activity shown = activity;
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop follows a chain of
        // forwarding screens and stops on the first one that starts nothing more.
        while ((next = shadowOf(shown).getNextStartedActivity()) != null) {
            System.out.println("Opened " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(nextClass, next).setup().get();
            settle();
        }
        System.out.println("Screen " + shown.getClass().getName() + ":");
        View root = shown.getWindow().getDecorView().getRootView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // The path is relative to the working directory, and FileOutputStream throws if target
        // does not exist.
        File png = new File("target/screen.png");
        // The bitmap takes the root's laid-out size, and Bitmap.createBitmap rejects a zero width
        // or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream output = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    /**
     * An explicit -Dscreen wins. Otherwise the package's MAIN/LAUNCHER activities are queried and
     * the first match is used, and null is returned when there is none.
     */
    private static Intent screenIntent(Context context) {
        String screen = System.getProperty("screen");
        if (screen != null && !screen.isEmpty()) {
            return new Intent().setClassName(context, screen);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        return found.isEmpty() ? null : launcher.setClassName(context, found.get(0).activityInfo.name);
    }

    /**
     * The host's part: the device's advertising id service, bound to its stand-in under the names
     * that the ads library asks for.
     */
    public static void bindAdvertisingIdService(AdvertisingIdProvider service) {
        PackageInfo provider = new PackageInfo();
        provider.packageName = "-225752457165479";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(provider);
        Intent intent = new Intent("-225700917557927").setPackage("-226061694810791");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("-226061694810791", "AdvertisingIdService"), service);
    }

    private static void putExtra(Intent intent, String name, String value) {
        // "7" becomes an int extra, only lowercase "true" or "false" become booleans, and anything
        // else stays a string, so "TRUE" stays text. "3000000000" matches the pattern but
        // overflows int, so parseInt throws NumberFormatException.
        if (value.matches("-?\\d+")) {
            intent.putExtra(name, Integer.parseInt(value));
        } else if (value.equals("true") || value.equals("false")) {
            intent.putExtra(name, Boolean.parseBoolean(value));
        } else {
            intent.putExtra(name, value);
        }
    }

    /**
     * Signs in through the server and keeps the session and the profile, as signing in does.
     */
    private static void signIn(String email, String password) {
        AppTestCase.Result<TokenResponse> tokens = new AppTestCase.Result<>();
        HealthcareApp.getAppComponent().getHealthcareService().login(email, password, tokens);
        HealthcareApp.getAppComponent().getPreferences().setToken(tokens.ok().getToken());
        HealthcareApp.getAppComponent().getPreferences().setRefreshToken(tokens.response.getRefreshToken());
        AppTestCase.Result<User> profile = new AppTestCase.Result<>();
        HealthcareApp.getAppComponent().getHealthcareService().requestProfile(profile);
        HealthcareApp.getAppComponent().getUserManager().setUser(profile.ok());
    }

    /**
     * Idles the main looper every 10 ms for the whole SETTLE_MILLIS rather than until it is empty,
     * so work that other threads post within those two seconds still runs.
     */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Walks the tree depth-first. A view that is not VISIBLE is skipped with all its children, and
     * a TextView prints its text, or its hint when the text is empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
