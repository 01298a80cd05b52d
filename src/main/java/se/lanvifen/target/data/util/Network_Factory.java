/*
 * Creates a new Network on every get(). The factory itself is a single stateless instance, held
 * lazily by InstanceHolder and returned by create().
 */
package se.lanvifen.target.data.util;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Network_Factory implements Provider {
  @Override
  public Network get() {
    return newInstance();
  }

  public static Network_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Network newInstance() {
    return new Network();
  }

  public static final class InstanceHolder {
    static final Network_Factory INSTANCE = new Network_Factory();

    private InstanceHolder() {}
  }
}
