package app.remote;

public final class TelemetryFeatures {
  public static final c5.d_2 TELEMETRY_FEATURE;
  public static final c5.d_2[] FEATURES;

  static {
    c5.d_2 feature = new c5.d_2(1L, "CLIENT_TELEMETRY");
    TELEMETRY_FEATURE = feature;
    // FEATURES holds this same instance, so both names refer to one object.
    FEATURES = new c5.d_2[]{feature};
  }
}
