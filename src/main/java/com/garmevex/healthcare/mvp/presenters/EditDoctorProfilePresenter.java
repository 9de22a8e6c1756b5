/*
 * Loads the signed-in doctor's profile and copies its schedules, affiliations and prices into
 * three editable lists. The view adds, changes and deletes rows by position. Adding or deleting
 * redraws the list, while a change only replaces the row. Saving writes the three lists back into
 * the loaded user and sends the whole user in one update, then shows a toast and exits on success.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.views.EditDoctorProfileView;
import com.garmevex.libs.omegatypes.Text;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The doctor adds, changes and deletes their schedules, affiliations and prices, then saves them
 * to their profile.
 */
public class EditDoctorProfilePresenter extends BaseProfilePresenter<EditDoctorProfileView> {

    /**
     * Used only for rows added by onAddScheduleClick.
     */
    private static final String DEFAULT_START_TIME = "09:00";
    private static final String DEFAULT_END_TIME = "17:00";

    @Inject
    HealthcareService mHealthcareService;

    /**
     * Null until the profile arrives; onSaveClicked does nothing before then.
     */
    private User mUser;
    private final List<Schedule> mSchedules = new ArrayList<>();
    private final List<Affiliation> mAffiliations = new ArrayList<>();
    private final List<Price> mPrices = new ArrayList<>();

    /**
     * Uses requestProfile instead of the inherited loadProfile, so no user id is needed and the
     * UserStorage cache is not consulted.
     */
    public EditDoctorProfilePresenter() {
        HealthcareApp.getAppComponent().inject(this);
        setShowWaiting(true);
        mHealthcareService.requestProfile(new Callback<User>() {
            @Override
            public void onResponse(User user) {
                setShowWaiting(false);
                onProfileLoaded(user);
            }

            @Override
            public void onError(Error error) {
                setShowWaiting(false);
                handleError(error);
            }
        });
    }

    @Override
    protected void onProfileLoaded(User user) {
        mUser = user;
        // The lists are copies that the view edits; the user's own lists stay as they were until
        // onSaveClicked.
        mSchedules.addAll(user.getSchedules());
        mAffiliations.addAll(user.getAffiliations());
        mPrices.addAll(user.getPrices());
        getViewState().showSchedules(mSchedules);
        getViewState().showAffiliations(mAffiliations);
        getViewState().showPrices(mPrices);
    }

    public void onAddScheduleClick() {
        mSchedules.add(new Schedule(DEFAULT_START_TIME, DEFAULT_END_TIME));
        getViewState().showSchedules(mSchedules);
    }

    public void onAddAffiliationClick() {
        mAffiliations.add(new Affiliation());
        getViewState().showAffiliations(mAffiliations);
    }

    public void onAddPriceClick() {
        mPrices.add(new Price(null));
        getViewState().showPrices(mPrices);
    }

    public void onScheduleChange(int position, Schedule schedule) {
        // position must be a valid index into the current list, or set throws
        // IndexOutOfBoundsException.
        mSchedules.set(position, schedule);
    }

    public void onAffiliationChange(int position, Affiliation affiliation) {
        mAffiliations.set(position, affiliation);
    }

    public void onPriceChange(int position, Price price) {
        mPrices.set(position, price);
    }

    public void onDeleteScheduleClick(int position) {
        // Later rows shift down by one, so the view must pass current positions. Example: deleting
        // 0 from [A, B, C] leaves [B, C] with B at 0.
        mSchedules.remove(position);
        getViewState().showSchedules(mSchedules);
    }

    public void onDeleteAffiliationClick(int position) {
        mAffiliations.remove(position);
        getViewState().showAffiliations(mAffiliations);
    }

    public void onDeletePriceClick(int position) {
        mPrices.remove(position);
        getViewState().showPrices(mPrices);
    }

    public void onSaveClicked() {
        if (mUser == null) {
            return;
        }
        // The user now holds these same list objects, so later edits here also change the user.
        mUser.setSchedules(mSchedules);
        mUser.setAffiliations(mAffiliations);
        mUser.setPrices(mPrices);
        setShowWaiting(true);
        // The reply is not used; the screen exits right after the toast.
        mHealthcareService.updateProfile(mUser, new Callback<User>() {
            @Override
            public void onResponse(User response) {
                setShowWaiting(false);
                getViewState().showToast(Text.from(R.string.profile_saved));
                getViewState().exit();
            }

            @Override
            public void onError(Error error) {
                setShowWaiting(false);
                handleError(error);
            }
        });
    }
}
