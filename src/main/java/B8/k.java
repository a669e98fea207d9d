package B8;

/** kotlin-reflect's ErrorTypeKind under its shrunk name (the kinds the app names). */
public enum k {
    CANNOT_COMPUTE_ERASED_BOUND
}
