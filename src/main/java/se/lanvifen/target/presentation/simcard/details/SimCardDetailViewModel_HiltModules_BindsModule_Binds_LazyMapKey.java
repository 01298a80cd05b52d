package se.lanvifen.target.presentation.simcard.details;

/**
 * Holds the class name used as the lazy map key for {@link SimCardDetailViewModel}.
 */
public final class SimCardDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SimCardDetailViewModel's fully qualified name. Update it if the class is renamed or
   * moved.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel";

  static SimCardDetailViewModel keepFieldType;
}
