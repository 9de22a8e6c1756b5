/*
 * Supplies an IncomeVideoCallPresenter with a chat manager, a ringtone player and an Android
 * Vibrator through Dagger's MembersInjector. The constructor and create only capture the three
 * Providers. injectMembers resolves each Provider once and writes the value straight into the
 * presenter's own field, because none of these fields is inherited. The three static methods set
 * one field each from a value the caller passes.
 */
package com.garmevex.healthcare.mvp.presenters;

import android.os.Vibrator;

import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.video.RingtonePlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider for each of the chat manager, the ringtone player and the Android Vibrator
 * service.
 */
public final class IncomeVideoCallPresenter_MembersInjector implements MembersInjector<IncomeVideoCallPresenter> {
  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<RingtonePlayer> mRingtonePlayerProvider;

  private final Provider<Vibrator> mVibratorProvider;

  public IncomeVideoCallPresenter_MembersInjector(Provider<ChatManager> mChatManagerProvider, Provider<RingtonePlayer> mRingtonePlayerProvider, Provider<Vibrator> mVibratorProvider) {  
    this.mChatManagerProvider = mChatManagerProvider;
    this.mRingtonePlayerProvider = mRingtonePlayerProvider;
    this.mVibratorProvider = mVibratorProvider;
  }

  public static MembersInjector<IncomeVideoCallPresenter> create(Provider<ChatManager> mChatManagerProvider, Provider<RingtonePlayer> mRingtonePlayerProvider, Provider<Vibrator> mVibratorProvider) {  
      return new IncomeVideoCallPresenter_MembersInjector(mChatManagerProvider, mRingtonePlayerProvider, mVibratorProvider);
  }

  @Override
  public void injectMembers(IncomeVideoCallPresenter instance) {  
    // All three assignments are independent, so their order only affects which Provider is called
    // first.
    instance.mChatManager = mChatManagerProvider.get();
    instance.mRingtonePlayer = mRingtonePlayerProvider.get();
    instance.mVibrator = mVibratorProvider.get();
  }

  public static void injectMChatManager(IncomeVideoCallPresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMRingtonePlayer(IncomeVideoCallPresenter instance, RingtonePlayer mRingtonePlayer) {
    instance.mRingtonePlayer = mRingtonePlayer;
  }

  /**
   * Stores the given Vibrator directly; no Provider lookup happens here.
   */
  public static void injectMVibrator(IncomeVideoCallPresenter instance, Vibrator mVibrator) {
    instance.mVibrator = mVibrator;
  }
}
