/*
 * Keeps the doctor profile's latest schedules, affiliations and prices, and passes each call on to
 * every attached view. Each call wraps its arguments in a command and records it in the shared
 * command queue. It then sends the call to the views and lets the queue finish with the command.
 * All three commands use AddToEndSingleStrategy, so the queue holds only the newest command of
 * each kind, and a view that attaches later gets that one replayed.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Affiliation;
import com.garmevex.healthcare.mvp.models.Price;
import com.garmevex.healthcare.mvp.models.Schedule;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

/**
 * Subclasses add their own commands on top of these three. The type bound lets each command call
 * the view's methods directly.
 */
public class BaseDoctorProfileView$$State<Omega$$View extends BaseDoctorProfileView> extends BaseView$$State<Omega$$View> implements BaseDoctorProfileView {
    @Override
    public void showSchedules(List<Schedule> schedules) {
        ShowSchedulesCommand command = new ShowSchedulesCommand(schedules);
        // Recording comes first, so the list is kept even when no view is attached to receive it
        // now.
        mViewCommands.beforeApply(command);

        // With no view attached, the method stops before afterApply, and the recorded command
        // waits in the queue for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseDoctorProfileView view : mViews) {
            view.showSchedules(schedules);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAffiliations(List<Affiliation> affiliations) {
        ShowAffiliationsCommand command = new ShowAffiliationsCommand(affiliations);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseDoctorProfileView view : mViews) {
            view.showAffiliations(affiliations);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showPrices(List<Price> prices) {
        ShowPricesCommand command = new ShowPricesCommand(prices);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (BaseDoctorProfileView view : mViews) {
            view.showPrices(prices);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSchedulesCommand extends ViewCommand<Omega$$View> {
        public final List<Schedule> schedules;

        ShowSchedulesCommand(List<Schedule> schedules1) {
            // The string names the command in the queue, and the strategy class decides how it
            // replaces earlier commands.
            super("showSchedules", AddToEndSingleStrategy.class);
            this.schedules = schedules1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showSchedules(schedules);
        }
    }

    public class ShowAffiliationsCommand extends ViewCommand<Omega$$View> {
        public final List<Affiliation> affiliations;

        ShowAffiliationsCommand(List<Affiliation> affiliations1) {
            super("showAffiliations", AddToEndSingleStrategy.class);
            this.affiliations = affiliations1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showAffiliations(affiliations);
        }
    }

    public class ShowPricesCommand extends ViewCommand<Omega$$View> {
        public final List<Price> prices;

        ShowPricesCommand(List<Price> prices1) {
            super("showPrices", AddToEndSingleStrategy.class);
            this.prices = prices1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showPrices(prices);
        }
    }
}
