package se.lanvifen.target.presentation.more.overview;

public final class MoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned; it exists only to reference MoreViewModel's type.
   */
  static MoreViewModel keepFieldType;

  /**
   * The class name used as the lazy map key for this binding.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.more.overview.MoreViewModel";
}
