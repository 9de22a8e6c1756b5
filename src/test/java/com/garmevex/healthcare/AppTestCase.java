/*
 * Base class for Robolectric tests of the app. Before each subclass's tests it runs
 * StandIns.start, and it gives access to the app's component graph and its HealthcareService.
 * Asynchronous work is driven by await, which idles the main looper and polls a condition for up
 * to 10 seconds. Result turns a callback into blocking success or error checks, and ok and refused
 * do the same for Task. signIn, signInWithChat, click, openNext and dialog repeat what the app's
 * screens do. pay and backend act on the BackendServer object directly.
 */
package com.garmevex.healthcare;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.di.AppComponent;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;
import com.garmevex.healthcare.tools.task.Task;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

import stub.StandIns;
import stub.backend.BackendServer;
import stub.quickblox.QuickbloxServer;

/**
 * Runs the app under Robolectric against the stand-ins on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * The limit for every await: 10 seconds.
     */
    private static final long TIMEOUT_MILLIS = 10000;

    @BeforeClass
    public static void startStandIns() throws IOException {
        StandIns.start();
    }

    protected static AppComponent app() {
        return HealthcareApp.getAppComponent();
    }

    protected static HealthcareService service() {
        return app().getHealthcareService();
    }

    /**
     * Runs the main thread's work until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            // Runs the main-thread work that is queued now, so callbacks posted from background
            // threads are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that holds on the last pass
            // still passes. fail throws an AssertionError.
            if (System.currentTimeMillis() > end) {
                fail("Timed out");
            }
            try {
                // The short sleep lets background threads make progress between passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * How a request ended: its response, or its error.
     */
    public static final class Result<T> implements Callback<T> {
        public T response;
        public Error error;
        /**
         * Set by either callback. It is what await waits on, since a null response is a valid
         * outcome.
         */
        private boolean mDone;

        @Override
        public void onResponse(T response) {
            this.response = response;
            mDone = true;
        }

        @Override
        public void onError(Error error) {
            this.error = error;
            mDone = true;
        }

        public Result<T> await() {
            // Returns this so a caller can wait and read a field in one expression.
            AppTestCase.await(() -> mDone);
            return this;
        }

        /**
         * Waits for the response; fails on an error.
         */
        public T ok() {
            await();
            // Only error is checked, so a null response counts as success and is returned as null.
            if (error != null) {
                throw new AssertionError("Refused: " + error.getMessage(), error);
            }
            return response;
        }

        /**
         * Waits for the error; fails on a response.
         */
        public Error refused() {
            await();
            if (error == null) {
                throw new AssertionError("Not refused");
            }
            return error;
        }
    }

    /**
     * Signs in through the server and keeps the session as the app does.
     */
    protected static void signIn(String email, String password) {
        Result<TokenResponse> tokens = new Result<>();
        service().login(email, password, tokens);
        // response can be read directly because ok() has already waited for it.
        app().getPreferences().setToken(tokens.ok().getToken());
        app().getPreferences().setRefreshToken(tokens.response.getRefreshToken());
    }

    /**
     * Signs in as the sign-in screen does: the session, the user, and the chat with its pushes.
     */
    protected static User signInWithChat(String email, String password) {
        signIn(email, password);
        Result<User> user = new Result<>();
        service().requestProfile(user);
        app().getUserManager().setUser(user.ok());
        // Slot 0 is set on success and slot 1 on error. An array is used because the anonymous
        // listener cannot assign a local variable.
        boolean[] ready = new boolean[2];
        app().getChatManager().init(user.response, new ChatInitListener() {
            @Override
            public void onChatInit() {
                ready[0] = true;
            }

            @Override
            public void onChatInitError() {
                ready[1] = true;
            }
        });
        await(() -> ready[0] || ready[1]);
        // Waits for either outcome, then fails with "chat refused" unless it was success.
        assertTrue("chat refused", ready[0]);
        // Also waits until the chat server reports this chat user as subscribed, so that pushes
        // can arrive.
        await(() -> QuickbloxServer.get().isSubscribed(user.response.getChatUserId()));
        return user.response;
    }

    protected static void click(View view) {
        // An await whose condition is always true runs one idle pass. Pending main-thread work
        // settles before the click and again after it.
        await(() -> true);
        view.performClick();
        await(() -> true);
    }

    /**
     * The screen that the given one opened, started.
     */
    protected static <T extends Activity> T openNext(Activity from) {
        // peek waits without taking the intent. getNext then takes it, so a later openNext sees
        // the next one.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup drives the new activity through its lifecycle to visible, with the intent it
            // was started with.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The dialog shown last, once it holds the view.
     */
    protected static Dialog dialog(int viewId) {
        // Waits until the latest dialog is showing and already contains the view, so callers can
        // find it right away.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Pays for an appointment on the backend stand-in, as a billing service would: the stand-in's
     * own billing answers unpaid, so only tests pay.
     */
    @SuppressWarnings("unchecked")
    protected static void pay(String appointmentId, String userId, int amount) {
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "pay-" + UUID.randomUUID());
        payment.addProperty("userId", userId);
        payment.addProperty("appointmentId", appointmentId);
        payment.addProperty("amount", amount);
        payment.addProperty("currency", "INR");
        try {
            // The date is formatted by the server's own private format method, so it matches the
            // server's other dates.
            Method format = BackendServer.class.getDeclaredMethod("format", Date.class);
            format.setAccessible(true);
            payment.addProperty("date", (String) format.invoke(null, new Date()));
            Field payments = BackendServer.class.getDeclaredField("mPayments");
            payments.setAccessible(true);
            // The payment is added while holding the server object's lock.
            synchronized (backend()) {
                ((List<JsonObject>) payments.get(backend())).add(payment);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static BackendServer backend() {
        try {
            // An IOException is rethrown as an AssertionError, so callers need no throws clause.
            return BackendServer.start();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for a task's result, or throws its error.
     */
    protected static <T> T ok(Task<T> task) {
        Result<T> result = new Result<>();
        // The task's result and error go into a Result, so waiting and failing work the same as
        // for service calls.
        task.onResult(result::onResponse).onError(result::onError);
        return result.ok();
    }

    /**
     * Waits for a task's error; fails if it succeeds.
     */
    protected static Error refused(Task<?> task) {
        Result<Object> result = new Result<>();
        task.onResult(result::onResponse).onError(result::onError);
        // Fails with "Not refused" if the task gives a result instead of an error.
        return result.refused();
    }
}
