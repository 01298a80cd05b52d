package app.injection;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;



/*
 * Lines of ViewModelMapComponent that name classes still left out of the build (see build/excluded-sources.txt).
 * They go back into ViewModelMapComponent once those classes build; then this piece is deleted.
 */
final class ViewModelMapComponent_2 {
        builder.put(ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeProductViewModel_HiltModules.KeyModule.provide());
        builder.put(DataUsageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataUsageViewModel_HiltModules.KeyModule.provide());

}
