/*
 * Shows a patient's name, phone and email, and hands the chat button to the presenter. newInstance
 * stores the patient id in the fragment arguments. The MVP library calls providePresenter, which
 * reads that id back to build the presenter, so a fragment built without arguments makes
 * requireArguments throw. onCreateView inflates the layout and binds the views; onDestroyView
 * clears them. In between, the presenter fills the screen through showName and showContacts.
 */
package com.garmevex.healthcare.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.mvp.views.PreviewPatientProfileView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * A patient's name and contacts, and a chat with them.
 */
public class PreviewPatientProfileFragment extends MvpAppCompatFragment implements PreviewPatientProfileView, HostedBaseView {

    /**
     * Argument key shared by newInstance, which writes the id, and providePresenter, which reads
     * it.
     */
    private static final String ARG_PATIENT_ID = "patientId";

    @InjectPresenter
    PreviewPatientProfilePresenter mPresenter;

    @BindView(R.id.textview_name)
    TextView mNameTextView;

    @BindView(R.id.textview_phone)
    TextView mPhoneTextView;

    @BindView(R.id.textview_email)
    TextView mEmailTextView;

    /**
     * Holds the binding from onCreateView until onDestroyView, which is the only place it is
     * released.
     */
    private Unbinder mUnbinder;

    public static PreviewPatientProfileFragment newInstance(String patientId) {
        PreviewPatientProfileFragment fragment = new PreviewPatientProfileFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PATIENT_ID, patientId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @ProvidePresenter
    PreviewPatientProfilePresenter providePresenter() {
        // If newInstance was given null, or the key is absent, getString returns null and the
        // presenter is built with a null patient id.
        return new PreviewPatientProfilePresenter(requireArguments().getString(ARG_PATIENT_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preview_patient_profile, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound text views and the chat listener; a fresh onCreateView binds again and
        // replaces this unbinder.
        mUnbinder.unbind();
    }

    @Override
    public BaseView getHostView() {
        // The cast throws ClassCastException if the host activity does not implement BaseView.
        return (BaseView) requireActivity();
    }

    @OnClick(R.id.button_chat)
    void onChatClicked() {
        mPresenter.onChatClicked();
    }

    @Override
    public void showName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void showContacts(String phone, String email) {
        mPhoneTextView.setText(phone);
        mEmailTextView.setText(email);
    }
}
