package g4;

/** measurement's consent purposes (zzjk.zza) under an invented name, in declaration order. */
public enum Purpose {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
