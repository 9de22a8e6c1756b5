package com.melbemex.androidadslibrary.ads;

/**
 * Why a user is not interested in an ad; the param value is the block level a report carries.
 */
public enum NotInteresedSubTypes {

    NOTINTERESTEDINCAMPAIGN("Not interested in this campaign", "campaign"),
    NOTINTERESTEDINBRAND("Not interested in this brand", "brand"),
    NOTINTERESTEDINBRANDTYPE("Not interested in this type of brand", "brandType"),
    NOTINTERESTEDINCLIENTTYPE("Not interested in this type of client", "clientType");

    private final String displayValue;
    private final String paramValue;

    NotInteresedSubTypes(String displayValue, String paramValue) {
        this.displayValue = displayValue;
        this.paramValue = paramValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getParamValue() {
        return paramValue;
    }
}
