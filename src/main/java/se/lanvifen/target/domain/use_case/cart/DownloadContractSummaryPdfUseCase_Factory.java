package se.lanvifen.target.domain.use_case.cart;

import hh.c_2;

import se.lanvifen.target.data.repository.CartRepository;

public final class DownloadContractSummaryPdfUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private DownloadContractSummaryPdfUseCase_Factory(
      c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static DownloadContractSummaryPdfUseCase_Factory create(
      c_2 repositoryProvider) {
    return new DownloadContractSummaryPdfUseCase_Factory(repositoryProvider);
  }

  public static DownloadContractSummaryPdfUseCase newInstance(CartRepository repository) {
    return new DownloadContractSummaryPdfUseCase(repository);
  }

  @Override
  public DownloadContractSummaryPdfUseCase get() {
    // One provider lookup and one new use case per get call; the result must be a CartRepository
    // or the cast throws ClassCastException.
    return newInstance((CartRepository) repositoryProvider.get());
  }
}
