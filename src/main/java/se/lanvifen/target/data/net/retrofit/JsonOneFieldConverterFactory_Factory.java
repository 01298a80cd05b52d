/*
 * Hands out new JsonOneFieldConverterFactory objects. The converter needs no inputs, so the
 * factory holds no state and create() always returns the one shared factory kept in
 * InstanceHolder.
 */
package se.lanvifen.target.data.net.retrofit;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JsonOneFieldConverterFactory_Factory implements Provider {
  @Override
  public JsonOneFieldConverterFactory get() {
    return newInstance();
  }

  public static JsonOneFieldConverterFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonOneFieldConverterFactory newInstance() {
    return new JsonOneFieldConverterFactory();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    static final JsonOneFieldConverterFactory_Factory INSTANCE = new JsonOneFieldConverterFactory_Factory();

    private InstanceHolder() {}
  }
}
