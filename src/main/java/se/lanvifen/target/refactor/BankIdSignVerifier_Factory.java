/*
 * Supplies BankIdSignVerifier instances for dependency injection: it holds three providers and, on
 * each get(), pulls a context, network and service from them and hands them to the verifier's
 * constructor.
 */
package se.lanvifen.target.refactor;

import android.content.Context;

import dagger.internal.Factory;

import se.lanvifen.target.data.remote.models.bankid.BankIdService;
import se.lanvifen.target.data.util.Network;

import javax.inject.Provider;

public final class BankIdSignVerifier_Factory implements Factory<BankIdSignVerifier> {
  private final Provider<Context> contextProvider;

  private final Provider<Network> networkProvider;

  private final Provider<BankIdService> bankIdServiceProvider;

  public BankIdSignVerifier_Factory(Provider<Context> contextProvider,
      Provider<Network> networkProvider,
      Provider<BankIdService> bankIdServiceProvider) {
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.bankIdServiceProvider = bankIdServiceProvider;
  }

  @Override
  public BankIdSignVerifier get() {
    // Each call asks every provider again, and the factory caches nothing, so whether verifiers
    // share dependencies depends only on how those providers behave.
    return newInstance(contextProvider.get(), networkProvider.get(), bankIdServiceProvider.get());
  }

  public static BankIdSignVerifier_Factory create(Provider<Context> contextProvider,
      Provider<Network> networkProvider,
      Provider<BankIdService> bankIdServiceProvider) {
    return new BankIdSignVerifier_Factory(contextProvider, networkProvider, bankIdServiceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build a verifier without a
   * factory instance.
   */
  public static BankIdSignVerifier newInstance(Context context, Network network,
      BankIdService bankIdService) {
    return new BankIdSignVerifier(context, network, bankIdService);
  }
}
