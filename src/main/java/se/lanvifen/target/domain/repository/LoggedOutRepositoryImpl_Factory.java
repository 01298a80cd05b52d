/*
 * Supplies LoggedOutRepositoryImpl instances backed only by a CustomerLoggedOutApi; no
 * SessionRepository is taken. create stores the provider, and each get() pulls one api value and
 * passes it through newInstance to the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.logged_out.CustomerLoggedOutApi;

public final class LoggedOutRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerLoggedOutApiProvider;

  private LoggedOutRepositoryImpl_Factory(
      javax.inject.Provider customerLoggedOutApiProvider) {
    this.customerLoggedOutApiProvider = customerLoggedOutApiProvider;
  }

  @Override
  public LoggedOutRepositoryImpl get() {
    // Builds a new repository on each call rather than reusing one.
    return newInstance((CustomerLoggedOutApi) customerLoggedOutApiProvider.get());
  }

  public static LoggedOutRepositoryImpl_Factory create(
      javax.inject.Provider customerLoggedOutApiProvider) {
    return new LoggedOutRepositoryImpl_Factory(customerLoggedOutApiProvider);
  }

  public static LoggedOutRepositoryImpl newInstance(
      CustomerLoggedOutApi customerLoggedOutApi) {
    return new LoggedOutRepositoryImpl(customerLoggedOutApi);
  }
}
