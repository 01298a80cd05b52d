package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

// Holds the view model class name used as Hilt's lazy map key.
public final class InsuranceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InsuranceViewModel keepFieldType;

  /**
   * Must equal InsuranceViewModel's fully qualified name. It goes stale if the class is renamed or
   * moved without updating it.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel";
}
