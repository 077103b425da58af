package app.identity;

public final class AppSetIdFeatures {
  public static final c5.d_2 APP_SET_ID_FEATURE;
  public static final c5.d_2[] FEATURES;

  static {
    c5.d_2 feature = new c5.d_2(1L, "app_set_id");
    APP_SET_ID_FEATURE = feature;
    // FEATURES holds this same instance, so both names refer to one object.
    FEATURES = new c5.d_2[]{feature};
  }
}
