package se.lanvifen.target.presentation.developer_settings.bank_id;

public final class TestBankIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model type referenced next to its lookup key.
  static TestBankIdViewModel keepFieldType;

  /**
   * Holds TestBankIdViewModel's fully qualified name. Keep the two in step if the class is renamed
   * or moved.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdViewModel";
}
