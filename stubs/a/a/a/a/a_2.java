/*
 * Stand-in for the ad service's internals, which can't be had here: the report of an ad that a user blocked.
 */
package a.a.a.a;

public class a_2 {

    private String advertiserCampID;
    private String publisherACSID;
    private String blockLevel;
    private String platformUid;

    public String getAdvertiserCampID() {
        return advertiserCampID;
    }

    public void setAdvertiserCampID(String advertiserCampID) {
        this.advertiserCampID = advertiserCampID;
    }

    public String getPublisherACSID() {
        return publisherACSID;
    }

    public void setPublisherACSID(String publisherACSID) {
        this.publisherACSID = publisherACSID;
    }

    public String getBlockLevel() {
        return blockLevel;
    }

    public void setBlockLevel(String blockLevel) {
        this.blockLevel = blockLevel;
    }

    public String getPlatformUid() {
        return platformUid;
    }

    public void setPlatformUid(String platformUid) {
        this.platformUid = platformUid;
    }
}
