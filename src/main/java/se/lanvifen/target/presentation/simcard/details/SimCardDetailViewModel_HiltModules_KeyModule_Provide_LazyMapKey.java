package se.lanvifen.target.presentation.simcard.details;

/**
 * Holds the class name used as the lazy map key for {@link SimCardDetailViewModel}.
 */
public final class SimCardDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.details.SimCardDetailViewModel";

  static SimCardDetailViewModel keepFieldType;
}
