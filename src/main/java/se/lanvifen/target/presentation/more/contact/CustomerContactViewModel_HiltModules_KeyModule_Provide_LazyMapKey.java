package se.lanvifen.target.presentation.more.contact;

/**
 * A class containing a string to be used as a key in a lazy map of ViewModels.
 */
public final class CustomerContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A string which is the canonical name of CustomerContactViewModel.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.more.contact.CustomerContactViewModel";

  /**
   * Keeps a reference to the {@link CustomerContactViewModel} type.
   */
  static CustomerContactViewModel keepFieldType;
}
