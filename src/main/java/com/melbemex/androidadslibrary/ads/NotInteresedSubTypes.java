package com.melbemex.androidadslibrary.ads;

/**
 * Why a user is not interested in an ad; the param value is the block level a report carries.
 */
public enum NotInteresedSubTypes {

    NOTINTERESTEDINCAMPAIGN("campaign"),
    NOTINTERESTEDINBRAND("brand"),
    NOTINTERESTEDINBRANDTYPE("brandType"),
    NOTINTERESTEDINCLIENTTYPE("clientType");

    private final String paramValue;

    NotInteresedSubTypes(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getParamValue() {
        return paramValue;
    }
}
