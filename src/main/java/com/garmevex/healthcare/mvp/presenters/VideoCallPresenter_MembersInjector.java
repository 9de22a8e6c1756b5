/*
 * Fills the two ChatManager fields of a VideoCallPresenter from two separate providers of the same
 * type. The first value goes through the conversation presenter's helper. The second goes into the
 * field this presenter declares itself, and it is set after the first.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.chat.ChatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCallPresenter_MembersInjector
    implements MembersInjector<VideoCallPresenter> {
  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<ChatManager> mVideoChatManagerProvider;

  public VideoCallPresenter_MembersInjector(
      Provider<ChatManager> mChatManagerProvider,
      Provider<ChatManager> mVideoChatManagerProvider) {
    this.mChatManagerProvider = mChatManagerProvider;
    this.mVideoChatManagerProvider = mVideoChatManagerProvider;
  }

  /**
   * Both parameters have the type ChatManager, so swapping them still compiles but wires each
   * manager into the other's field.
   */
  public static MembersInjector<VideoCallPresenter> create(
      Provider<ChatManager> mChatManagerProvider,
      Provider<ChatManager> mVideoChatManagerProvider) {
    return new VideoCallPresenter_MembersInjector(mChatManagerProvider, mVideoChatManagerProvider);
  }

  @Override
  public void injectMembers(VideoCallPresenter instance) {
    BaseConversationPresenter_MembersInjector.injectMChatManager(
        instance, mChatManagerProvider.get());
    injectMChatManager(instance, mVideoChatManagerProvider.get());
  }

  public static void injectMChatManager(
      VideoCallPresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }
}
