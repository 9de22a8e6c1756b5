/*
 * Checks account and session flows end to end through the app's HealthcareService: registration
 * with SMS confirmation, login, logout, password reset and change, profile reads and updates,
 * account deletion, token refresh, the per-user support channel, and slot durations. Each request
 * gets a Result as its callback. The test then blocks on ok() or refused() and asserts on the
 * response, or on the error's code or message. signIn stores tokens in the app's preferences, so
 * the requests that follow it run as that user. registerPatient is public and static so other
 * tests can create confirmed accounts.
 */
package com.garmevex.healthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmevex.healthcare.mvp.models.SupportChatInfo;
import com.garmevex.healthcare.mvp.models.TimeSlotDuration;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;

import org.junit.Test;

import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

/**
 * Accounts and sessions through HealthcareService as the app's graph builds it.
 */
public class AccountsTest extends AppTestCase {

    /**
     * The remainder has a magnitude below 10^10, so abs cannot overflow. Example: LSB
     * -12345678901234 gives -5678901234, then "+915678901234". Leading zeros are dropped, so the
     * number can be shorter than ten digits.
     */
    static String uniquePhone() {
        return "+91" + Math.abs(UUID.randomUUID().getLeastSignificantBits() % 10_000_000_000L);
    }

    /**
     * Registers and confirms a new patient; returns their phone.
     */
    public static String registerPatient(String email, String password) {
        String phone = uniquePhone();
        Result<TokenResponse> registered = new Result<>();
        service().register("Meera Iyer", phone, email, password, registered);
        // Registration answers without a token. The token comes only after confirmation.
        assertNull(registered.ok().getToken());
        Result<TokenResponse> wrongCode = new Result<>();
        service().confirm(phone, "wrong", wrongCode);
        // A wrong code is refused with 400 and does not stop the right code from working next.
        assertEquals(400, wrongCode.refused().getCode());
        Result<TokenResponse> confirmed = new Result<>();
        // sentSms returns the code the backend sent to that phone.
        service().confirm(phone, backend().sentSms(phone), confirmed);
        assertNotNull(confirmed.ok().getToken());
        return phone;
    }

    private static User profile() {
        Result<User> profile = new Result<>();
        service().requestProfile(profile);
        return profile.ok();
    }

    @Test
    public void registerConfirmAndLogin() {
        String email = UUID.randomUUID() + "@example.com";
        registerPatient(email, "secret1");

        signIn(email, "secret1");
        User profile = profile();
        assertEquals("Meera", profile.getFirstName());
        assertEquals("Iyer", profile.getLastName());
        assertEquals(User.Type.PATIENT, profile.getType());
        // A new patient already has a positive chat user id.
        assertTrue(profile.getChatUserId() > 0);

        Result<TokenResponse> wrongPassword = new Result<>();
        service().login(email, "secret2", wrongPassword);
        assertEquals("Wrong e-mail or password", wrongPassword.refused().getMessage());
        Result<TokenResponse> again = new Result<>();
        service().register("Other", uniquePhone(), email, "x", again);
        // Reusing the email with a new phone gives 409, so email addresses must be unique.
        assertEquals(409, again.refused().getCode());
    }

    @Test
    public void logoutEndsTheSession() {
        signIn("priya.nair@example.com", "patient1pass");

        // logout takes no callback, so there is nothing to wait on directly.
        service().logout(app().getPreferences().getToken());

        // Repeats the profile request until one fails with 401, because the session may end only
        // some time after logout is sent.
        await(() -> {
            Result<User> profile = new Result<>();
            service().requestProfile(profile);
            return profile.await().error != null && profile.error.getCode() == 401;
        });
    }

    @Test
    public void resetAndChangePassword() {
        String email = UUID.randomUUID() + "@example.com";
        String phone = registerPatient(email, "first");

        Result<ResponseBody> reset = new Result<>();
        service().resetPassword(phone, reset);
        reset.ok();
        Result<ResponseBody> wrongCode = new Result<>();
        // The code "000" is refused with the message "Wrong code".
        service().changePasswordWithPhone(phone, "000", "second", wrongCode);
        assertEquals("Wrong code", wrongCode.refused().getMessage());
        Result<ResponseBody> byPhone = new Result<>();
        service().changePasswordWithPhone(phone, backend().sentSms(phone), "second", byPhone);
        byPhone.ok();
        // Signing in with the new password shows that the change took effect.
        signIn(email, "second");

        Result<ResponseBody> wrongCurrent = new Result<>();
        // This request runs with the token from the last signIn. The old password is refused with
        // 400.
        service().changePasswordWithToken("first", "third", wrongCurrent);
        assertEquals(400, wrongCurrent.refused().getCode());
        Result<ResponseBody> byToken = new Result<>();
        service().changePasswordWithToken("second", "third", byToken);
        byToken.ok();
        signIn(email, "third");

        Result<ResponseBody> unknownPhone = new Result<>();
        service().resetPassword("+000", unknownPhone);
        // An unknown phone is refused with 404.
        assertEquals(404, unknownPhone.refused().getCode());
    }

    @Test
    public void profileIsReadUpdatedAndStored() {
        String email = UUID.randomUUID() + "@example.com";
        registerPatient(email, "secret");
        signIn(email, "secret");
        User profile = profile();
        profile.setLastName("Menon");

        Result<User> updated = new Result<>();
        service().updateProfile(profile, updated);

        assertEquals("Menon", updated.ok().getLastName());
        // The update also reaches the user held by the app's user manager, not only the server.
        assertEquals("Menon", app().getUserManager().getUser().getLastName());
        // Reading the profile again from the server shows the change was stored there.
        assertEquals("Menon", profile().getLastName());
        Result<User> doctor = new Result<>();
        // d1 is an account already present on the backend.
        service().requestUser("d1", doctor);
        assertEquals("Anna Rao", doctor.ok().getFullName());
        Result<User> nobody = new Result<>();
        service().requestUser("nobody", nobody);
        assertEquals(404, nobody.refused().getCode());
    }

    @Test
    public void deletedAccountCannotSignIn() {
        String email = UUID.randomUUID() + "@example.com";
        registerPatient(email, "secret");
        signIn(email, "secret");

        Result<ResponseBody> deleted = new Result<>();
        service().deleteAccount(deleted);
        deleted.ok();

        Result<TokenResponse> login = new Result<>();
        service().login(email, "secret", login);
        // After deletion the login is refused with 400.
        assertEquals(400, login.refused().getCode());
    }

    @Test
    public void expiredTokenIsRefreshedOnce() {
        signIn("priya.nair@example.com", "patient1pass");
        String token = app().getPreferences().getToken();
        // The token stored in preferences now fails on the server.
        backend().expireTokens();

        // The profile request still succeeds, because the service refreshes the token and retries.
        assertEquals("Priya", profile().getFirstName());

        // The refresh replaces the token in preferences.
        assertNotEquals(token, app().getPreferences().getToken());
    }

    @Test
    public void supportChatIdIsKeptPerUser() {
        signIn("priya.nair@example.com", "patient1pass");
        Result<ResponseBody> first = new Result<>();
        service().setSupportRestoredId("channel-priya", first);
        first.ok();
        // Signing in as another user replaces the stored tokens, so the next set goes to that
        // user's account.
        signIn("arjun.mehta@example.com", "patient2pass");
        Result<ResponseBody> set = new Result<>();
        service().setSupportRestoredId("channel-arjun", set);
        set.ok();

        Result<SupportChatInfo> arjun = new Result<>();
        service().getSupportRestoredId(arjun);
        assertEquals("channel-arjun", arjun.ok().getChannelId());
        // After the second user sets a channel, the first user's channel is still unchanged.
        signIn("priya.nair@example.com", "patient1pass");
        Result<SupportChatInfo> priya = new Result<>();
        service().getSupportRestoredId(priya);
        assertEquals("channel-priya", priya.ok().getChannelId());
    }

    @Test
    public void slotDurations() {
        Result<List<TimeSlotDuration>> durations = new Result<>();
        service().loadTimeSlotsDuration(durations);

        assertEquals(3, durations.ok().size());
        // response is read directly because ok() has already waited. Index 1 is the second
        // duration.
        assertEquals(30, durations.response.get(1).getMinutes());
    }
}
