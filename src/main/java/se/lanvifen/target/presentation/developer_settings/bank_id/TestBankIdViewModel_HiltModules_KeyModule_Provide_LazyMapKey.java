package se.lanvifen.target.presentation.developer_settings.bank_id;

public final class TestBankIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static TestBankIdViewModel keepFieldType;

  /**
   * Must match TestBankIdViewModel's fully qualified name. A rename or move needs this string
   * updated too.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel";
}
