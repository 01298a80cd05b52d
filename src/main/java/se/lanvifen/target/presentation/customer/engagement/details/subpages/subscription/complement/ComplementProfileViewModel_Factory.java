/*
 * Supplies ComplementProfileViewModel instances for dependency injection by holding seven
 * providers, one for each constructor dependency. create stores them. get asks each provider for
 * its current value in a fixed order, casts each value to the expected type and passes the results
 * to newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made objects.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidatePhoneUseCase;
import se.lanvifen.target.domain.use_case.settings.GetContactInformationUseCase;
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerContactUseCase;

public final class ComplementProfileViewModel_Factory implements Provider {
    private final Provider savedStateHandleProvider;
    private final Provider getContactInformationUseCaseProvider;
    private final Provider updateCustomerContactUseCaseProvider;
    private final Provider validateMailUseCaseProvider;
    private final Provider validatePhoneUseCaseProvider;
    private final Provider trackScreenProvider;
    private final Provider getTopLevelScreenNameProvider;

    /**
     * Arguments are matched by position, so callers must pass them in this order: saved state
     * handle, contact lookup, contact update, mail validation, phone validation, screen tracking,
     * top-level screen name. A swapped pair shows up as a ClassCastException in get.
     */
    private ComplementProfileViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.savedStateHandleProvider = provider;
        this.getContactInformationUseCaseProvider = provider2;
        this.updateCustomerContactUseCaseProvider = provider3;
        this.validateMailUseCaseProvider = provider4;
        this.validatePhoneUseCaseProvider = provider5;
        this.trackScreenProvider = provider6;
        this.getTopLevelScreenNameProvider = provider7;
    }

    /**
     * Static entry point that adds nothing beyond the private constructor.
     */
    public static ComplementProfileViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new ComplementProfileViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static ComplementProfileViewModel newInstance(SavedStateHandle savedStateHandle, GetContactInformationUseCase getContactInformationUseCase, UpdateCustomerContactUseCase updateCustomerContactUseCase, ValidateMailUseCase validateMailUseCase, ValidatePhoneUseCase validatePhoneUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new ComplementProfileViewModel(savedStateHandle, getContactInformationUseCase, updateCustomerContactUseCase, validateMailUseCase, validatePhoneUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override
    public ComplementProfileViewModel get() {
        // Each call asks every provider again and builds a new view model. Nothing is cached in
        // this factory, so any sharing depends on what the providers return.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetContactInformationUseCase) this.getContactInformationUseCaseProvider.get(), (UpdateCustomerContactUseCase) this.updateCustomerContactUseCaseProvider.get(), (ValidateMailUseCase) this.validateMailUseCaseProvider.get(), (ValidatePhoneUseCase) this.validatePhoneUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
