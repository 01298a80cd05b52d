/*
 * One object that meets several interfaces with fixed behavior. Its menu callbacks consume nothing
 * and its consumer ignores values. As a logger factory it returns a no-op logger, and as service
 * control it reports enabled with an empty shutdown. Its version policy compares local and remote
 * module versions.
 */
package app.lifecycle;

import android.content.Context;

import functional.ObjectConsumer;
import functional.ObjectFunction;

import logging.LogTarget;
import logging.nop.NoOpLogTarget;

import menu.MenuCallback;
import menu.MenuModel;

import modules.VersionLookup;
import modules.VersionPolicy;

import org.slf4j.ILoggerFactory;

import services.ServiceControl;

import versioning.VersionSelection;

public final class EmptyConsumer implements MenuCallback, ServiceControl, ILoggerFactory, ObjectFunction, ObjectConsumer, VersionPolicy {
  /**
   * Affects only toString: variant 8 prints "EmptyConsumer", any other value uses the default
   * Object string; RequestManagerRetriever builds it with 0.
   */
  public final int variant;

  public EmptyConsumer(int variant) {
    this.variant = variant;
  }

  @Override
  public void consume(MenuModel menu, boolean flag) {
  }

  @Override
  public void accept(Object value) {
  }

  @Override
  public Object apply(Object value) {
    Object[] values = (Object[]) value;
    int length = values.length;
    if (length == 4) {
      Object element0 = values[0];
      Object element1 = values[1];
      Object element2 = values[2];
      Object element3 = values[3];
      throw null;
    } else {
      throw new IllegalArgumentException("Array of size 4 expected but got " + length);
    }
  }

  @Override
  public String toString() {
    switch (this.variant) {
      default:
        return super.toString();
      case 8:
        return "EmptyConsumer";
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isConsumed(MenuModel menu) {
    return false;
  }

  @Override
  public void shutdown() {
  }

  @Override
  public LogTarget getLogger(String name) {
    return NoOpLogTarget.INSTANCE;
  }

  @Override
  public VersionSelection resolveVersionInfo(Context context, String name, VersionLookup lookup) {
    VersionSelection selection = new VersionSelection();
    selection.localVersion = lookup.resolveLocalVersion(context, name);
    int remote = lookup.resolveRemoteVersion(context, name, true);
    selection.remoteVersion = remote;
    int local = selection.localVersion;
    byte zero = 0;
    byte selected;
    // Both versions are always looked up. Both zero gives 0, and a newer remote (local 3, remote
    // 5) gives 1. Otherwise the result is -1, including equal versions (5 and 5) or a newer local
    // one.
    if (local == 0 && remote == 0) {
      selected = zero;
    } else if (local < remote) {
      selected = 1;
    } else {
      selected = -1;
    }

    selection.selected = selected;
    return selection;
  }
}
