/*
 * Supplies the MVP library with the chat screen's presenter field. The one descriptor creates the
 * presenter through the activity's own providePresenter, so the intent extras reach it. It then
 * stores the instance in mPresenter.
 */
package com.garmevex.healthcare.ui.activities;

import com.garmevex.healthcare.mvp.presenters.ChatPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the single presenter field, mPresenter, with the MVP library.
 */
public class ChatActivity$$PresentersBinder extends PresenterBinder<ChatActivity> {
    @Override
    public List<PresenterField<ChatActivity>> getPresenterFields() {
        List<PresenterField<ChatActivity>> list =
                new ArrayList<PresenterField<ChatActivity>>(1);

        list.add(new mPresenterBinder());

        return list;
    }

    public class mPresenterBinder extends PresenterField<ChatActivity> {
        public mPresenterBinder() {
            // The name and class must match the activity's field; the type is LOCAL and no tag is
            // given.
            super("mPresenter", PresenterType.LOCAL, null, ChatPresenter.class);
        }

        @Override
        public void bind(ChatActivity target, MvpPresenter presenter) {
            // The cast matches the presenter class declared in the constructor above.
            target.mPresenter = (ChatPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChatActivity delegated) {
            // Uses the activity's @ProvidePresenter method instead of a no-argument constructor,
            // because ChatPresenter needs the recipient id and the dialog.
            return delegated.providePresenter();
        }
    }
}
