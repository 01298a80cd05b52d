/*
 * Builds an InvoiceDetailsViewModel from twenty-one separately supplied dependencies. create()
 * captures one Provider per dependency, get() calls each provider once and forwards the results to
 * newInstance(), and newInstance() calls the view model constructor with plain instances. The
 * providers carry no type parameters, so the only type checks are the casts inside get(). Whether
 * a provider returns the same instance on repeated calls is up to that provider, not this class.
 */
package se.lanvifen.target.presentation.invoices.details;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase;
import se.lanvifen.target.domain.use_case.deeplink.BuildDeepLinkUseCase;
import se.lanvifen.target.domain.use_case.invoice.CancelPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.CreateSwishPaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.DownloadInvoicePdfUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetPaymentOptionsUseCase;
import se.lanvifen.target.domain.use_case.invoice.GetSingleInvoiceUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithNewCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PayWithStoredCardUseCase;
import se.lanvifen.target.domain.use_case.invoice.PollInvoicePaymentUseCase;
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase;
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Holds no state beyond the providers, so one factory can produce any number of view models, each
 * built from fresh calls to every provider.
 */
public final class InvoiceDetailsViewModel_Factory implements Provider {
    /**
     * Fields are declared in a different order from the constructor parameters. The constructor
     * and get() refer to them by name, so declaration order has no effect, but the parameter order
     * of create() and the constructor does.
     */
    private final Provider contextProvider;
    private final Provider downloadInvoicePdfUseCaseProvider;
    private final Provider buildDeepLinkProvider;
    private final Provider cancelPaymentProvider;
    private final Provider createSwishPaymentUseCaseProvider;
    private final Provider getFeaturesUseCaseProvider;
    private final Provider getLinksUseCaseProvider;
    private final Provider getBrandSettingsProvider;
    private final Provider getEngagementsUseCaseProvider;
    private final Provider getPaymentMethodsUseCaseProvider;
    private final Provider getPaymentOptionsProvider;
    private final Provider getSingleInvoiceUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;
    private final Provider observeSessionStateProvider;
    private final Provider brandRepositoryProvider;
    private final Provider payWithNewCardUseCaseProvider;
    private final Provider payWithStoredCardUseCaseProvider;
    private final Provider pollInvoicePaymentUseCaseProvider;
    /**
     * Supplies the SavedStateHandle that is passed second to the view model, right after the
     * Context.
     */
    private final Provider savedStateHandleProvider;

    /**
     * Java evaluates arguments left to right, so the providers are called in constructor-argument
     * order, Context first and ObserveSessionStateUseCase last. A provider that throws stops the
     * build before any later provider is asked and before the view model is constructed.
     */
    @Override
    public InvoiceDetailsViewModel get() {
        // No cast here is checked at compile time. If, say, the provider at the Context position
        // returned a SavedStateHandle, this line would throw ClassCastException, so wiring
        // mistakes show up only when get() runs.
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (GetSingleInvoiceUseCase) this.getSingleInvoiceUseCaseProvider.get(), (DownloadInvoicePdfUseCase) this.downloadInvoicePdfUseCaseProvider.get(), (GetPaymentMethodsUseCase) this.getPaymentMethodsUseCaseProvider.get(), (PollInvoicePaymentUseCase) this.pollInvoicePaymentUseCaseProvider.get(), (CreateSwishPaymentUseCase) this.createSwishPaymentUseCaseProvider.get(), (PayWithNewCardUseCase) this.payWithNewCardUseCaseProvider.get(), (PayWithStoredCardUseCase) this.payWithStoredCardUseCaseProvider.get(), (GetEngagementsUseCase) this.getEngagementsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) this.getFeaturesUseCaseProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (GetPaymentOptionsUseCase) this.getPaymentOptionsProvider.get(), (CancelPaymentUseCase) this.cancelPaymentProvider.get(), (BuildDeepLinkUseCase) this.buildDeepLinkProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (GetBrandSettingsUseCase) this.getBrandSettingsProvider.get(), (BrandRepository) this.brandRepositoryProvider.get(), (ObserveSessionStateUseCase) this.observeSessionStateProvider.get());
    }

    /**
     * Private, so instances come only from create(). Each provider is stored without being called
     * or null-checked, so a null provider surfaces only as a NullPointerException inside get().
     */
    private InvoiceDetailsViewModel_Factory(Provider contextProvider, Provider savedStateHandleProvider, Provider getSingleInvoiceUseCaseProvider, Provider downloadInvoicePdfUseCaseProvider, Provider getPaymentMethodsUseCaseProvider, Provider pollInvoicePaymentUseCaseProvider, Provider createSwishPaymentUseCaseProvider, Provider payWithNewCardUseCaseProvider, Provider payWithStoredCardUseCaseProvider, Provider getEngagementsUseCaseProvider, Provider getLinksUseCaseProvider, Provider getFeaturesUseCaseProvider, Provider getTopLevelScreenNameProvider, Provider getPaymentOptionsProvider, Provider cancelPaymentProvider, Provider buildDeepLinkProvider, Provider trackScreenProvider, Provider trackFlowProvider, Provider getBrandSettingsProvider, Provider brandRepositoryProvider, Provider observeSessionStateProvider) {
        // The assignments follow parameter order, but nothing depends on that order because each
        // provider is only stored here.
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getSingleInvoiceUseCaseProvider = getSingleInvoiceUseCaseProvider;
        this.downloadInvoicePdfUseCaseProvider = downloadInvoicePdfUseCaseProvider;
        this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
        this.pollInvoicePaymentUseCaseProvider = pollInvoicePaymentUseCaseProvider;
        this.createSwishPaymentUseCaseProvider = createSwishPaymentUseCaseProvider;
        this.payWithNewCardUseCaseProvider = payWithNewCardUseCaseProvider;
        this.payWithStoredCardUseCaseProvider = payWithStoredCardUseCaseProvider;
        this.getEngagementsUseCaseProvider = getEngagementsUseCaseProvider;
        this.getLinksUseCaseProvider = getLinksUseCaseProvider;
        this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
        this.getPaymentOptionsProvider = getPaymentOptionsProvider;
        this.cancelPaymentProvider = cancelPaymentProvider;
        this.buildDeepLinkProvider = buildDeepLinkProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.getBrandSettingsProvider = getBrandSettingsProvider;
        this.brandRepositoryProvider = brandRepositoryProvider;
        this.observeSessionStateProvider = observeSessionStateProvider;
    }

    /**
     * Parameter order is the contract: all twenty-one parameters share the raw Provider type, so
     * passing trackFlowProvider where trackScreenProvider belongs still compiles. That mistake is
     * caught only when get() casts the results. create() forwards positionally to the private
     * constructor, which binds each provider to a field by name. get() then reads the fields by
     * name and passes them in newInstance() parameter order.
     */
    public static InvoiceDetailsViewModel_Factory create(Provider contextProvider, Provider savedStateHandleProvider, Provider getSingleInvoiceUseCaseProvider, Provider downloadInvoicePdfUseCaseProvider, Provider getPaymentMethodsUseCaseProvider, Provider pollInvoicePaymentUseCaseProvider, Provider createSwishPaymentUseCaseProvider, Provider payWithNewCardUseCaseProvider, Provider payWithStoredCardUseCaseProvider, Provider getEngagementsUseCaseProvider, Provider getLinksUseCaseProvider, Provider getFeaturesUseCaseProvider, Provider getTopLevelScreenNameProvider, Provider getPaymentOptionsProvider, Provider cancelPaymentProvider, Provider buildDeepLinkProvider, Provider trackScreenProvider, Provider trackFlowProvider, Provider getBrandSettingsProvider, Provider brandRepositoryProvider, Provider observeSessionStateProvider) {
        return new InvoiceDetailsViewModel_Factory(contextProvider, savedStateHandleProvider, getSingleInvoiceUseCaseProvider, downloadInvoicePdfUseCaseProvider, getPaymentMethodsUseCaseProvider, pollInvoicePaymentUseCaseProvider, createSwishPaymentUseCaseProvider, payWithNewCardUseCaseProvider, payWithStoredCardUseCaseProvider, getEngagementsUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, getTopLevelScreenNameProvider, getPaymentOptionsProvider, cancelPaymentProvider, buildDeepLinkProvider, trackScreenProvider, trackFlowProvider, getBrandSettingsProvider, brandRepositoryProvider, observeSessionStateProvider);
    }

    /**
     * Skips the providers and builds the view model from ready instances, and get() relies on it.
     * A change to the view model constructor therefore has to be mirrored both here and in the
     * argument list of get().
     */
    public static InvoiceDetailsViewModel newInstance(Context context, SavedStateHandle savedStateHandle, GetSingleInvoiceUseCase getSingleInvoiceUseCase, DownloadInvoicePdfUseCase downloadInvoicePdfUseCase, GetPaymentMethodsUseCase getPaymentMethodsUseCase, PollInvoicePaymentUseCase pollInvoicePaymentUseCase, CreateSwishPaymentUseCase createSwishPaymentUseCase, PayWithNewCardUseCase payWithNewCardUseCase, PayWithStoredCardUseCase payWithStoredCardUseCase, GetEngagementsUseCase getEngagementsUseCase, GetAppLinksUseCase getAppLinksUseCase, GetAppFeaturesUseCase getAppFeaturesUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, GetPaymentOptionsUseCase getPaymentOptionsUseCase, CancelPaymentUseCase cancelPaymentUseCase, BuildDeepLinkUseCase buildDeepLinkUseCase, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetBrandSettingsUseCase getBrandSettingsUseCase, BrandRepository brandRepository, ObserveSessionStateUseCase observeSessionStateUseCase) {
        // Arguments are passed positionally, and this method adds no null checks of its own.
        return new InvoiceDetailsViewModel(context, savedStateHandle, getSingleInvoiceUseCase, downloadInvoicePdfUseCase, getPaymentMethodsUseCase, pollInvoicePaymentUseCase, createSwishPaymentUseCase, payWithNewCardUseCase, payWithStoredCardUseCase, getEngagementsUseCase, getAppLinksUseCase, getAppFeaturesUseCase, getTopLevelScreenNameUseCase, getPaymentOptionsUseCase, cancelPaymentUseCase, buildDeepLinkUseCase, trackScreenUseCase, trackFlowUseCase, getBrandSettingsUseCase, brandRepository, observeSessionStateUseCase);
    }
}
