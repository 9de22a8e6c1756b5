/*
 * Records each message list given to the chat view and passes it to every attached view. Under
 * AddToEndSingleStrategy only the newest list stays queued, so a view that attaches later is shown
 * that list alone.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import java.util.List;

public class ChatView$$State<Omega$$View extends ChatView> extends BaseView$$State<Omega$$View> implements ChatView {
    @Override
    public void showMessages(List<ChatMessage> messages) {
        ShowMessagesCommand command = new ShowMessagesCommand(messages);
        mViewCommands.beforeApply(command);

        // With no view attached, the recorded command waits for one and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ChatView view : mViews) {
            view.showMessages(messages);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMessagesCommand extends ViewCommand<Omega$$View> {
        public final List<ChatMessage> messages;

        ShowMessagesCommand(List<ChatMessage> messages1) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.messages = messages1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showMessages(messages);
        }
    }
}
