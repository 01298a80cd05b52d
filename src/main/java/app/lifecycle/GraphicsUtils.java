/*
 * Small helpers. It builds bounded writers, builds straight-line paths, and supplies a
 * null-tolerant equality predicate. Its version policy prefers any local module version over a
 * remote one.
 */
package app.lifecycle;

import android.content.Context;
import android.graphics.Path;

import buffers.SegmentBuffer;

import framing.SizedWriter;

import functional.ObjectBiPredicate;
import functional.ObjectPredicate;

import java.util.Objects;

import modules.VersionLookup;
import modules.VersionPolicy;

import versioning.VersionSelection;

public final class GraphicsUtils implements RequestManagerNode, ObjectPredicate, ObjectBiPredicate, VersionPolicy {
  public static SizedWriter createCache(int size) {
    // The size is clamped to the range 4096 to 1048576: 100 becomes 4096, 2000000 becomes 1048576,
    // and 8192 stays 8192.
    return new SizedWriter(Math.min(1048576, Math.max(4096, size)), new SegmentBuffer());
  }

  public static Path createLine(float startX, float startY, float endX, float endY) {
    Path path = new Path();
    path.moveTo(startX, startY);
    path.lineTo(endX, endY);
    return path;
  }

  @Override
  public boolean test(Object value) {
    throw null;
  }

  @Override
  public boolean test(Object first, Object second) {
    // Objects.equals treats two nulls as equal and never throws on a null first argument.
    return Objects.equals(first, second);
  }

  @Override
  public VersionSelection resolveVersionInfo(Context context, String name, VersionLookup lookup) {
    VersionSelection selection = new VersionSelection();
    selection.localVersion = lookup.resolveLocalVersion(context, name);
    // A nonzero local version wins with -1 and the remote lookup is skipped. Otherwise a nonzero
    // remote gives 1, and when both are zero selected is not assigned here.
    if (selection.localVersion != 0) {
      selection.selected = -1;
      return selection;
    } else {
      selection.remoteVersion = lookup.resolveRemoteVersion(context, name, true);
      if (selection.remoteVersion != 0) {
        selection.selected = 1;
      }

      return selection;
    }
  }
}
