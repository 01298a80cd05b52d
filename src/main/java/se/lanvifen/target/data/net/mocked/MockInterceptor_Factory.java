/*
 * Supplies MockInterceptor objects through a javax.inject Provider. create() wraps a Context
 * provider, and each get() pulls a Context from it and builds a fresh interceptor through
 * newInstance, so nothing is cached.
 */
package se.lanvifen.target.data.net.mocked;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockInterceptor_Factory implements Provider {
  private final Provider contextProvider;

  private MockInterceptor_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockInterceptor get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MockInterceptor_Factory create(Provider contextProvider) {
    return new MockInterceptor_Factory(contextProvider);
  }

  public static MockInterceptor newInstance(Context context) {
    return new MockInterceptor(context);
  }
}
