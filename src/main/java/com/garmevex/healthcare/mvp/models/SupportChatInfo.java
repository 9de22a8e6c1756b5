package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The support chat's channel that the user's support conversation is restored from.
 */
public class SupportChatInfo implements Serializable {

    @Expose
    @SerializedName("channelId")
    private String mChannelId;

    public SupportChatInfo(String channelId) {
        mChannelId = channelId;
    }

    public String getChannelId() {
        return mChannelId;
    }
}
