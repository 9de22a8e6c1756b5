/*
 * The doctor id from newInstance builds the presenter. The presenter fills the name, degree,
 * rating and map, passes schedules, affiliations and prices to the adapter, and shows or hides
 * each button through the availability and ability setters. Button taps go to the presenter,
 * except rate, which first opens a RateDialog and passes its result to onRated. Screens and
 * dialogs the presenter asks for are started here, and the remaining BaseView calls go to the host
 * activity through HostedBaseView.
 */
package com.garmevex.healthcare.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.mvp.views.PreviewDoctorProfileView;
import com.garmevex.healthcare.ui.activities.AuthActivity;
import com.garmevex.healthcare.ui.activities.CreateAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditDoctorProfileActivity;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity;
import com.garmevex.healthcare.ui.adapters.recycler.PreviewDoctorProfileAdapter;
import com.garmevex.healthcare.ui.dialogs.AppointmentOptionsDialog;
import com.garmevex.healthcare.ui.dialogs.RateDialog;
import com.garmevex.healthcare.ui.dialogs.SimpleDialog;
import com.garmevex.libs.omegatypes.Text;
import com.google.android.gms.maps.MapView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * A doctor's profile, with the actions that the one who looks may take.
 */
public class PreviewDoctorProfileFragment extends MvpAppCompatFragment implements PreviewDoctorProfileView, HostedBaseView {

    /**
     * Bundle key for the doctor id argument.
     */
    private static final String ARG_DOCTOR_ID = "doctorId";

    @InjectPresenter
    PreviewDoctorProfilePresenter mPresenter;

    @BindView(R.id.textview_name)
    TextView mNameTextView;

    @BindView(R.id.textview_degree)
    TextView mDegreeTextView;

    @BindView(R.id.textview_rating)
    TextView mRatingTextView;

    @BindView(R.id.mapview)
    MapView mMapView;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.button_call)
    Button mCallButton;

    @BindView(R.id.button_chat)
    Button mChatButton;

    @BindView(R.id.button_favorite)
    Button mFavoriteButton;

    @BindView(R.id.button_rate)
    Button mRateButton;

    @BindView(R.id.button_appointment)
    Button mAppointmentButton;

    @BindView(R.id.button_edit)
    Button mEditButton;

    /**
     * Built with the fragment, so its sections outlive a destroyed view and are attached again to
     * each new one.
     */
    private final PreviewDoctorProfileAdapter mAdapter = new PreviewDoctorProfileAdapter();
    /**
     * The open options dialog, if any, kept so that a new dialog or hideAppointmentOptionsDialog
     * can close it.
     */
    private AppointmentOptionsDialog mAppointmentOptionsDialog;
    private Unbinder mUnbinder;

    public static PreviewDoctorProfileFragment newInstance(String doctorId) {
        PreviewDoctorProfileFragment fragment = new PreviewDoctorProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_DOCTOR_ID, doctorId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @ProvidePresenter
    PreviewDoctorProfilePresenter providePresenter() {
        // requireArguments throws when no arguments were set; a missing id key gives a null id.
        return new PreviewDoctorProfilePresenter(requireArguments().getString(ARG_DOCTOR_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_doctor_profile, container, false);
        // Keeping the unbinder lets onDestroyView clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null until the next onCreateView, while the adapter keeps
        // its data.
        mUnbinder.unbind();
    }

    @Override
    public BaseView getHostView() {
        // The host activity must implement BaseView or this cast throws.
        return (BaseView) requireActivity();
    }

    @OnClick(R.id.button_call)
    void onCallClicked() {
        mPresenter.onCallClicked();
    }

    @OnClick(R.id.button_chat)
    void onChatClicked() {
        mPresenter.onChatClicked();
    }

    @OnClick(R.id.button_favorite)
    void onFavoriteClicked() {
        mPresenter.onFavoriteClicked();
    }

    @OnClick(R.id.button_rate)
    void onRateClicked() {
        // The rating is chosen in the dialog and then passed to the presenter's onRated; the
        // presenter isn't told about the tap itself.
        RateDialog dialog = new RateDialog(requireContext());
        dialog.setOnRatedListener(mPresenter::onRated);
        dialog.show();
    }

    @OnClick(R.id.button_appointment)
    void onAppointmentClicked() {
        mPresenter.onAppointmentClicked();
    }

    @OnClick(R.id.button_edit)
    void onEditClicked() {
        mPresenter.onEditClicked();
    }

    @Override
    public void showName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void showDegree(String degree) {
        mDegreeTextView.setText(degree);
    }

    @Override
    public void showRating(float rating) {
        // The rating is shown with one decimal in the device locale before it goes into
        // profile_rating: 4.75 becomes 4.8, or 4,8 where a comma is the decimal sign.
        mRatingTextView.setText(getString(R.string.profile_rating, String.format(Locale.getDefault(), "%.1f", rating)));
    }

    @Override
    public void showSchedules(List<Schedule> schedules) {
        mAdapter.setSchedules(schedules);
    }

    @Override
    public void showAffiliations(List<Affiliation> affiliations) {
        mAdapter.setAffiliations(affiliations);
    }

    @Override
    public void showPrices(List<Price> prices) {
        mAdapter.setPrices(prices);
    }

    @Override
    public void showEditScreen() {
        EditDoctorProfileActivity.start(requireContext());
    }

    @Override
    public void showChatScreen(int chatUserId, ChatDialog chatDialog) {
        // Same forwarding as the HostedBaseView default.
        getHostView().showChatScreen(chatUserId, chatDialog);
    }

    @Override
    public void showCallScreen(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    @Override
    public void showOnMap(double latitude, double longitude, int markerResource) {
        // The map is made visible here, before the marker is placed at the given coordinates.
        mMapView.setVisibility(View.VISIBLE);
        mMapView.showMarker(latitude, longitude, markerResource);
    }

    @Override
    public void showAppointmentOptionsDialog(AppointmentOptionsDialog.OnClickListener itemClickListener) {
        // Any dialog still open is dismissed first, so only the newest one stays on screen and in
        // the field.
        hideAppointmentOptionsDialog();
        mAppointmentOptionsDialog = new AppointmentOptionsDialog(requireContext(), itemClickListener);
        mAppointmentOptionsDialog.show();
    }

    @Override
    public void requestAppointment(String doctorId) {
        // Opens the request bottom sheet for this doctor with a null second argument and no
        // fragment tag.
        RequestAppointmentBottomSheetDialogFragment.newInstance(doctorId, null).show(requireFragmentManager(), null);
    }

    @Override
    public void hideAppointmentOptionsDialog() {
        // Dismisses only a dialog that is open; the field still holds it afterwards.
        if (mAppointmentOptionsDialog != null && mAppointmentOptionsDialog.isShowing()) {
            mAppointmentOptionsDialog.dismiss();
        }
    }

    @Override
    public void showEditAppointmentScreen(Appointment.VisitType visitType) {
        CreateAppointmentActivity.start(requireContext(), visitType);
    }

    @Override
    public void showNotAuthorisedDialog(Text title, Text message) {
        // The positive button calls the presenter's onSignInClicked, and the negative one has no
        // listener. The host activity must implement SimpleDialogDelegate or the cast throws.
        new SimpleDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.sign_in, mPresenter::onSignInClicked)
                .setNegativeButton(R.string.cancel, null)
                .show((com.garmevex.healthcare.delegates.SimpleDialogDelegate) requireActivity());
    }

    @Override
    public void showAuthScreen() {
        AuthActivity.start(requireContext());
    }

    @Override
    public void showEditPatientAppointmentScreen(Appointment appointment) {
        EditPatientAppointmentActivity.start(requireContext(), appointment);
    }

    @Override
    public void setCallingAvailability(boolean visible) {
        // GONE removes the button and its space from the layout, unlike INVISIBLE.
        mCallButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setChattingAvailability(boolean visible) {
        mChatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAddingToFavoriteAvailability(boolean visible) {
        mFavoriteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFavorite(boolean filled) {
        // true shows the in-favorites label, false the add-to-favorites label.
        mFavoriteButton.setText(filled ? R.string.profile_in_favorites : R.string.profile_add_to_favorites);
    }

    @Override
    public void setAppointmentRequestable(boolean visible) {
        mAppointmentButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEditAbility(boolean visible) {
        mEditButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRateAbility(boolean visible) {
        mRateButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
