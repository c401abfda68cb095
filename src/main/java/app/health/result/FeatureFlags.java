package app.health.result;

/**
 * The health library's features that HealthCore checks once it has loaded the library.
 */
public enum FeatureFlags {
  PRIMARY,
  SECONDARY,
  TERTIARY
}
