/*
 * Exercises the base screen's shared behaviour through AccountDeletionActivity. The tests cover
 * sign-in, account deletion with the forced return to sign-in, SimpleDialog, RateDialog and
 * CreatePrescriptionDialog with their listeners, and the presenter's view-state replay across
 * recreation. A final test runs a chat between two users that ends in opening a sent file. Screens
 * are built from the intents the app starts, read back with getNextStartedActivity, and server or
 * chat results are polled with await.
 */
package com.garmevex.healthcare.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garmevex.healthcare.AccountsTest;
import com.garmevex.healthcare.AppTestCase;
import com.garmevex.healthcare.R;
import com.garmevex.healthcare.chat.ChatHelper;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;
import com.garmevex.healthcare.ui.dialogs.CreatePrescriptionDialog;
import com.garmevex.healthcare.ui.dialogs.RateDialog;
import com.garmevex.healthcare.ui.dialogs.SimpleDialog;
import com.garmevex.libs.omegatypes.Text;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The base screen, its dialogs, sign-in, account deletion, and the chat and file screens, from
 * their start.
 */
public class ScreensTest extends AppTestCase {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible before
     * returning it.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Opens whatever class the intent names, and a missing class becomes an AssertionError, so
     * tests need not declare a checked exception.
     */
    private static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return open(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Signs in through the sign-in screen, opened by the screen that asks.
     */
    private static AuthActivity signInScreen(Activity asking, String email, String password) {
        ((BaseActivity) asking).showLoginScreen();
        // Builds the sign-in screen from the intent that showLoginScreen started. The method
        // returns right after the login click, before any server answer, so callers await the
        // outcome.
        AuthActivity auth = open(shadowOf(asking).getNextStartedActivity());
        ((EditText) auth.findViewById(R.id.edittext_email)).setText(email);
        ((EditText) auth.findViewById(R.id.edittext_password)).setText(password);
        click(auth.findViewById(R.id.button_login));
        return auth;
    }

    @Test
    public void signInStoresTheSessionAndGoesBack() {
        AccountDeletionActivity asking = open(AccountDeletionActivity.class, new Intent());

        // The empty e-mail's message is read at once, with no await, while the wrong password's
        // message comes from the server and is polled.
        AuthActivity empty = signInScreen(asking, "", "x");
        assertEquals("Enter your e-mail.", text(dialog(R.id.textview_message), R.id.textview_message));
        AuthActivity wrong = signInScreen(asking, "priya.nair@example.com", "wrong");
        await(() -> "Wrong e-mail or password".equals(text(dialog(R.id.textview_message), R.id.textview_message)));
        assertFalse(wrong.isFinishing() || empty.isFinishing());

        AuthActivity right = signInScreen(asking, "priya.nair@example.com", "patient1pass");
        await(right::isFinishing);
        assertNotNull(app().getPreferences().getToken());
        assertEquals("Priya", app().getUserManager().getUser().getFirstName());
        assertTrue(app().getChatManager().isAuthorized());
        assertFalse(asking.isFinishing());
        // The screen that asked stays open, and the finished sign-in screen has hidden the second
        // child of its content.
        assertEquals(View.GONE, ((android.view.ViewGroup) right.findViewById(android.R.id.content)).getChildAt(1).getVisibility());
    }

    @Test
    public void deletedAccountIsSignedOut() {
        // A random address makes the account deleted here a new one on each run.
        String email = UUID.randomUUID() + "@example.com";
        AccountsTest.registerPatient(email, "secret");
        AccountDeletionActivity screen = open(AccountDeletionActivity.class, new Intent());
        signInScreen(screen, email, "secret");
        await(() -> app().getChatManager().isAuthorized());

        click(screen.findViewById(R.id.button_delete));
        Dialog success = dialog(R.id.textview_message);
        await(() -> "Your account has been deleted.".equals(text(success, R.id.textview_message)));
        click(success.findViewById(R.id.button_positive));

        assertNull(app().getPreferences().getToken());
        assertNull(app().getUserManager().getUser());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK drops the back stack, so sign-in becomes the only screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Result<TokenResponse> login = new Result<>();
        service().login(email, "secret", login);
        // The server must also refuse the deleted account's credentials.
        login.refused();

        // Deleting again while signed out also ends on the sign-in screen.
        click(screen.findViewById(R.id.button_delete));
        await(() -> AuthActivity.class.getName().equals(nextScreen(screen)));
    }

    /**
     * Takes the next started intent on every call, so each poll of await sees a new one or null.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void dialogsShowWhatTheyAreGivenAndCallTheirListeners() {
        AccountDeletionActivity screen = open(AccountDeletionActivity.class, new Intent());
        List<String> heard = new ArrayList<>();

        // With only a title and a positive button, the message and negative parts stay hidden and
        // setCancelable(false) is kept.
        new SimpleDialog.Builder(screen).setTitle("Title").setPositiveButton("Yes", () -> heard.add("yes"))
                .setCancelable(false).show(screen);
        Dialog simple = dialog(R.id.textview_message);
        assertEquals(View.VISIBLE, simple.findViewById(R.id.textview_title).getVisibility());
        assertEquals(View.GONE, simple.findViewById(R.id.textview_message).getVisibility());
        assertEquals(View.GONE, simple.findViewById(R.id.layout_negative).getVisibility());
        assertFalse(shadowOf(simple).isCancelable());
        click(simple.findViewById(R.id.button_positive));
        assertEquals("yes", heard.get(0));

        // A null listener on the negative button still dismisses the dialog, and the dialog is
        // cancelable when setCancelable is never called.
        new SimpleDialog.Builder(screen).setMessage("Message").setNegativeButton("No", null).show(screen);
        Dialog negative = dialog(R.id.textview_message);
        assertEquals(View.GONE, negative.findViewById(R.id.textview_title).getVisibility());
        assertTrue(shadowOf(negative).isCancelable());
        click(negative.findViewById(R.id.button_negative));
        assertFalse(negative.isShowing());

        screen.showMessage(Text.from("Done"), () -> heard.add("message"));
        click(dialog(R.id.textview_message).findViewById(R.id.button_positive));
        screen.showErrorMessage(Text.from("Failed"), () -> heard.add("error"));
        Dialog error = dialog(R.id.textview_message);
        // The one-button error dialog hides cancel. The message width is 0 until layout, hence the
        // await, and the message must then span more than half the window.
        assertEquals(View.GONE, error.findViewById(R.id.button_cancel).getVisibility());
        await(() -> error.findViewById(R.id.textview_message).getWidth() > 0);
        assertTrue(error.findViewById(R.id.textview_message).getWidth() > screen.getWindow().getDecorView().getWidth() / 2);
        click(error.findViewById(R.id.button_ok));
        // With the last argument true, cancelling also finishes the screen, after its own listener
        // adds "cancel".
        screen.showErrorMessage(Text.from("Failed"), Text.from("Back"), Text.from("Retry"),
                () -> heard.add("cancel"), () -> heard.add("ok"), true);
        Dialog confirm = dialog(R.id.textview_message);
        assertEquals("Back", ((Button) confirm.findViewById(R.id.button_cancel)).getText().toString());
        click(confirm.findViewById(R.id.button_cancel));
        assertTrue(screen.isFinishing());

        RateDialog rate = new RateDialog(screen);
        rate.setOnRatedListener(amount -> heard.add("stars " + amount));
        rate.show();
        ((RatingBar) rate.findViewById(R.id.ratingbar)).setRating(4);
        click(rate.findViewById(R.id.button_ok));

        CreatePrescriptionDialog create = new CreatePrescriptionDialog(screen, "Priya Nair");
        create.setListener(() -> heard.add("now"));
        create.show();
        assertEquals("Would you like to write a prescription for Priya Nair?", text(create, R.id.textview_message));
        click(create.findViewById(R.id.button_now));

        // Every listener fired exactly once and in order, and the rating of 4 was passed through.
        assertEquals("[yes, message, error, cancel, stars 4, now]", heard.toString());
    }

    @Test
    public void commandsSentWhileDetachedReplayWhenTheScreenIsBack() {
        ActivityController<AccountDeletionActivity> controller =
                Robolectric.buildActivity(AccountDeletionActivity.class, new Intent()).setup();
        // Commands go to the view state while the screen is stopped, and recreate then builds a
        // new activity that must receive them.
        controller.pause().stop();
        controller.get().mPresenter.getViewState().setTitle(Text.from("Replayed"));
        controller.get().mPresenter.getViewState().showToast(Text.from("Once"));

        controller.recreate();

        assertEquals("Replayed", controller.get().getTitle().toString());
        assertEquals("Once", ShadowToast.getTextOfLatestToast());
        // After another stop and start, the title is set back to "Replayed" over the direct change
        // while the toast count stays 1. The title command replays on each attach, but the toast
        // is shown only once.
        controller.pause().stop();
        controller.get().setTitle("Changed");
        controller.start().resume();
        assertEquals("Replayed", controller.get().getTitle().toString());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void twoUsersExchangeMessagesAndAFileOpens() throws IOException {
        AccountDeletionActivity home = open(AccountDeletionActivity.class, new Intent());
        signInScreen(home, "priya.nair@example.com", "patient1pass");
        await(() -> app().getChatManager().isAuthorized());
        Result<User> anna = new Result<>();
        service().requestUser("d1", anna);
        home.showChatScreen(anna.ok().getChatUserId(), null);
        ChatActivity priyasChat = open(shadowOf(home).getNextStartedActivity());
        await(() -> "Anna Rao".contentEquals(priyasChat.getTitle()));
        // A random suffix makes the text unique, so the last-message check cannot match a message
        // from an earlier run.
        String hello = "Hello " + UUID.randomUUID();
        ((EditText) priyasChat.findViewById(R.id.edittext_message)).setText(hello);
        click(priyasChat.findViewById(R.id.button_send));
        await(() -> lastMessage(priyasChat).equals(hello));

        app().getUserManager().logout();
        signInScreen(home, "anna.rao@example.com", "doctor1pass");
        await(() -> app().getChatManager().isAuthorized());
        int priya = userChatId("p1");
        home.showChatScreen(priya, null);
        ChatActivity annasChat = open(shadowOf(home).getNextStartedActivity());
        await(() -> lastMessage(annasChat).equals(hello));
        // "Take rest" is nine ASCII bytes, so the viewer shows "9 B".
        File notes = File.createTempFile("notes", ".txt");
        try (FileOutputStream output = new FileOutputStream(notes)) {
            output.write("Take rest".getBytes());
        }
        // Uploads and sends through ChatHelper and the chat manager directly, bypassing the chat
        // screen's controls.
        RemoteFile file = ChatHelper.uploadFile(notes, "Advice.txt", true);
        app().getChatManager().sendFileMessage(priya, file.getName(), file.getUrl());
        await(() -> lastMessage(annasChat).equals("File: Advice.txt"));

        ListView messages = annasChat.findViewById(R.id.listview_messages);
        shadowOf(messages).performItemClick(messages.getCount() - 1);
        // The item click opens the viewer asynchronously, so the intent is peeked until it appears
        // and only then taken.
        await(() -> shadowOf(annasChat).peekNextStartedActivity() != null);
        PdfViewerActivity viewer = open(shadowOf(annasChat).getNextStartedActivity());
        assertEquals("Advice.txt", ((TextView) viewer.findViewById(R.id.textview_name)).getText().toString());
        assertEquals("9 B", ((TextView) viewer.findViewById(R.id.textview_size)).getText().toString());
    }

    private static int userChatId(String id) {
        Result<User> user = new Result<>();
        service().requestUser(id, user);
        return user.ok().getChatUserId();
    }

    private static String lastMessage(ChatActivity chat) {
        ListView messages = chat.findViewById(R.id.listview_messages);
        // An empty list gives "", so awaits that compare with equals keep polling instead of
        // failing on null.
        return messages.getCount() == 0 ? "" : String.valueOf(messages.getItemAtPosition(messages.getCount() - 1));
    }
}
