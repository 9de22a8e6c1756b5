/*
 * Lists the reasons a user can give when reporting an ad, each pairing display text with a request
 * parameter value and a consent type.
 */
package com.melbemex.androidadslibrary.ads;

public enum ReportSubTypes {

    OVERLAPPINGAD("Ad is covering the content of the website.","overlappingAd",ConsentType.REPORT),
    INAPPROPRIATEAD("Ad was inappropriate","inappropriateAd",ConsentType.REPORT),
    /**
     * Its parameter value is empty.
     */
    NOTINTERESTED("Not interested in this Ad","",ConsentType.REPORT);

    private final String paramValue;
    private final String displayValue;
    private final ConsentType consentType;

    /**
     * The argument order is display text, then parameter value, which differs from the order of
     * the field declarations.
     */
    ReportSubTypes(String displayValue, String paramValue, ConsentType type) {
        this.displayValue = displayValue;
        this.paramValue = paramValue;
        this.consentType = type;
    }
    public String getConsentDisplayValue() {
        return displayValue;
    }

    public String getConsentParamValue() {
        return paramValue;
    }
}
