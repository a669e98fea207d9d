package appcheck;

/**
 * Marker for App Check attestation providers (the role of firebase-appcheck's AppCheckProvider;
 * the provider copy in app.integrity declares no getToken of its own).
 */
public interface IntegrityProvider {
}
