/*
 * Buffers calls meant for the doctor profile preview screen so they also reach views that attach
 * later. Each interface method wraps its arguments in a ViewCommand subclass and passes it to
 * mViewCommands.beforeApply. If views are attached, it forwards the call straight to each view in
 * mViews and then calls afterApply. Under AddToEndSingleStrategy the queue keeps only the newest
 * command of a kind, so a view that attaches later is replayed the latest name, lists, map
 * position and dialog state through each command's apply. Under OneExecutionStateStrategy a
 * command stays queued only until it has been delivered once.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.garmevex.healthcare.ui.dialogs.AppointmentOptionsDialog;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class PreviewDoctorProfileView$$State<Omega$$View extends com.garmevex.healthcare.mvp.views.PreviewDoctorProfileView> extends com.garmevex.healthcare.mvp.views.BaseDoctorProfileView$$State<Omega$$View> implements com.garmevex.healthcare.mvp.views.PreviewDoctorProfileView {

    /**
     * Holds the doctor name for delivery or replay. Under AddToEndSingleStrategy a second showName
     * call replaces the queued first one, so a reattached view gets only the newest name.
     */
    public class ShowNameCommand extends ViewCommand<Omega$$View> {

        /**
         * Captured at call time and passed unchanged to every view that apply later reaches,
         * including views attached after the original call.
         */
        public final String name;

        ShowNameCommand(String name) {
            // The tag string matches the view method name. The strategy class given here, not the
            // tag, decides whether the command stays in the queue after delivery.
            super("showName", AddToEndSingleStrategy.class);
            this.name = name;
        }

        /**
         * Runs when the queue replays this command to a view. Live delivery in showName below
         * calls the view directly and does not go through apply.
         */
        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showName(name);
        }
    }

    public class ShowDegreeCommand extends ViewCommand<Omega$$View> {

        public final String degree;

        ShowDegreeCommand(String degree) {
            super("showDegree", AddToEndSingleStrategy.class);
            this.degree = degree;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showDegree(degree);
        }
    }

    public class ShowRatingCommand extends ViewCommand<Omega$$View> {

        /**
         * A plain float copy, so replay shows exactly the value given at call time.
         */
        public final float rating;

        ShowRatingCommand(float rating) {
            super("showRating", AddToEndSingleStrategy.class);
            this.rating = rating;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showRating(rating);
        }
    }

    public class ShowSchedulesCommand extends ViewCommand<Omega$$View> {

        /**
         * Stores the list reference without copying it. If the caller changes that list after the
         * call, a later replay shows the changed contents.
         */
        public final List<Schedule> schedules;

        ShowSchedulesCommand(List<Schedule> schedules) {
            super("showSchedules", AddToEndSingleStrategy.class);
            this.schedules = schedules;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showSchedules(schedules);
        }
    }

    public class ShowAffiliationsCommand extends ViewCommand<Omega$$View> {

        public final List<Affiliation> affiliations;

        ShowAffiliationsCommand(List<Affiliation> affiliations) {
            super("showAffiliations", AddToEndSingleStrategy.class);
            this.affiliations = affiliations;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showAffiliations(affiliations);
        }
    }

    public class ShowPricesCommand extends ViewCommand<Omega$$View> {

        public final List<Price> prices;

        ShowPricesCommand(List<Price> prices) {
            super("showPrices", AddToEndSingleStrategy.class);
            this.prices = prices;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showPrices(prices);
        }
    }

    /**
     * Takes no arguments. Under OneExecutionStateStrategy the opening of the edit screen is not
     * repeated when a view reattaches after it was delivered.
     */
    public class ShowEditScreenCommand extends ViewCommand<Omega$$View> {

        ShowEditScreenCommand() {
            super("showEditScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showEditScreen();
        }
    }

    public class ShowCallScreenCommand extends ViewCommand<Omega$$View> {

        /**
         * Kept until a view receives the command once. If no view is attached at call time, the
         * first view to attach gets it.
         */
        public final String phoneNumber;

        ShowCallScreenCommand(String phoneNumber) {
            super("showCallScreen", OneExecutionStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showCallScreen(phoneNumber);
        }
    }

    /**
     * Bundles both chat arguments so replay calls showChatScreen with the same pair given to the
     * original call.
     */
    public class ShowChatScreenCommand extends ViewCommand<Omega$$View> {

        public final int chatUserId;

        public final ChatDialog chatDialog;

        ShowChatScreenCommand(int chatUserId, ChatDialog chatDialog) {
            super("showChatScreen", OneExecutionStateStrategy.class);
            this.chatUserId = chatUserId;
            this.chatDialog = chatDialog;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showChatScreen(chatUserId, chatDialog);
        }
    }

    public class ShowOnMapCommand extends ViewCommand<Omega$$View> {

        public final double latitude;

        public final double longitude;

        /**
         * An int passed through unchanged. Only the receiving view interprets it.
         */
        public final int markerResource;

        ShowOnMapCommand(double latitude, double longitude, int markerResource) {
            // AddToEndSingleStrategy keeps only the last map position. For example, showOnMap(1.0,
            // 2.0, r) followed by showOnMap(3.0, 4.0, r) replays only the second position to a new
            // view.
            super("showOnMap", AddToEndSingleStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.markerResource = markerResource;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showOnMap(latitude, longitude, markerResource);
        }
    }

    public class ShowAppointmentOptionsDialogCommand extends ViewCommand<Omega$$View> {

        /**
         * The listener object stays referenced by the queue for as long as this command is queued,
         * and it is handed to every view that receives a replay.
         */
        public final AppointmentOptionsDialog.OnClickListener onClickListener;

        ShowAppointmentOptionsDialogCommand(AppointmentOptionsDialog.OnClickListener onClickListener) {
            // The dialog is queued with AddToEndSingleStrategy rather than run once, so a view
            // recreated while the dialog is meant to be open shows it again.
            super("showAppointmentOptionsDialog", AddToEndSingleStrategy.class);
            this.onClickListener = onClickListener;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showAppointmentOptionsDialog(onClickListener);
        }
    }

    public class RequestAppointmentCommand extends ViewCommand<Omega$$View> {

        public final String doctorId;

        RequestAppointmentCommand(String doctorId) {
            // OneExecutionStateStrategy means the appointment request is delivered to views once
            // and is not repeated on a later attach.
            super("requestAppointment", OneExecutionStateStrategy.class);
            this.doctorId = doctorId;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.requestAppointment(doctorId);
        }
    }

    public class HideAppointmentOptionsDialogCommand extends ViewCommand<Omega$$View> {

        HideAppointmentOptionsDialogCommand() {
            // The hide command is a separate kind from the show command, so both can sit in the
            // queue at once. Replay runs them in queue order, and a show followed by a hide leaves
            // the dialog closed on the reattached view.
            super("hideAppointmentOptionsDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.hideAppointmentOptionsDialog();
        }
    }

    public class ShowEditAppointmentScreenCommand extends ViewCommand<Omega$$View> {

        /**
         * The visit type is carried to showEditAppointmentScreen unchanged.
         */
        public final Appointment.VisitType visitType;

        ShowEditAppointmentScreenCommand(Appointment.VisitType visitType) {
            super("showEditAppointmentScreen", OneExecutionStateStrategy.class);
            this.visitType = visitType;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showEditAppointmentScreen(visitType);
        }
    }

    public class ShowNotAuthorisedDialogCommand extends ViewCommand<Omega$$View> {

        /**
         * Both texts are stored as given, and the receiving view resolves them.
         */
        public final Text title;

        public final Text message;

        ShowNotAuthorisedDialogCommand(Text title, Text message) {
            super("showNotAuthorisedDialog", OneExecutionStateStrategy.class);
            this.title = title;
            this.message = message;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showNotAuthorisedDialog(title, message);
        }
    }

    public class ShowAuthScreenCommand extends ViewCommand<Omega$$View> {

        ShowAuthScreenCommand() {
            super("showAuthScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showAuthScreen();
        }
    }

    public class ShowEditPatientAppointmentScreenCommand extends ViewCommand<Omega$$View> {

        /**
         * Holds the Appointment reference itself, not a copy.
         */
        public final Appointment appointment;

        ShowEditPatientAppointmentScreenCommand(Appointment appointment) {
            super("showEditPatientAppointmentScreen", OneExecutionStateStrategy.class);
            this.appointment = appointment;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.showEditPatientAppointmentScreen(appointment);
        }
    }

    public class SetCallingAvailabilityCommand extends ViewCommand<Omega$$View> {

        /**
         * Unlike the show* data commands, these availability flags use OneExecutionStateStrategy.
         * Once delivered, the value is not replayed to a view that attaches afterwards.
         */
        public final boolean visible;

        SetCallingAvailabilityCommand(boolean visible) {
            super("setCallingAvailability", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setCallingAvailability(visible);
        }
    }

    public class SetChattingAvailabilityCommand extends ViewCommand<Omega$$View> {

        public final boolean visible;

        SetChattingAvailabilityCommand(boolean visible) {
            super("setChattingAvailability", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setChattingAvailability(visible);
        }
    }

    public class SetAddingToFavoriteAvailabilityCommand extends ViewCommand<Omega$$View> {

        public final boolean visible;

        SetAddingToFavoriteAvailabilityCommand(boolean visible) {
            super("setAddingToFavoriteAvailability", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setAddingToFavoriteAvailability(visible);
        }
    }

    public class SetFavoriteCommand extends ViewCommand<Omega$$View> {

        /**
         * The flag sets the filled state of the favourite control. Like the other set* flags here,
         * it is delivered once and then dropped from the queue.
         */
        public final boolean filled;

        SetFavoriteCommand(boolean filled) {
            super("setFavorite", OneExecutionStateStrategy.class);
            this.filled = filled;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setFavorite(filled);
        }
    }

    public class SetAppointmentRequestableCommand extends ViewCommand<Omega$$View> {

        public final boolean visible;

        SetAppointmentRequestableCommand(boolean visible) {
            super("setAppointmentRequestable", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setAppointmentRequestable(visible);
        }
    }

    public class SetEditAbilityCommand extends ViewCommand<Omega$$View> {

        public final boolean visible;

        SetEditAbilityCommand(boolean visible) {
            super("setEditAbility", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setEditAbility(visible);
        }
    }

    public class SetRateAbilityCommand extends ViewCommand<Omega$$View> {

        public final boolean visible;

        SetRateAbilityCommand(boolean visible) {
            super("setRateAbility", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(Omega$$View mviewstateView) {
            mviewstateView.setRateAbility(visible);
        }
    }


    /**
     * Every method below follows the same steps; showName shows them in detail.
     */
    @Override
    public void showName(String name) {
        ShowNameCommand showNameCommand = new ShowNameCommand(name);
        // Queued before the attachment check, so a call made while no view is attached is still
        // kept for the next view to attach.
        mViewCommands.beforeApply(showNameCommand);
        // Skips direct delivery when mViews is null or empty. The command then stays in the queue,
        // and afterApply is not called.
        if (mViews != null && !mViews.isEmpty()) {
            // Calls each attached view directly. With two attached views, both receive
            // showName(name) in mViews iteration order.
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showName(name);
            }
            // Runs only after live delivery. For OneExecutionStateStrategy commands this removes
            // them from the queue, so they are not replayed.
            mViewCommands.afterApply(showNameCommand);
        }
    }

    @Override
    public void showDegree(String degree) {
        ShowDegreeCommand showDegreeCommand = new ShowDegreeCommand(degree);
        mViewCommands.beforeApply(showDegreeCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showDegree(degree);
            }
            mViewCommands.afterApply(showDegreeCommand);
        }
    }

    @Override
    public void showRating(float rating) {
        ShowRatingCommand showRatingCommand = new ShowRatingCommand(rating);
        mViewCommands.beforeApply(showRatingCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showRating(rating);
            }
            mViewCommands.afterApply(showRatingCommand);
        }
    }

    @Override
    public void showSchedules(List<Schedule> schedules) {
        // The same list reference goes to the command and to each live view.
        ShowSchedulesCommand showSchedulesCommand = new ShowSchedulesCommand(schedules);
        mViewCommands.beforeApply(showSchedulesCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showSchedules(schedules);
            }
            mViewCommands.afterApply(showSchedulesCommand);
        }
    }

    @Override
    public void showAffiliations(List<Affiliation> affiliations) {
        ShowAffiliationsCommand showAffiliationsCommand = new ShowAffiliationsCommand(affiliations);
        mViewCommands.beforeApply(showAffiliationsCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showAffiliations(affiliations);
            }
            mViewCommands.afterApply(showAffiliationsCommand);
        }
    }

    @Override
    public void showPrices(List<Price> prices) {
        ShowPricesCommand showPricesCommand = new ShowPricesCommand(prices);
        mViewCommands.beforeApply(showPricesCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showPrices(prices);
            }
            mViewCommands.afterApply(showPricesCommand);
        }
    }

    @Override
    public void showEditScreen() {
        ShowEditScreenCommand showEditScreenCommand = new ShowEditScreenCommand();
        mViewCommands.beforeApply(showEditScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showEditScreen();
            }
            mViewCommands.afterApply(showEditScreenCommand);
        }
    }

    @Override
    public void showCallScreen(String phoneNumber) {
        // If the view is detached now, the call screen opens with this number on the next attach,
        // then the command is removed.
        ShowCallScreenCommand showCallScreenCommand = new ShowCallScreenCommand(phoneNumber);
        mViewCommands.beforeApply(showCallScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showCallScreen(phoneNumber);
            }
            mViewCommands.afterApply(showCallScreenCommand);
        }
    }

    @Override
    public void showChatScreen(int chatUserId, ChatDialog chatDialog) {
        // The command records the chat target before any view gets it, so a detached screen still
        // opens the chat once when a view returns.
        ShowChatScreenCommand showChatScreenCommand = new ShowChatScreenCommand(chatUserId, chatDialog);
        mViewCommands.beforeApply(showChatScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showChatScreen(chatUserId, chatDialog);
            }
            mViewCommands.afterApply(showChatScreenCommand);
        }
    }

    @Override
    public void showOnMap(double latitude, double longitude, int markerResource) {
        // Queued even when views are attached, so a view created later still gets this map
        // position on replay.
        ShowOnMapCommand showOnMapCommand = new ShowOnMapCommand(latitude, longitude, markerResource);
        mViewCommands.beforeApply(showOnMapCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showOnMap(latitude, longitude, markerResource);
            }
            mViewCommands.afterApply(showOnMapCommand);
        }
    }

    @Override
    public void showAppointmentOptionsDialog(AppointmentOptionsDialog.OnClickListener onClickListener) {
        // The listener passed here is retained by the queue after the call returns.
        ShowAppointmentOptionsDialogCommand showAppointmentOptionsDialogCommand = new ShowAppointmentOptionsDialogCommand(onClickListener);
        mViewCommands.beforeApply(showAppointmentOptionsDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showAppointmentOptionsDialog(onClickListener);
            }
            mViewCommands.afterApply(showAppointmentOptionsDialogCommand);
        }
    }

    @Override
    public void requestAppointment(String doctorId) {
        // Delivered immediately to attached views, or kept pending until the first attach if none
        // are attached.
        RequestAppointmentCommand requestAppointmentCommand = new RequestAppointmentCommand(doctorId);
        mViewCommands.beforeApply(requestAppointmentCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.requestAppointment(doctorId);
            }
            mViewCommands.afterApply(requestAppointmentCommand);
        }
    }

    @Override
    public void hideAppointmentOptionsDialog() {
        // Queued after any earlier show command, so on replay the dialog is opened and then
        // closed.
        HideAppointmentOptionsDialogCommand hideAppointmentOptionsDialogCommand = new HideAppointmentOptionsDialogCommand();
        mViewCommands.beforeApply(hideAppointmentOptionsDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.hideAppointmentOptionsDialog();
            }
            mViewCommands.afterApply(hideAppointmentOptionsDialogCommand);
        }

    }

    @Override
    public void showEditAppointmentScreen(Appointment.VisitType visitType) {
        // Follows the same flow, with OneExecutionStateStrategy set in the command constructor.
        ShowEditAppointmentScreenCommand showEditAppointmentScreenCommand = new ShowEditAppointmentScreenCommand(visitType);
        mViewCommands.beforeApply(showEditAppointmentScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showEditAppointmentScreen(visitType);
            }
            mViewCommands.afterApply(showEditAppointmentScreenCommand);
        }
    }

    @Override
    public void showNotAuthorisedDialog(Text title, Text message) {
        // If no view is attached, the dialog appears once on the next attach.
        ShowNotAuthorisedDialogCommand showNotAuthorisedDialogCommand = new ShowNotAuthorisedDialogCommand(title, message);
        mViewCommands.beforeApply(showNotAuthorisedDialogCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showNotAuthorisedDialog(title, message);
            }
            mViewCommands.afterApply(showNotAuthorisedDialogCommand);
        }

    }

    @Override
    public void showAuthScreen() {
        // Has no arguments. The command only marks that the authorisation screen must be opened
        // once.
        ShowAuthScreenCommand showAuthScreenCommand = new ShowAuthScreenCommand();
        mViewCommands.beforeApply(showAuthScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showAuthScreen();
            }
            mViewCommands.afterApply(showAuthScreenCommand);
        }

    }

    @Override
    public void showEditPatientAppointmentScreen(Appointment appointment) {
        // The appointment reference is passed to the command and to each live view.
        ShowEditPatientAppointmentScreenCommand showEditPatientAppointmentScreenCommand = new ShowEditPatientAppointmentScreenCommand(appointment);
        mViewCommands.beforeApply(showEditPatientAppointmentScreenCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.showEditPatientAppointmentScreen(appointment);
            }
            mViewCommands.afterApply(showEditPatientAppointmentScreenCommand);
        }

    }

    @Override
    public void setCallingAvailability(boolean visible) {
        // A view that attaches after this was delivered does not get the calling flag from this
        // queue.
        SetCallingAvailabilityCommand setCallingAvailabilityCommand = new SetCallingAvailabilityCommand(visible);
        mViewCommands.beforeApply(setCallingAvailabilityCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setCallingAvailability(visible);
            }
            mViewCommands.afterApply(setCallingAvailabilityCommand);
        }
    }

    @Override
    public void setChattingAvailability(boolean visible) {
        SetChattingAvailabilityCommand setChattingAvailabilityCommand = new SetChattingAvailabilityCommand(visible);
        mViewCommands.beforeApply(setChattingAvailabilityCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setChattingAvailability(visible);
            }
            mViewCommands.afterApply(setChattingAvailabilityCommand);
        }
    }

    @Override
    public void setAddingToFavoriteAvailability(boolean visible) {
        SetAddingToFavoriteAvailabilityCommand setAddingToFavoriteAvailabilityCommand = new SetAddingToFavoriteAvailabilityCommand(visible);
        mViewCommands.beforeApply(setAddingToFavoriteAvailabilityCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setAddingToFavoriteAvailability(visible);
            }
            mViewCommands.afterApply(setAddingToFavoriteAvailabilityCommand);
        }
    }

    @Override
    public void setFavorite(boolean filled) {
        // Both live delivery and a pending replay pass the same filled value.
        SetFavoriteCommand setFavoriteCommand = new SetFavoriteCommand(filled);
        mViewCommands.beforeApply(setFavoriteCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setFavorite(filled);
            }
            mViewCommands.afterApply(setFavoriteCommand);
        }
    }

    @Override
    public void setAppointmentRequestable(boolean visible) {
        // Delivered once; a later attach does not restore it.
        SetAppointmentRequestableCommand setAppointmentRequestableCommand = new SetAppointmentRequestableCommand(visible);
        mViewCommands.beforeApply(setAppointmentRequestableCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setAppointmentRequestable(visible);
            }
            mViewCommands.afterApply(setAppointmentRequestableCommand);
        }
    }

    @Override
    public void setEditAbility(boolean visible) {
        SetEditAbilityCommand setEditAbilityCommand = new SetEditAbilityCommand(visible);
        mViewCommands.beforeApply(setEditAbilityCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setEditAbility(visible);
            }
            mViewCommands.afterApply(setEditAbilityCommand);
        }
    }

    @Override
    public void setRateAbility(boolean visible) {
        // The last method follows the same pattern. The rate-ability flag is removed from the
        // queue after live delivery.
        SetRateAbilityCommand setRateAbilityCommand = new SetRateAbilityCommand(visible);
        mViewCommands.beforeApply(setRateAbilityCommand);
        if (mViews != null && !mViews.isEmpty()) {
            for (PreviewDoctorProfileView mviewstateView : mViews) {
                mviewstateView.setRateAbility(visible);
            }
            mViewCommands.afterApply(setRateAbilityCommand);
        }
    }
}
