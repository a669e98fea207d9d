package app.consent;

/**
 * What the IAB TCF consent string stored by the consent form allows: nothing decided yet, no
 * consent needed (GDPR does not apply), personalised ads, non-personalised ads only, or no ads.
 */
public enum ConsentStatus {
    ADS_IAB_NOT_SET,
    ADS_IAB_NOT_REQUIRED,
    ADS_IAB_PERSONALIZED,
    ADS_IAB_NON_PERSONALIZED,
    ADS_IAB_DECLINED
}
