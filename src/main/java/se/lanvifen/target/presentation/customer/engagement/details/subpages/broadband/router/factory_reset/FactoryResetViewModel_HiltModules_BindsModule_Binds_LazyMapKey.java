/*
 * Pairs a static field typed as FactoryResetViewModel with a public string naming that class by
 * its fully qualified name.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset;

public final class FactoryResetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FactoryResetViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetViewModel";
}
