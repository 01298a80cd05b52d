package se.lanvifen.target.presentation.invoices.details;

import android.content.Context;

import j6.n0_2;

import hh.c_2;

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
 * Holds one provider for each of the 21 InvoiceDetailsViewModel constructor arguments. Each get()
 * call pulls a value from every provider and builds a new view model.
 */
public final class InvoiceDetailsViewModel_Factory implements c_2 {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the names tie
     * each field to its argument, so match by name when adding or removing a dependency.
     */
    private final c_2 contextProvider;
    private final c_2 downloadInvoicePdfUseCaseProvider;
    private final c_2 buildDeepLinkProvider;
    private final c_2 cancelPaymentProvider;
    private final c_2 createSwishPaymentUseCaseProvider;
    private final c_2 getFeaturesUseCaseProvider;
    private final c_2 getLinksUseCaseProvider;
    private final c_2 getBrandSettingsProvider;
    private final c_2 getEngagementsUseCaseProvider;
    private final c_2 getPaymentMethodsUseCaseProvider;
    private final c_2 getPaymentOptionsProvider;
    private final c_2 getSingleInvoiceUseCaseProvider;
    private final c_2 getTopLevelScreenNameProvider;
    private final c_2 trackFlowProvider;
    private final c_2 trackScreenProvider;
    private final c_2 observeSessionStateProvider;
    private final c_2 brandRepositoryProvider;
    private final c_2 payWithNewCardUseCaseProvider;
    private final c_2 payWithStoredCardUseCaseProvider;
    private final c_2 pollInvoicePaymentUseCaseProvider;
    private final c_2 savedStateHandleProvider;

    @Override
    public InvoiceDetailsViewModel get() {
        // Arguments follow newInstance's parameter order: context and saved state first, session
        // state last. Field order does not apply here. All fields share one type, so the compiler
        // cannot catch a wrong field in a slot. A mix-up fails only at runtime, as a
        // ClassCastException at the cast.
        return newInstance((Context) this.contextProvider.get(), (n0_2) this.savedStateHandleProvider.get(), (GetSingleInvoiceUseCase) this.getSingleInvoiceUseCaseProvider.get(), (DownloadInvoicePdfUseCase) this.downloadInvoicePdfUseCaseProvider.get(), (GetPaymentMethodsUseCase) this.getPaymentMethodsUseCaseProvider.get(), (PollInvoicePaymentUseCase) this.pollInvoicePaymentUseCaseProvider.get(), (CreateSwishPaymentUseCase) this.createSwishPaymentUseCaseProvider.get(), (PayWithNewCardUseCase) this.payWithNewCardUseCaseProvider.get(), (PayWithStoredCardUseCase) this.payWithStoredCardUseCaseProvider.get(), (GetEngagementsUseCase) this.getEngagementsUseCaseProvider.get(), (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) this.getFeaturesUseCaseProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (GetPaymentOptionsUseCase) this.getPaymentOptionsProvider.get(), (CancelPaymentUseCase) this.cancelPaymentProvider.get(), (BuildDeepLinkUseCase) this.buildDeepLinkProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (GetBrandSettingsUseCase) this.getBrandSettingsProvider.get(), (BrandRepository) this.brandRepositoryProvider.get(), (ObserveSessionStateUseCase) this.observeSessionStateProvider.get());
    }

    /**
     * Private, so instances come only from create. Parameter order here, in create and in
     * newInstance must stay identical. Every parameter has the same type, so two swapped arguments
     * still compile and only break when get() casts them.
     */
    private InvoiceDetailsViewModel_Factory(c_2 contextProvider, c_2 savedStateHandleProvider, c_2 getSingleInvoiceUseCaseProvider, c_2 downloadInvoicePdfUseCaseProvider, c_2 getPaymentMethodsUseCaseProvider, c_2 pollInvoicePaymentUseCaseProvider, c_2 createSwishPaymentUseCaseProvider, c_2 payWithNewCardUseCaseProvider, c_2 payWithStoredCardUseCaseProvider, c_2 getEngagementsUseCaseProvider, c_2 getLinksUseCaseProvider, c_2 getFeaturesUseCaseProvider, c_2 getTopLevelScreenNameProvider, c_2 getPaymentOptionsProvider, c_2 cancelPaymentProvider, c_2 buildDeepLinkProvider, c_2 trackScreenProvider, c_2 trackFlowProvider, c_2 getBrandSettingsProvider, c_2 brandRepositoryProvider, c_2 observeSessionStateProvider) {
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

    public static InvoiceDetailsViewModel_Factory create(c_2 contextProvider, c_2 savedStateHandleProvider, c_2 getSingleInvoiceUseCaseProvider, c_2 downloadInvoicePdfUseCaseProvider, c_2 getPaymentMethodsUseCaseProvider, c_2 pollInvoicePaymentUseCaseProvider, c_2 createSwishPaymentUseCaseProvider, c_2 payWithNewCardUseCaseProvider, c_2 payWithStoredCardUseCaseProvider, c_2 getEngagementsUseCaseProvider, c_2 getLinksUseCaseProvider, c_2 getFeaturesUseCaseProvider, c_2 getTopLevelScreenNameProvider, c_2 getPaymentOptionsProvider, c_2 cancelPaymentProvider, c_2 buildDeepLinkProvider, c_2 trackScreenProvider, c_2 trackFlowProvider, c_2 getBrandSettingsProvider, c_2 brandRepositoryProvider, c_2 observeSessionStateProvider) {
        // Passes the providers straight through in the same order they were received.
        return new InvoiceDetailsViewModel_Factory(contextProvider, savedStateHandleProvider, getSingleInvoiceUseCaseProvider, downloadInvoicePdfUseCaseProvider, getPaymentMethodsUseCaseProvider, pollInvoicePaymentUseCaseProvider, createSwishPaymentUseCaseProvider, payWithNewCardUseCaseProvider, payWithStoredCardUseCaseProvider, getEngagementsUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, getTopLevelScreenNameProvider, getPaymentOptionsProvider, cancelPaymentProvider, buildDeepLinkProvider, trackScreenProvider, trackFlowProvider, getBrandSettingsProvider, brandRepositoryProvider, observeSessionStateProvider);
    }

    /**
     * Builds the view model from ready values without touching any provider. The parameter order
     * must match the InvoiceDetailsViewModel constructor.
     */
    public static InvoiceDetailsViewModel newInstance(Context context, n0_2 savedStateHandle, GetSingleInvoiceUseCase getSingleInvoiceUseCase, DownloadInvoicePdfUseCase downloadInvoicePdfUseCase, GetPaymentMethodsUseCase getPaymentMethodsUseCase, PollInvoicePaymentUseCase pollInvoicePaymentUseCase, CreateSwishPaymentUseCase createSwishPaymentUseCase, PayWithNewCardUseCase payWithNewCardUseCase, PayWithStoredCardUseCase payWithStoredCardUseCase, GetEngagementsUseCase getEngagementsUseCase, GetAppLinksUseCase getAppLinksUseCase, GetAppFeaturesUseCase getAppFeaturesUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, GetPaymentOptionsUseCase getPaymentOptionsUseCase, CancelPaymentUseCase cancelPaymentUseCase, BuildDeepLinkUseCase buildDeepLinkUseCase, TrackScreenUseCase trackScreenUseCase, TrackFlowUseCase trackFlowUseCase, GetBrandSettingsUseCase getBrandSettingsUseCase, BrandRepository brandRepository, ObserveSessionStateUseCase observeSessionStateUseCase) {
        return new InvoiceDetailsViewModel(context, savedStateHandle, getSingleInvoiceUseCase, downloadInvoicePdfUseCase, getPaymentMethodsUseCase, pollInvoicePaymentUseCase, createSwishPaymentUseCase, payWithNewCardUseCase, payWithStoredCardUseCase, getEngagementsUseCase, getAppLinksUseCase, getAppFeaturesUseCase, getTopLevelScreenNameUseCase, getPaymentOptionsUseCase, cancelPaymentUseCase, buildDeepLinkUseCase, trackScreenUseCase, trackFlowUseCase, getBrandSettingsUseCase, brandRepository, observeSessionStateUseCase);
    }
}
