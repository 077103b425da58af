/*
 * Builds a single Feature named CLIENT_TELEMETRY at version 1, exposed both alone and as a
 * one-element array.
 */
package app.remote;

public final class TelemetryFeatures {
  public static final com.google.android.gms.common.Feature TELEMETRY_FEATURE;
  public static final com.google.android.gms.common.Feature[] FEATURES;

  static {
    com.google.android.gms.common.Feature feature = new com.google.android.gms.common.Feature("CLIENT_TELEMETRY", 1L);
    TELEMETRY_FEATURE = feature;
    FEATURES = new com.google.android.gms.common.Feature[]{feature};
  }
}
