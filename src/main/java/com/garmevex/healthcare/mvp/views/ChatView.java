package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.ChatMessage;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface ChatView extends BaseView {

    /**
     * The dialog's messages so far, oldest first; only the latest list is kept.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMessages(List<ChatMessage> messages);
}
