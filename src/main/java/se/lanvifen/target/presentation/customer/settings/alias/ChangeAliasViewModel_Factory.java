/*
 * Builds ChangeAliasViewModel from five dependencies, each held behind its own Provider. create
 * only stores the providers without resolving them. get resolves all five in constructor order on
 * every call and passes them to newInstance, so each call yields a new view model with freshly
 * fetched dependencies. newInstance can also be called directly when the dependencies are already
 * at hand.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.RemoveProductAliasUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateProductAliasUseCase;

public final class ChangeAliasViewModel_Factory implements Provider {
  /**
   * The Provider fields are raw and carry no type, so get casts each result to the type that its
   * position requires.
   */
  private final Provider savedStateHandleProvider;

  private final Provider contextProvider;

  private final Provider updateProductAliasUseCaseProvider;

  private final Provider getProductsUseCaseProvider;

  private final Provider removeProductAliasUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private ChangeAliasViewModel_Factory(Provider savedStateHandleProvider,
      Provider contextProvider,
      Provider updateProductAliasUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider removeProductAliasUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.updateProductAliasUseCaseProvider = updateProductAliasUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.removeProductAliasUseCaseProvider = removeProductAliasUseCaseProvider;
  }

  @Override
  public ChangeAliasViewModel get() {
    // Providers are resolved left to right, so if an earlier one throws, the later ones are never
    // asked.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (Context) contextProvider.get(), (UpdateProductAliasUseCase) updateProductAliasUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (RemoveProductAliasUseCase) removeProductAliasUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor's. All five parameters share type Provider, so a swap
   * compiles and fails only at get().
   */
  public static ChangeAliasViewModel_Factory create(
      Provider savedStateHandleProvider, Provider contextProvider,
      Provider updateProductAliasUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider removeProductAliasUseCaseProvider) {
    return new ChangeAliasViewModel_Factory(savedStateHandleProvider, contextProvider, updateProductAliasUseCaseProvider, getProductsUseCaseProvider, removeProductAliasUseCaseProvider);
  }

  public static ChangeAliasViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, UpdateProductAliasUseCase updateProductAliasUseCase,
      GetProductsUseCase getProductsUseCase,
      RemoveProductAliasUseCase removeProductAliasUseCase) {
    // create, get and newInstance all mirror this constructor's parameter order, so a change here
    // means updating all three.
    return new ChangeAliasViewModel(savedStateHandle, context, updateProductAliasUseCase, getProductsUseCase, removeProductAliasUseCase);
  }
}
