package app.injection;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import se.landetor.app.presentation.main.LandetorMainActivity;
import se.lanvifen.target.presentation.about.AboutViewModel_HiltModules;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity;
import se.lanvifen.target.presentation.about.AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.engagement.add_product.link.LinkProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose_HiltModules;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel_HiltModules;
import se.lanvifen.target.presentation.force_update.ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel_HiltModules;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel_HiltModules;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel_HiltModules;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel_HiltModules;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel_HiltModules;
import se.lanvifen.target.presentation.web.demo.DemoWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.web.webview.WebViewViewModel_HiltModules;
import se.lanvifen.target.presentation.web.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.welcome.WelcomeViewModel_HiltModules;
import se.lanvifen.target.presentation.welcome.WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel_HiltModules;
import se.lanvifen.target.presentation.first_login.FirstLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
/**
 * This component sits under an app-wide component and an activity component, keeping a reference
 * to each. Its one piece of real work is building the view model key map. The two inject methods
 * at the end take an activity and set nothing on it.
 */
public final class ViewModelMapComponent extends ActivityComponentBase {

    /**
     * This is the app-wide parent this component was created under. It is public and final, so it
     * is fixed for this component's lifetime.
     */
    public final AppComponent singletonComponent;
    /**
     * This is the activity-level parent this component was created under. Like the field above, it
     * is set once in the constructor and never reassigned.
     */
    public final ActivityComponent activityComponent;

    /**
     * Both parents are stored as given, with no null check. Either field holds whatever the caller
     * passed.
     */
    public ViewModelMapComponent(AppComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    // Maps the class-name key of every view model available here to its provided flag.
    public Map<Class<?>, Boolean> createViewModelMap() {
        // The builder is sized for exactly the entries put below. That is 85 keys taken from
        // generated `LazyMapKey` classes plus the one literal key, 86 in all. When adding or
        // removing a view model, change this number and the one in the check above together.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(86);
        // Every entry follows one pattern. The key is the `lazyClassKeyName` string from the view
        // model's generated key class. The value is whatever that view model's
        // `KeyModule.provide()` returns. The key is a name string, the same kind as the literal
        // key further down, so building the map needs no reference to the view model class itself.
        // Each `provide()` runs once per call to this method.
        builder.put(AboutViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutViewModel_HiltModules.KeyModule.provide());
        // The Compose and non-Compose add-product view models are separate classes with separate
        // keys. Both must stay in the map; one entry does not stand in for the other.
        builder.put(AddProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddProductViewModelCompose_HiltModules.KeyModule.provide());
        // As with the add-product pair, the Compose and non-Compose change-alias view models each
        // have their own key and entry.
        builder.put(ChangeAliasViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeAliasViewModelCompose_HiltModules.KeyModule.provide());
        builder.put(CollectiveInvoiceAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CollectiveInvoiceAccountsViewModel_HiltModules.KeyModule.provide());
        // This entry uses a literal string key rather than a generated key constant, and sets the
        // value directly instead of calling a `provide()` method. It still counts toward the 86
        // entries. It sits between the Complement and Configuration entries. The string is the
        // main view model's class name, because lookups match the key text against it.
        builder.put("app.main.LandetorMainViewModel", Boolean.TRUE);
        builder.put(DeliveryAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeliveryAddressViewModel_HiltModules.KeyModule.provide());
        builder.put(DemoWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DemoWebViewModel_HiltModules.KeyModule.provide());
        builder.put(FirstLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FirstLoginViewModel_HiltModules.KeyModule.provide());
        builder.put(ForceUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForceUpdateViewModel_HiltModules.KeyModule.provide());
        builder.put(InstallESimViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InstallESimViewModel_HiltModules.KeyModule.provide());
        // This is the third Compose and non-Compose pair. The link-product view models are kept as
        // two separate entries.
        builder.put(LinkProductViewModelCompose_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LinkProductViewModelCompose_HiltModules.KeyModule.provide());
        builder.put(MaxPriceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaxPriceViewModel_HiltModules.KeyModule.provide());
        builder.put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillOtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillOtherNumberViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillProductDetailViewModel_HiltModules.KeyModule.provide());
        builder.put(RefillProductsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillProductsViewModel_HiltModules.KeyModule.provide());
        // The refill voucher view model lives in the same package as the refill product detail
        // view model, but it has its own key class and its own entry here.
        builder.put(RefillVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RefillVoucherViewModel_HiltModules.KeyModule.provide());
        builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules.KeyModule.provide());
        // This is the last of the 86 entries, and the count at the top of the method includes it.
        // Any entry added after it must also be reflected in that count.
        builder.put(WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeViewModel_HiltModules.KeyModule.provide());
        // The map is built only after all 86 puts, so it is complete before anything outside this
        // method sees it.
        ImmutableMap<String, Boolean> map = builder.build();
        // A new builder, map and `ViewModelMap` are created on every call, and nothing is cached
        // in this component. Callers that need the same instance across calls must keep the
        // returned one themselves.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(createViewModelMap(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return createViewModelMap();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ActivityComponent.ViewModelCBuilder(singletonComponent, activityComponent);
    }

    /**
     * Calling this reads nothing from the activity and assigns nothing to it. It returns at once,
     * whatever activity is passed, including null.
     */
    @Override
    public void injectConfigurationActivity(ConfigurationActivity activity) {

    }

    /**
     * The main activity has no injected members either; injecting it only builds this component.
     */
    @Override
    public void injectLandetorMainActivity(LandetorMainActivity activity) {

    }
}
