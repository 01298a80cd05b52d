/*
 * Builds DownloadContractSummaryPdfUseCase objects whose CartRepository comes from a provider
 * resolved inside get; the factory keeps no other state and returns a new use case on every call.
 */
package se.lanvifen.target.domain.use_case.cart;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CartRepository;

public final class DownloadContractSummaryPdfUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private DownloadContractSummaryPdfUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadContractSummaryPdfUseCase_Factory create(
      Provider repositoryProvider) {
    return new DownloadContractSummaryPdfUseCase_Factory(repositoryProvider);
  }

  /**
   * Works without a provider when a CartRepository is already at hand.
   */
  public static DownloadContractSummaryPdfUseCase newInstance(CartRepository repository) {
    return new DownloadContractSummaryPdfUseCase(repository);
  }

  @Override
  public DownloadContractSummaryPdfUseCase get() {
    return newInstance((CartRepository) repositoryProvider.get());
  }
}
