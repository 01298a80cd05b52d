package se.lanvifen.target.presentation.customer.settings.alias;

import android.content.Context;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.RemoveProductAliasUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateProductAliasUseCase;

/**
 * Creates a new ChangeAliasViewModel on each get(). The five providers are held but not resolved
 * until then.
 */
public final class ChangeAliasViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 contextProvider;

  private final c_2 updateProductAliasUseCaseProvider;

  private final c_2 getProductsUseCaseProvider;

  private final c_2 removeProductAliasUseCaseProvider;

  private ChangeAliasViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 contextProvider,
      c_2 updateProductAliasUseCaseProvider,
      c_2 getProductsUseCaseProvider,
      c_2 removeProductAliasUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.updateProductAliasUseCaseProvider = updateProductAliasUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.removeProductAliasUseCaseProvider = removeProductAliasUseCaseProvider;
  }

  @Override
  public ChangeAliasViewModel get() {
    // Providers are resolved left to right in constructor order. Each result is cast, so a
    // provider of the wrong type throws ClassCastException here.
    return newInstance((n0_2) savedStateHandleProvider.get(), (Context) contextProvider.get(), (UpdateProductAliasUseCase) updateProductAliasUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (RemoveProductAliasUseCase) removeProductAliasUseCaseProvider.get());
  }

  /**
   * Argument order must match the constructor's. All five parameters share type c_2, so a swap
   * compiles and fails only at get().
   */
  public static ChangeAliasViewModel_Factory create(
      c_2 savedStateHandleProvider, c_2 contextProvider,
      c_2 updateProductAliasUseCaseProvider,
      c_2 getProductsUseCaseProvider,
      c_2 removeProductAliasUseCaseProvider) {
    return new ChangeAliasViewModel_Factory(savedStateHandleProvider, contextProvider, updateProductAliasUseCaseProvider, getProductsUseCaseProvider, removeProductAliasUseCaseProvider);
  }

  /**
   * Constructs directly from ready dependencies, skipping the providers.
   */
  public static ChangeAliasViewModel newInstance(n0_2 savedStateHandle,
      Context context, UpdateProductAliasUseCase updateProductAliasUseCase,
      GetProductsUseCase getProductsUseCase,
      RemoveProductAliasUseCase removeProductAliasUseCase) {
    return new ChangeAliasViewModel(savedStateHandle, context, updateProductAliasUseCase, getProductsUseCase, removeProductAliasUseCase);
  }
}
