package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

// Holds the view model class name used as Hilt's lazy map key.
public final class InsuranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InsuranceViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceViewModel";
}
