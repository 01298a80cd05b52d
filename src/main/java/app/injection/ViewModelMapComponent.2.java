package app.injection;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;



/*
 * Lines of ViewModelMapComponent that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into ViewModelMapComponent once those classes build; then this piece is deleted.
 */
final class ViewModelMapComponent_2 {
        builder.put(ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeProductViewModel_HiltModules.KeyModule.provide());
        builder.put(DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataUsageViewModel_HiltModules.KeyModule.provide());
        builder.put(NetworkSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NetworkSettingsViewModel_HiltModules.KeyModule.provide());
        builder.put(SelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectProductViewModel_HiltModules.KeyModule.provide());

}
