/*
 * Loads a doctor's profile and rating as two separate requests, both started from the constructor.
 * onProfileLoaded then fills the view and, through isOwner, decides which controls show. Visitor
 * actions pass through checkAuthorized first. Chat adds a step that signs the chat in when needed
 * before openChat looks up the dialog. mDoctor, set when the profile arrives, is what the call and
 * chat actions read; the favourite and rating requests use mDoctorId instead.
 */
package com.garmevex.healthcare.mvp.presenters;

import android.location.Address;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.RatingResponse;
import com.garmevex.healthcare.mvp.views.PreviewDoctorProfileView;
import com.garmevex.libs.omegatypes.Text;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * A doctor's profile: name, degree, rating, schedules with the place of the first on the map,
 * affiliations and prices. The doctor can edit it; anyone else can call, chat, add the doctor to
 * favourites, rate them and ask for an appointment, after signing in.
 */
public class PreviewDoctorProfilePresenter extends BaseProfilePresenter<PreviewDoctorProfileView> {

    @Inject
    GeocoderWrapper mGeocoderWrapper;

    @Inject
    ChatManager mChatManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    /**
     * The id given to the constructor. It drives the rating, favourite and appointment requests
     * and the owner check, whether or not the profile has loaded.
     */
    private final String mDoctorId;
    private User mDoctor;

    public PreviewDoctorProfilePresenter(String doctorId) {
        HealthcareApp.getAppComponent().inject(this);
        mDoctorId = doctorId;
        loadProfile(doctorId);
        loadRating();
    }

    /**
     * Compares the signed-in user's id with mDoctorId. With no user signed in the result is false,
     * so a signed-out viewer sees the visitor controls.
     */
    private boolean isOwner() {
        return mUserManager.getUser() != null && mUserManager.getUser().getId().equals(mDoctorId);
    }

    @Override
    protected void onProfileLoaded(User doctor) {
        mDoctor = doctor;
        getViewState().showName(doctor.getFullName());
        getViewState().showDegree(doctor.getDegree());
        getViewState().showSchedules(doctor.getSchedules());
        getViewState().showAffiliations(doctor.getAffiliations());
        getViewState().showPrices(doctor.getPrices());
        // Owner and visitor controls exclude each other. The owner gets only editing; a visitor
        // gets chat, favourite and rating, plus calling only when the profile has a phone. The
        // appointment button is on for both.
        boolean owner = isOwner();
        getViewState().setEditAbility(owner);
        getViewState().setCallingAvailability(!owner && doctor.getPhone() != null);
        getViewState().setChattingAvailability(!owner);
        getViewState().setAddingToFavoriteAvailability(!owner);
        getViewState().setRateAbility(!owner);
        getViewState().setAppointmentRequestable(true);
        // The favourite state is read only for a signed-in visitor; signed-out viewers and the
        // owner get no setFavorite call here.
        if (mUserManager.isAuthorized() && !owner) {
            mHealthcareService.requestMedLinks(new Callback<List<User>>() {
                @Override
                public void onResponse(List<User> doctors) {
                    boolean favorite = false;
                    // Scans the whole list with |=, so one match sets the flag and an empty list
                    // gives false. Example: ids [a, d1] with mDoctorId d1 gives true.
                    for (User favoriteDoctor : doctors) {
                        favorite |= favoriteDoctor.getId().equals(mDoctorId);
                    }
                    getViewState().setFavorite(favorite);
                }

                @Override
                public void onError(Error error) {
                    handleError(error);
                }
            });
        }
        List<Schedule> schedules = doctor.getSchedules();
        // Only the first schedule is placed on the map, and only if it has an address. The query
        // is joined as "address, city, country" and run through the app's task executor, and the
        // result goes to showOnMap.
        if (!schedules.isEmpty() && schedules.get(0).getAddress() != null) {
            Schedule schedule = schedules.get(0);
            HealthcareApp.getAppComponent().getTaskExecutor()
                    .runTask(() -> mGeocoderWrapper.getLocation(schedule.getAddress() + ", " + schedule.getCity() + ", " + schedule.getCountry()))
                    .onResult(this::showOnMap);
        }
    }

    private void showOnMap(Address address) {
        // A null result leaves the map unchanged.
        if (address != null) {
            getViewState().showOnMap(address.getLatitude(), address.getLongitude(), R.drawable.ic_marker);
        }
    }

    private void loadRating() {
        mHealthcareService.requestRating(mDoctorId, new Callback<RatingResponse>() {
            @Override
            public void onResponse(RatingResponse response) {
                getViewState().showRating(response.getRating());
            }

            @Override
            public void onError(Error error) {
                handleError(error);
            }
        });
    }

    /**
     * A signed-out user is told to sign in first.
     */
    private boolean checkAuthorized() {
        // Returns false after showing the dialog, so callers skip their action.
        if (!mUserManager.isAuthorized()) {
            getViewState().showNotAuthorisedDialog(Text.from(R.string.not_authorised_title), Text.from(R.string.not_authorised_message));
            return false;
        }
        return true;
    }

    public void onSignInClicked() {
        getViewState().showAuthScreen();
    }

    public void onEditClicked() {
        getViewState().showEditScreen();
    }

    public void onCallClicked() {
        if (checkAuthorized()) {
            getViewState().showCallScreen(mDoctor.getPhone());
        }
    }

    public void onChatClicked() {
        if (!checkAuthorized()) {
            return;
        }
        // The user may be signed in to the app but not to the chat. In that case the chat is first
        // signed in with the current user, and openChat runs only after that succeeds. On failure
        // an error is shown and no dialog is requested.
        if (mChatManager.isAuthorized()) {
            openChat();
        } else {
            mChatManager.init(mUserManager.getUser(), new ChatInitListener() {
                @Override
                public void onChatInit() {
                    openChat();
                }

                @Override
                public void onChatInitError() {
                    showErrorMessage(R.string.error_chat_unavailable, PreviewDoctorProfilePresenter.this);
                }
            });
        }
    }

    private void openChat() {
        // Asks the chat for the dialog with the doctor's chat user id. The same id goes to the
        // chat screen along with the dialog, and a failure shows the throwable's text.
        mChatManager.requestDialogByPartner(mDoctor.getChatUserId(), new DialogRequestListener() {
            @Override
            public void onDialogReceived(ChatDialog chatDialog) {
                getViewState().showChatScreen(mDoctor.getChatUserId(), chatDialog);
            }

            @Override
            public void onDialogError(Throwable throwable) {
                getViewState().showErrorMessage(Text.from(throwable), PreviewDoctorProfilePresenter.this);
            }
        });
    }

    public void onFavoriteClicked() {
        if (checkAuthorized()) {
            // Only adds: success turns the star on, and this class has no call that removes a
            // favourite.
            mHealthcareService.addToFavorites(mDoctorId, new Callback<ResponseBody>() {
                @Override
                public void onResponse(ResponseBody response) {
                    getViewState().setFavorite(true);
                }

                @Override
                public void onError(Error error) {
                    handleError(error);
                }
            });
        }
    }

    /**
     * The stars the user gave; the doctor's new rating is shown.
     */
    public void onRated(int stars) {
        if (checkAuthorized()) {
            mHealthcareService.setRating(mDoctorId, stars, new Callback<RatingResponse>() {
                @Override
                public void onResponse(RatingResponse response) {
                    // Shows the rating returned by the server, not the stars just sent.
                    getViewState().showRating(response.getRating());
                }

                @Override
                public void onError(Error error) {
                    handleError(error);
                }
            });
        }
    }

    /**
     * The doctor is offered the kinds of visit and makes an appointment of that kind with a
     * patient; anyone else asks this doctor for one, choosing its kind with its time.
     */
    public void onAppointmentClicked() {
        if (checkAuthorized()) {
            if (isOwner()) {
                // The options dialog is hidden before the edit screen opens with the chosen visit
                // type.
                getViewState().showAppointmentOptionsDialog(visitType -> {
                    getViewState().hideAppointmentOptionsDialog();
                    getViewState().showEditAppointmentScreen(visitType);
                });
            } else {
                getViewState().requestAppointment(mDoctorId);
            }
        }
    }
}
