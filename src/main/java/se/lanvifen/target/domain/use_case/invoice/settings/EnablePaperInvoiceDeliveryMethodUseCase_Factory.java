/*
 * Wraps an InvoicesRepository provider so that each get() builds a new
 * EnablePaperInvoiceDeliveryMethodUseCase around the repository that provider returns. create is
 * the only entry point, since the constructor is private.
 */
package se.lanvifen.target.domain.use_case.invoice.settings;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.InvoicesRepository;

public final class EnablePaperInvoiceDeliveryMethodUseCase_Factory implements Provider {
  private final Provider invoicesRepositoryProvider;

  private EnablePaperInvoiceDeliveryMethodUseCase_Factory(
      Provider invoicesRepositoryProvider) {
    this.invoicesRepositoryProvider = invoicesRepositoryProvider;
  }

  @Override
  public EnablePaperInvoiceDeliveryMethodUseCase get() {
    // The provider is not called until this point, so the repository is resolved lazily and once
    // per get() call.
    return newInstance((InvoicesRepository) invoicesRepositoryProvider.get());
  }

  public static EnablePaperInvoiceDeliveryMethodUseCase_Factory create(
      Provider invoicesRepositoryProvider) {
    return new EnablePaperInvoiceDeliveryMethodUseCase_Factory(invoicesRepositoryProvider);
  }

  public static EnablePaperInvoiceDeliveryMethodUseCase newInstance(
      InvoicesRepository invoicesRepository) {
    return new EnablePaperInvoiceDeliveryMethodUseCase(invoicesRepository);
  }
}
