/*
 * Relays the patient preview's name and contacts to every attached view. The queue keeps the
 * newest call of each kind, so a view that attaches later is shown the last name and the last
 * contact pair.
 */
package com.garmevex.healthcare.mvp.views;

import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public class PreviewPatientProfileView$$State<Omega$$View extends PreviewPatientProfileView> extends BaseView$$State<Omega$$View> implements PreviewPatientProfileView {
    @Override
    public void showName(String name) {
        ShowNameCommand command = new ShowNameCommand(name);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PreviewPatientProfileView view : mViews) {
            view.showName(name);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showContacts(String phone, String email) {
        ShowContactsCommand command = new ShowContactsCommand(phone, email);
        mViewCommands.beforeApply(command);

        // With no view attached, the command stays recorded for the next view and afterApply is
        // not reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (PreviewPatientProfileView view : mViews) {
            view.showContacts(phone, email);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowNameCommand extends ViewCommand<Omega$$View> {
        public final String name;

        ShowNameCommand(String name1) {
            super("showName", AddToEndSingleStrategy.class);
            this.name = name1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showName(name);
        }
    }

    /**
     * Phone and email travel in one command, so a new call replaces both together. An old phone
     * cannot be kept alongside a new email.
     */
    public class ShowContactsCommand extends ViewCommand<Omega$$View> {
        public final String phone;
        public final String email;

        ShowContactsCommand(String phone1, String email1) {
            super("showContacts", AddToEndSingleStrategy.class);
            this.phone = phone1;
            this.email = email1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showContacts(phone, email);
        }
    }
}
