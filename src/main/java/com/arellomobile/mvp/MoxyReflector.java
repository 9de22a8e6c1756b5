/*
 * Keeps three lookup tables in static HashMaps: presenter class to view state provider, activity
 * or fragment class to a list of presenter binders, and strategy class to one strategy object.
 * Three static initializers fill the tables while the class is initialized. After that, the three
 * public getters only read them with HashMap.get on the exact class passed in. Under the Java
 * language rules, any first call to a getter initializes the class before the getter runs, so
 * callers need no setup step and no call order. Each getter returns null for a class that has no
 * entry.
 */
package com.arellomobile.mvp;

import com.garmevex.healthcare.mvp.presenters.AboutPresenter;
import com.garmevex.healthcare.mvp.presenters.AboutPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter;
import com.garmevex.healthcare.mvp.presenters.AccountDeletionPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ActionPickerPresenter;
import com.garmevex.healthcare.mvp.presenters.ActionPickerPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.AppointmentListPresenter;
import com.garmevex.healthcare.mvp.presenters.AppointmentListPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.AuthPresenter;
import com.garmevex.healthcare.mvp.presenters.AuthPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.BannerPresenter;
import com.garmevex.healthcare.mvp.presenters.BannerPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.BrowserPaymentPresenter;
import com.garmevex.healthcare.mvp.presenters.BrowserPaymentPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ChangePasswordPresenter;
import com.garmevex.healthcare.mvp.presenters.ChangePasswordPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ChatImagesPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatImagesPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ChatListPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatListPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter;
import com.garmevex.healthcare.mvp.presenters.ChatPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ContactUsPresenter;
import com.garmevex.healthcare.mvp.presenters.ContactUsPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ConversationPresenter;
import com.garmevex.healthcare.mvp.presenters.ConversationPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.CreateAppointmentPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.CreatePrescriptionPresenter;
import com.garmevex.healthcare.mvp.presenters.CreatePrescriptionPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.CreateProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.CreateProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.DoctorFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.DoctorFilterPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.EditPatientAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditPatientAppointmentPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.EditPatientProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.EditPatientProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.FindContainerPresenter;
import com.garmevex.healthcare.mvp.presenters.FindContainerPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.FindPresenter;
import com.garmevex.healthcare.mvp.presenters.FindPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ForgotPasswordPresenter;
import com.garmevex.healthcare.mvp.presenters.ForgotPasswordPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.FutureAppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.FutureAppointmentsCategoryPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.HomeDoctorPresenter;
import com.garmevex.healthcare.mvp.presenters.HomeDoctorPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.HomePatientPresenter;
import com.garmevex.healthcare.mvp.presenters.HomePatientPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.HomePresenter;
import com.garmevex.healthcare.mvp.presenters.HomePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.ImageViewerPresenter;
import com.garmevex.healthcare.mvp.presenters.ImageViewerPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.IncomeVideoCallPresenter;
import com.garmevex.healthcare.mvp.presenters.IncomeVideoCallPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.InfoPresenter;
import com.garmevex.healthcare.mvp.presenters.InfoPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter;
import com.garmevex.healthcare.mvp.presenters.LoginPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.MedLinksPresenter;
import com.garmevex.healthcare.mvp.presenters.MedLinksPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PastAppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.PastAppointmentsCategoryPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PatientsPresenter;
import com.garmevex.healthcare.mvp.presenters.PatientsPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PaymentProviderInfoListPresenter;
import com.garmevex.healthcare.mvp.presenters.PaymentProviderInfoListPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PaymentsHistoryPresenter;
import com.garmevex.healthcare.mvp.presenters.PaymentsHistoryPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PdfViewerPresenter;
import com.garmevex.healthcare.mvp.presenters.PdfViewerPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PharmacyFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.PharmacyFilterPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewDoctorProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewPatientProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PreviewPharmacyProfilePresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewPharmacyProfilePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.PreviewPrescriptionPresenter;
import com.garmevex.healthcare.mvp.presenters.PreviewPrescriptionPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.RatePresenter;
import com.garmevex.healthcare.mvp.presenters.RatePresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.RegistrationPresenter;
import com.garmevex.healthcare.mvp.presenters.RegistrationPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SettingsPresenter;
import com.garmevex.healthcare.mvp.presenters.SettingsPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SideMenuPresenter;
import com.garmevex.healthcare.mvp.presenters.SideMenuPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SinglePinMapPresenter;
import com.garmevex.healthcare.mvp.presenters.SinglePinMapPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SmsConfirmPresenter;
import com.garmevex.healthcare.mvp.presenters.SmsConfirmPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SplashPresenter;
import com.garmevex.healthcare.mvp.presenters.SplashPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.SubmitPrescriptionPresenter;
import com.garmevex.healthcare.mvp.presenters.SubmitPrescriptionPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.TopDoctorFilterPresenter;
import com.garmevex.healthcare.mvp.presenters.TopDoctorFilterPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.UnregisteredPresenter;
import com.garmevex.healthcare.mvp.presenters.UnregisteredPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.VideoCallPresenter;
import com.garmevex.healthcare.mvp.presenters.VideoCallPresenter$$ViewStateProvider;
import com.garmevex.healthcare.mvp.presenters.WelcomePresenter;
import com.garmevex.healthcare.mvp.presenters.WelcomePresenter$$ViewStateProvider;
import com.garmevex.healthcare.ui.activities.AboutActivity;
import com.garmevex.healthcare.ui.activities.AboutActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.AccountDeletionActivity;
import com.garmevex.healthcare.ui.activities.AccountDeletionActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.AppointmentListActivity;
import com.garmevex.healthcare.ui.activities.AppointmentListActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.AuthActivity;
import com.garmevex.healthcare.ui.activities.AuthActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.BrowserPaymentActivity;
import com.garmevex.healthcare.ui.activities.BrowserPaymentActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ChangePasswordActivity;
import com.garmevex.healthcare.ui.activities.ChangePasswordActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ChatActivity;
import com.garmevex.healthcare.ui.activities.ChatActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ChatImagesActivity;
import com.garmevex.healthcare.ui.activities.ChatImagesActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ConversationActivity;
import com.garmevex.healthcare.ui.activities.ConversationActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.CreateAppointmentActivity;
import com.garmevex.healthcare.ui.activities.CreateAppointmentActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.CreatePrescriptionActivity;
import com.garmevex.healthcare.ui.activities.CreatePrescriptionActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.CreateProfileActivity;
import com.garmevex.healthcare.ui.activities.CreateProfileActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.DoctorFilterActivity;
import com.garmevex.healthcare.ui.activities.DoctorFilterActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.EditDoctorAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditDoctorAppointmentActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.EditDoctorProfileActivity;
import com.garmevex.healthcare.ui.activities.EditDoctorProfileActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.EditPatientProfileActivity;
import com.garmevex.healthcare.ui.activities.EditPatientProfileActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.FindActivity;
import com.garmevex.healthcare.ui.activities.FindActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ForgotPasswordActivity;
import com.garmevex.healthcare.ui.activities.ForgotPasswordActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.ImageViewerActivity;
import com.garmevex.healthcare.ui.activities.ImageViewerActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.InfoActivity;
import com.garmevex.healthcare.ui.activities.InfoActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.MainActivity;
import com.garmevex.healthcare.ui.activities.MainActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.MedLinksActivity;
import com.garmevex.healthcare.ui.activities.MedLinksActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.PatientsActivity;
import com.garmevex.healthcare.ui.activities.PatientsActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.PaymentProviderInfoListActivity;
import com.garmevex.healthcare.ui.activities.PaymentProviderInfoListActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.PdfViewerActivity;
import com.garmevex.healthcare.ui.activities.PdfViewerActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.PharmacyFilterActivity;
import com.garmevex.healthcare.ui.activities.PharmacyFilterActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.PreviewPrescriptionActivity;
import com.garmevex.healthcare.ui.activities.PreviewPrescriptionActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.SmsConfirmActivity;
import com.garmevex.healthcare.ui.activities.SmsConfirmActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.SplashActivity;
import com.garmevex.healthcare.ui.activities.SplashActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.SubmitPrescriptionActivity;
import com.garmevex.healthcare.ui.activities.SubmitPrescriptionActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.TopDoctorFilterActivity;
import com.garmevex.healthcare.ui.activities.TopDoctorFilterActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.UnregisteredActivity;
import com.garmevex.healthcare.ui.activities.UnregisteredActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.activities.WelcomeActivity;
import com.garmevex.healthcare.ui.activities.WelcomeActivity$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.ActionPickerBottomSheetDialogFragment;
import com.garmevex.healthcare.ui.fragments.ActionPickerBottomSheetDialogFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.AppointmentsCategoryFragment;
import com.garmevex.healthcare.ui.fragments.AppointmentsCategoryFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.ChatListFragment;
import com.garmevex.healthcare.ui.fragments.ChatListFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.ContactUsFragment;
import com.garmevex.healthcare.ui.fragments.ContactUsFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.FindListFragment;
import com.garmevex.healthcare.ui.fragments.FindListFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.FindMapFragment;
import com.garmevex.healthcare.ui.fragments.FindMapFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.HomeDoctorFragment;
import com.garmevex.healthcare.ui.fragments.HomeDoctorFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.HomePatientFragment;
import com.garmevex.healthcare.ui.fragments.HomePatientFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.IncomeCallFragment;
import com.garmevex.healthcare.ui.fragments.IncomeCallFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.LoginFragment;
import com.garmevex.healthcare.ui.fragments.LoginFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.PaymentsHistoryFragment;
import com.garmevex.healthcare.ui.fragments.PaymentsHistoryFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.PreviewDoctorProfileFragment;
import com.garmevex.healthcare.ui.fragments.PreviewDoctorProfileFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.PreviewPatientProfileFragment;
import com.garmevex.healthcare.ui.fragments.PreviewPatientProfileFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.PreviewPharmacyProfileFragment;
import com.garmevex.healthcare.ui.fragments.PreviewPharmacyProfileFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.RegistrationFragment;
import com.garmevex.healthcare.ui.fragments.RegistrationFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.RequestAppointmentBottomSheetDialogFragment;
import com.garmevex.healthcare.ui.fragments.RequestAppointmentBottomSheetDialogFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.SettingsFragment;
import com.garmevex.healthcare.ui.fragments.SettingsFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.SinglePinMapFragment;
import com.garmevex.healthcare.ui.fragments.SinglePinMapFragment$$PresentersBinder;
import com.garmevex.healthcare.ui.fragments.VideoConversationFragment;
import com.garmevex.healthcare.ui.fragments.VideoConversationFragment$$PresentersBinder;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static registry with three tables: presenter class to view state provider, view class to
 * presenter binders, and strategy class to a shared strategy instance. Static initializers fill
 * all three. So every provider, binder and strategy listed below is built once, the first time
 * this class is initialized, whether or not its screen is ever opened. If any of those
 * constructors throws, class initialization fails. The first use then gets
 * ExceptionInInitializerError and every later use gets NoClassDefFoundError, so one broken entry
 * disables all three lookups.
 */
public final class MoxyReflector {

    /**
     * Only the static block below writes to this map, and class initialization finishes before any
     * getter can run. So a reader on any thread sees the fully filled map, even though HashMap
     * does no locking of its own.
     */
    private static Map<Class<?>, Object> sViewStateProviders;

    static {
        // The static blocks run in the order they appear. Each one creates its own map before
        // adding to it, and none reads another block's map, so reordering the blocks changes
        // nothing.
        sViewStateProviders = new HashMap<>();
        // put silently replaces an earlier value. Listing the same presenter twice would keep only
        // the later provider and raise no error. Because HashMap ignores insertion order, the
        // order of these lines has no effect on lookups.
        sViewStateProviders.put(AboutPresenter.class, new AboutPresenter$$ViewStateProvider());
        // Each key is a Class object. Class keeps Object's identity-based equals and hashCode, so
        // a lookup matches only this exact Class instance. A class with the same name loaded by a
        // different class loader is a different key and gets null. Under the Java language rules,
        // writing AccountDeletionPresenter.class loads that class but does not run its static
        // initializer. Only the new expression on the right forces a class to initialize, and that
        // class is the provider.
        sViewStateProviders.put(AccountDeletionPresenter.class, new AccountDeletionPresenter$$ViewStateProvider());
        sViewStateProviders.put(ActionPickerPresenter.class, new ActionPickerPresenter$$ViewStateProvider());
        sViewStateProviders.put(AppointmentListPresenter.class, new AppointmentListPresenter$$ViewStateProvider());
        sViewStateProviders.put(AuthPresenter.class, new AuthPresenter$$ViewStateProvider());
        // These entries are not checked against the binder map below. Nothing in this class
        // verifies that a presenter registered here is used by any activity or fragment registered
        // there, or that every view's presenters appear here. Adding or removing a line in one
        // table leaves the other table unchanged.
        sViewStateProviders.put(BannerPresenter.class, new BannerPresenter$$ViewStateProvider());
        sViewStateProviders.put(BrowserPaymentPresenter.class, new BrowserPaymentPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChangePasswordPresenter.class, new ChangePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChatImagesPresenter.class, new ChatImagesPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChatListPresenter.class, new ChatListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChatPresenter.class, new ChatPresenter$$ViewStateProvider());
        sViewStateProviders.put(ContactUsPresenter.class, new ContactUsPresenter$$ViewStateProvider());
        // This is the thirteenth put into a map made with HashMap's default capacity of 16 and
        // load factor 0.75, whose threshold is 12. The size now passes that threshold, so the
        // HashMap contract rehashes into a table of about twice the size, 32 buckets. All such
        // resizing happens here during class initialization and never inside a getter.
        sViewStateProviders.put(ConversationPresenter.class, new ConversationPresenter$$ViewStateProvider());
        sViewStateProviders.put(CreateAppointmentPresenter.class, new CreateAppointmentPresenter$$ViewStateProvider());
        sViewStateProviders.put(CreatePrescriptionPresenter.class, new CreatePrescriptionPresenter$$ViewStateProvider());
        sViewStateProviders.put(CreateProfilePresenter.class, new CreateProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(DoctorFilterPresenter.class, new DoctorFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(EditDoctorAppointmentPresenter.class, new EditDoctorAppointmentPresenter$$ViewStateProvider());
        sViewStateProviders.put(EditDoctorProfilePresenter.class, new EditDoctorProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(EditPatientAppointmentPresenter.class, new EditPatientAppointmentPresenter$$ViewStateProvider());
        sViewStateProviders.put(EditPatientProfilePresenter.class, new EditPatientProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(FindContainerPresenter.class, new FindContainerPresenter$$ViewStateProvider());
        sViewStateProviders.put(FindPresenter.class, new FindPresenter$$ViewStateProvider());
        sViewStateProviders.put(ForgotPasswordPresenter.class, new ForgotPasswordPresenter$$ViewStateProvider());
        // Entry 25 passes the next threshold of 24 (32 × 0.75), so the table grows again to 64
        // buckets. FutureAppointmentsCategoryPresenter and PastAppointmentsCategoryPresenter,
        // registered further down, are separate keys with separate providers. A lookup with one of
        // them never returns the other's provider.
        sViewStateProviders.put(FutureAppointmentsCategoryPresenter.class, new FutureAppointmentsCategoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(HomeDoctorPresenter.class, new HomeDoctorPresenter$$ViewStateProvider());
        sViewStateProviders.put(HomePatientPresenter.class, new HomePatientPresenter$$ViewStateProvider());
        // HomePresenter, HomeDoctorPresenter and HomePatientPresenter are three distinct keys,
        // each given its own newly constructed provider. Removing any one of these three lines
        // makes getViewState return null for that class alone. The other two keep their providers.
        sViewStateProviders.put(HomePresenter.class, new HomePresenter$$ViewStateProvider());
        sViewStateProviders.put(ImageViewerPresenter.class, new ImageViewerPresenter$$ViewStateProvider());
        sViewStateProviders.put(IncomeVideoCallPresenter.class, new IncomeVideoCallPresenter$$ViewStateProvider());
        sViewStateProviders.put(InfoPresenter.class, new InfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(LoginPresenter.class, new LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(MedLinksPresenter.class, new MedLinksPresenter$$ViewStateProvider());
        sViewStateProviders.put(PastAppointmentsCategoryPresenter.class, new PastAppointmentsCategoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(PatientsPresenter.class, new PatientsPresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentProviderInfoListPresenter.class, new PaymentProviderInfoListPresenter$$ViewStateProvider());
        sViewStateProviders.put(PaymentsHistoryPresenter.class, new PaymentsHistoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(PdfViewerPresenter.class, new PdfViewerPresenter$$ViewStateProvider());
        sViewStateProviders.put(PharmacyFilterPresenter.class, new PharmacyFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewDoctorProfilePresenter.class, new PreviewDoctorProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewPatientProfilePresenter.class, new PreviewPatientProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewPharmacyProfilePresenter.class, new PreviewPharmacyProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(PreviewPrescriptionPresenter.class, new PreviewPrescriptionPresenter$$ViewStateProvider());
        sViewStateProviders.put(RatePresenter.class, new RatePresenter$$ViewStateProvider());
        sViewStateProviders.put(RegistrationPresenter.class, new RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(RequestAppointmentPresenter.class, new RequestAppointmentPresenter$$ViewStateProvider());
        sViewStateProviders.put(SettingsPresenter.class, new SettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(SideMenuPresenter.class, new SideMenuPresenter$$ViewStateProvider());
        // Entry 49 passes the threshold of 48 (64 × 0.75), so the table grows to 128 buckets with
        // a threshold of 96. The final count is 56 entries, so up to 40 more presenters could be
        // added to this block with no further resize.
        sViewStateProviders.put(SinglePinMapPresenter.class, new SinglePinMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(SmsConfirmPresenter.class, new SmsConfirmPresenter$$ViewStateProvider());
        sViewStateProviders.put(SplashPresenter.class, new SplashPresenter$$ViewStateProvider());
        sViewStateProviders.put(SubmitPrescriptionPresenter.class, new SubmitPrescriptionPresenter$$ViewStateProvider());
        sViewStateProviders.put(TopDoctorFilterPresenter.class, new TopDoctorFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(UnregisteredPresenter.class, new UnregisteredPresenter$$ViewStateProvider());
        sViewStateProviders.put(VideoCallPresenter.class, new VideoCallPresenter$$ViewStateProvider());
        // This is the last of the 56 providers, counting AboutPresenter at the top of the block. A
        // presenter class added to the program needs its own line in this block, or getViewState
        // returns null for it. Nothing in this class reports such a missing entry.
        sViewStateProviders.put(WelcomePresenter.class, new WelcomePresenter$$ViewStateProvider());
    }

    /**
     * Values are lists, so one view class could map to several binders. Every entry below has
     * exactly one.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    static {
        // The same rules apply as for sViewStateProviders. This block fills the map once, and
        // getPresenterBinders only ever reads it afterwards.
        sPresenterBinders = new HashMap<>();
        // Each list holds exactly one binder, named after the class it is keyed by.
        // getPresenterBinders never walks up to superclasses, so the key must be the concrete
        // activity or fragment class that callers pass in.
        sPresenterBinders.put(AboutActivity.class, Arrays.asList(new AboutActivity$$PresentersBinder()));
        // The same binder object is returned for every lookup of its key, so every instance of
        // AccountDeletionActivity, and of each other view class here, reaches one shared binder
        // rather than one per screen instance. Each list comes from Arrays.asList with a single
        // argument, so its size is 1 and its only element sits at index 0.
        sPresenterBinders.put(AccountDeletionActivity.class, Arrays.asList(new AccountDeletionActivity$$PresentersBinder()));
        sPresenterBinders.put(AppointmentListActivity.class, Arrays.asList(new AppointmentListActivity$$PresentersBinder()));
        sPresenterBinders.put(AuthActivity.class, Arrays.asList(new AuthActivity$$PresentersBinder()));
        sPresenterBinders.put(BrowserPaymentActivity.class, Arrays.asList(new BrowserPaymentActivity$$PresentersBinder()));
        sPresenterBinders.put(ChangePasswordActivity.class, Arrays.asList(new ChangePasswordActivity$$PresentersBinder()));
        sPresenterBinders.put(ChatActivity.class, Arrays.asList(new ChatActivity$$PresentersBinder()));
        sPresenterBinders.put(ChatImagesActivity.class, Arrays.asList(new ChatImagesActivity$$PresentersBinder()));
        sPresenterBinders.put(ConversationActivity.class, Arrays.asList(new ConversationActivity$$PresentersBinder()));
        sPresenterBinders.put(CreateAppointmentActivity.class, Arrays.asList(new CreateAppointmentActivity$$PresentersBinder()));
        sPresenterBinders.put(CreatePrescriptionActivity.class, Arrays.asList(new CreatePrescriptionActivity$$PresentersBinder()));
        sPresenterBinders.put(CreateProfileActivity.class, Arrays.asList(new CreateProfileActivity$$PresentersBinder()));
        // This is the thirteenth binder entry, so this map passes the default threshold of 12 here
        // and grows from 16 to 32 buckets, the same sizing path the view state map takes.
        sPresenterBinders.put(DoctorFilterActivity.class, Arrays.asList(new DoctorFilterActivity$$PresentersBinder()));
        // EditDoctorAppointmentActivity and EditPatientAppointmentActivity, two lines below, are
        // separate keys. Every put in this block constructs a new binder, so no binder object is
        // stored under two keys, and no two lists in this map are the same object.
        sPresenterBinders.put(EditDoctorAppointmentActivity.class, Arrays.asList(new EditDoctorAppointmentActivity$$PresentersBinder()));
        sPresenterBinders.put(EditDoctorProfileActivity.class, Arrays.asList(new EditDoctorProfileActivity$$PresentersBinder()));
        sPresenterBinders.put(EditPatientAppointmentActivity.class, Arrays.asList(new EditPatientAppointmentActivity$$PresentersBinder()));
        sPresenterBinders.put(EditPatientProfileActivity.class, Arrays.asList(new EditPatientProfileActivity$$PresentersBinder()));
        sPresenterBinders.put(FindActivity.class, Arrays.asList(new FindActivity$$PresentersBinder()));
        sPresenterBinders.put(ForgotPasswordActivity.class, Arrays.asList(new ForgotPasswordActivity$$PresentersBinder()));
        sPresenterBinders.put(ImageViewerActivity.class, Arrays.asList(new ImageViewerActivity$$PresentersBinder()));
        sPresenterBinders.put(InfoActivity.class, Arrays.asList(new InfoActivity$$PresentersBinder()));
        sPresenterBinders.put(MainActivity.class, Arrays.asList(new MainActivity$$PresentersBinder()));
        sPresenterBinders.put(MedLinksActivity.class, Arrays.asList(new MedLinksActivity$$PresentersBinder()));
        sPresenterBinders.put(PatientsActivity.class, Arrays.asList(new PatientsActivity$$PresentersBinder()));
        // Entry 25 passes the threshold of 24, and the table grows from 32 to 64 buckets.
        sPresenterBinders.put(PaymentProviderInfoListActivity.class, Arrays.asList(new PaymentProviderInfoListActivity$$PresentersBinder()));
        sPresenterBinders.put(PdfViewerActivity.class, Arrays.asList(new PdfViewerActivity$$PresentersBinder()));
        sPresenterBinders.put(PharmacyFilterActivity.class, Arrays.asList(new PharmacyFilterActivity$$PresentersBinder()));
        sPresenterBinders.put(PreviewPrescriptionActivity.class, Arrays.asList(new PreviewPrescriptionActivity$$PresentersBinder()));
        sPresenterBinders.put(SmsConfirmActivity.class, Arrays.asList(new SmsConfirmActivity$$PresentersBinder()));
        sPresenterBinders.put(SplashActivity.class, Arrays.asList(new SplashActivity$$PresentersBinder()));
        sPresenterBinders.put(SubmitPrescriptionActivity.class, Arrays.asList(new SubmitPrescriptionActivity$$PresentersBinder()));
        sPresenterBinders.put(TopDoctorFilterActivity.class, Arrays.asList(new TopDoctorFilterActivity$$PresentersBinder()));
        sPresenterBinders.put(UnregisteredActivity.class, Arrays.asList(new UnregisteredActivity$$PresentersBinder()));
        // This is the last of the 34 activity entries, counting AboutActivity at the top of the
        // block. An activity class left out of this list gets null from getPresenterBinders, not
        // an empty list.
        sPresenterBinders.put(WelcomeActivity.class, Arrays.asList(new WelcomeActivity$$PresentersBinder()));
        // Fragments share this map with the activities above. Every key is a distinct class, so
        // the two groups cannot collide.
        sPresenterBinders.put(ActionPickerBottomSheetDialogFragment.class, Arrays.asList(new ActionPickerBottomSheetDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(AppointmentsCategoryFragment.class, Arrays.asList(new AppointmentsCategoryFragment$$PresentersBinder()));
        sPresenterBinders.put(ChatListFragment.class, Arrays.asList(new ChatListFragment$$PresentersBinder()));
        sPresenterBinders.put(ContactUsFragment.class, Arrays.asList(new ContactUsFragment$$PresentersBinder()));
        // FindListFragment and FindMapFragment each have their own key. The map has no notion of
        // which fragments an activity hosts, so looking up FindActivity returns only
        // FindActivity's own binder. Each fragment's binder is reached only by passing that
        // fragment's own class.
        sPresenterBinders.put(FindListFragment.class, Arrays.asList(new FindListFragment$$PresentersBinder()));
        sPresenterBinders.put(FindMapFragment.class, Arrays.asList(new FindMapFragment$$PresentersBinder()));
        sPresenterBinders.put(HomeDoctorFragment.class, Arrays.asList(new HomeDoctorFragment$$PresentersBinder()));
        sPresenterBinders.put(HomePatientFragment.class, Arrays.asList(new HomePatientFragment$$PresentersBinder()));
        sPresenterBinders.put(IncomeCallFragment.class, Arrays.asList(new IncomeCallFragment$$PresentersBinder()));
        sPresenterBinders.put(LoginFragment.class, Arrays.asList(new LoginFragment$$PresentersBinder()));
        sPresenterBinders.put(PaymentsHistoryFragment.class, Arrays.asList(new PaymentsHistoryFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewDoctorProfileFragment.class, Arrays.asList(new PreviewDoctorProfileFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewPatientProfileFragment.class, Arrays.asList(new PreviewPatientProfileFragment$$PresentersBinder()));
        sPresenterBinders.put(PreviewPharmacyProfileFragment.class, Arrays.asList(new PreviewPharmacyProfileFragment$$PresentersBinder()));
        // Entry 49 passes the threshold of 48, so the table grows from 64 to 128 buckets. With 53
        // entries at the end, this map stays well under the new threshold of 96.
        sPresenterBinders.put(RegistrationFragment.class, Arrays.asList(new RegistrationFragment$$PresentersBinder()));
        sPresenterBinders.put(RequestAppointmentBottomSheetDialogFragment.class, Arrays.asList(new RequestAppointmentBottomSheetDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(SettingsFragment.class, Arrays.asList(new SettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(SinglePinMapFragment.class, Arrays.asList(new SinglePinMapFragment$$PresentersBinder()));
        // This is the last of the 19 fragment entries, bringing the map to 53 keys: 34 activities
        // and 19 fragments. No code in this class writes to the map after this block.
        sPresenterBinders.put(VideoConversationFragment.class, Arrays.asList(new VideoConversationFragment$$PresentersBinder()));
    }

    /**
     * Each instance here serves its strategy class for as long as the process runs.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // This map holds only the five strategy classes registered below. Any other class gets
        // null from getStrategy.
        sStrategies = new HashMap<>();
        // The key is always the class of the instance it maps to. So getStrategy(X.class) returns
        // either an X or null, never an object of some other type.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        // Every strategy here is built with its no-argument constructor. This registry therefore
        // offers exactly one instance per strategy class, in whatever default state that
        // constructor leaves it. There is no way through getStrategy to get a second or
        // differently set up instance of the same class.
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        // Five entries stay below the first threshold of 12, so this map keeps its initial table
        // of 16 buckets and never rehashes.
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Returns the view state for one presenter class. The lookup uses HashMap.get on the exact
     * class, so superclasses are never searched. A subclass of a registered presenter gets null,
     * not its parent's view state, and so does any presenter missing from the table. A null
     * presenterClass also gets null, because HashMap allows a null key and none is stored.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // The map stores values as Object and this line casts them, so every value put into
        // sViewStateProviders must be a ViewStateProvider. A wrong value is not caught when the
        // map is filled. It throws ClassCastException only when its presenter class is looked up
        // here.
        ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // Returning null here keeps an unregistered presenter from causing a NullPointerException
        // on the next line. Every caller has to expect null.
        if (viewStateProvider == null) return null;
        // All callers share the same provider object. This method does not say whether each call
        // gets a fresh view state; that depends only on the provider.
        return viewStateProvider.getViewState();
    }

    /**
     * delegated is the activity or fragment class whose presenters are to be bound. The result is
     * null when that exact class has no entry.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        // Every caller gets the same list object, created when the class was initialized.
        // Arrays.asList made it fixed-size, so add or remove throws UnsupportedOperationException.
        // set writes straight through, and every later caller would see the change. An
        // unregistered class, including a subclass of a registered one, gets null, not an empty
        // list.
        return sPresenterBinders.get(delegated);
    }

    /**
     * Strategy objects are shared: there is one per class, built once when this class initializes.
     * Any state a strategy keeps is seen by every user of that strategy. A strategy class not
     * among the five below returns null, so a new strategy type has no instance until it is added
     * to sStrategies. The result is typed as Object, so the caller must cast it.
     */
    public static Object getStrategy(Class<?> strategy) {
        // For a registered class, every call returns the same object, so two results for that
        // class compare equal with ==. A null argument, a subclass of one of the five strategies,
        // and any other class all get null, because HashMap.get matches only an exact key and none
        // of those keys is stored.
        return sStrategies.get(strategy);
    }

}
