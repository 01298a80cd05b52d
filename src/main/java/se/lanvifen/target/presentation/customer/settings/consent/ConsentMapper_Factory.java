/*
 * Creates ConsentMapper instances from a context delivered by a Provider. create wraps the
 * provider, and each get call fetches the context and passes it to newInstance, which builds a new
 * mapper every time.
 */
package se.lanvifen.target.presentation.customer.settings.consent;

import android.content.Context;

import javax.inject.Provider;

public final class ConsentMapper_Factory implements Provider {
  private final Provider contextProvider;

  private ConsentMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ConsentMapper_Factory create(Provider contextProvider) {
    return new ConsentMapper_Factory(contextProvider);
  }

  public static ConsentMapper newInstance(Context context) {
    return new ConsentMapper(context);
  }
}
