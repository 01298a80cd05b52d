package se.lanvifen.target.data.net.mocked;

import android.content.Context;

import hh.c_2;

/**
 * Builds a new MockInterceptor on every get(); this factory caches nothing.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MockInterceptor_Factory implements c_2 {
  private final c_2 contextProvider;

  private MockInterceptor_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockInterceptor get() {
    // A value that is not a Context fails here with ClassCastException, not at create().
    return newInstance((Context) contextProvider.get());
  }

  public static MockInterceptor_Factory create(c_2 contextProvider) {
    return new MockInterceptor_Factory(contextProvider);
  }

  public static MockInterceptor newInstance(Context context) {
    return new MockInterceptor(context);
  }
}
