package se.lanvifen.target.presentation.more.numbers;

/**
 * A proxy to access the {@link String} map key from generated code.
 */
public final class NumbersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here; its declared type keeps NumbersViewModel referenced.
   */
  static NumbersViewModel keepFieldType;

  /**
   * Equals NumbersViewModel's fully qualified name; change it if the class moves or is renamed.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.more.numbers.NumbersViewModel";
}
