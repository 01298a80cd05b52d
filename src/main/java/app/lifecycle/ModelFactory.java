/*
 * Groups unrelated helpers that share no state. Model builders turn action, button and text
 * messages into models, throwing IllegalArgumentException when a required color or text is
 * missing. Snapshot helpers run a block under a read observer, reusing a transparent snapshot that
 * belongs to the current thread or else nesting a new one. Other members trim repeated stack
 * frames, create and shut down a cached thread pool, and look up module versions through
 * ModuleVersions.
 */
package app.lifecycle;

import android.content.Context;
import android.text.TextUtils;

import functional.ObjectFunction;
import functional.ObjectPredicate;

import functions.ActionCallback;
import functions.Function1;

import holders.ValueHolder;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import messages.ActionMessage;
import messages.ButtonMessage;
import messages.TextMessage;

import models.ActionModel;
import models.ButtonModel;
import models.TextModel;

import modules.ModuleVersions;
import modules.VersionLookup;

import snapshots.MutableSnapshot;
import snapshots.Snapshot;
import snapshots.SnapshotGlobals;
import snapshots.TransparentMutableSnapshot;
import snapshots.TransparentSnapshot;

import stacktrace.StackTraceTrimmer;

import threading.ThreadIds;

import transport.ResourceProvider;
import transport.ThreadFactories;

public final class ModelFactory implements RequestManagerNode, ResourceProvider, StackTraceTrimmer, ObjectFunction, ObjectPredicate, VersionLookup {
  public static ValueHolder buildBaseModel(ActionMessage action) {
    ValueHolder holder = new ValueHolder(7);
    // A target is copied only when non-empty, so an empty or missing target leaves holder.first
    // unset and the action model gets a null target.
    if (!TextUtils.isEmpty(action.getTarget())) {
      String target = action.getTarget();
      if (!TextUtils.isEmpty(target)) {
        holder.first = target;
      }
    }

    return holder;
  }

  public static ActionModel buildButtonModel(ActionMessage action, ButtonMessage button) {
    ValueHolder holder = buildBaseModel(action);
    // A button equal to the default instance yields a model with no button. Any other button needs
    // both a color and text, e.g. color "red" plus text {"", "black"} gives a button whose text
    // value is null and whose text color is "black".
    if (!button.equals(ButtonMessage.getDefaultInstance())) {
      boolean noButtonColor = TextUtils.isEmpty(button.getColor());
      String textColor = null;
      TextModel text = null;
      String buttonColor;
      if (!noButtonColor) {
        buttonColor = button.getColor();
      } else {
        buttonColor = null;
      }

      if (button.hasText()) {
        TextMessage textMessage = button.getText();
        String value = !TextUtils.isEmpty(textMessage.getText()) ? textMessage.getText() : null;
        if (!TextUtils.isEmpty(textMessage.getColor())) {
          textColor = textMessage.getColor();
        }

        // Text color is required even though the text value may be empty, in which case it is
        // stored as null.
        if (TextUtils.isEmpty(textColor)) {
          throw new IllegalArgumentException("Text model must have a color");
        }

        text = new TextModel(value, textColor);
      }

      if (TextUtils.isEmpty(buttonColor)) {
        throw new IllegalArgumentException("Button model must have a color");
      }

      // A non-default button that has a color but no text field still throws here.
      if (text == null) {
        throw new IllegalArgumentException("Button model must have text");
      }

      holder.second = new ButtonModel(text, buttonColor);
    }

    return new ActionModel((String) holder.first, (ButtonModel) holder.second);
  }

  public static TextModel buildTextModel(TextMessage message) {
    boolean noColor = TextUtils.isEmpty(message.getColor());
    String text = null;
    String color;
    if (noColor) {
      color = null;
    } else {
      color = message.getColor();
    }

    if (!TextUtils.isEmpty(message.getText())) {
      text = message.getText();
    }

    // Same rule as for button text: an empty text becomes null, but a missing color throws.
    if (!TextUtils.isEmpty(color)) {
      return new TextModel(text, color);
    } else {
      throw new IllegalArgumentException("Text model must have a color");
    }
  }

  /**
   * A transparent snapshot owned by the current thread is reused with its read observer cleared.
   * Otherwise a new transparent snapshot is created over the given one and made current.
   * restoreObserver handles both results: a reused snapshot gets its observer back, and a new one
   * is disposed after the previous snapshot is restored.
   */
  public static Snapshot ensureWritable(Snapshot snapshot) {
    if (snapshot instanceof TransparentMutableSnapshot) {
      TransparentMutableSnapshot mutable = (TransparentMutableSnapshot) snapshot;
      if (mutable.threadId == ThreadIds.current()) {
        mutable.readObserver = null;
        return snapshot;
      }
    }

    if (snapshot instanceof TransparentSnapshot) {
      TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
      if (transparent.threadId == ThreadIds.current()) {
        transparent.readObserver = null;
        return snapshot;
      }
    }

    Snapshot created = SnapshotGlobals.createTransparentSnapshot(snapshot, null, false);
    created.makeCurrent();
    return created;
  }

  public static Snapshot getCurrentSnapshot() {
    return (Snapshot) SnapshotGlobals.currentSnapshot.get();
  }

  public static Object withSnapshot(ActionCallback block, Function1 readObserver) {
    // Without a read observer nothing needs tracking, so the block runs in the current snapshot.
    if (readObserver == null) {
      return block.invoke();
    }

    Snapshot current = (Snapshot) SnapshotGlobals.currentSnapshot.get();
    if (current instanceof TransparentMutableSnapshot) {
      TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) current;
      // Same-thread transparent snapshot: the new observer is merged with the existing one for the
      // block's duration. Both observers are put back in finally, even if the block throws.
      if (transparent.threadId == ThreadIds.current()) {
        Function1 previousRead = transparent.readObserver;
        Function1 previousWrite = transparent.writeObserver;
        try {
          transparent.readObserver = SnapshotGlobals.mergeObservers(readObserver, previousRead, true);
          transparent.writeObserver = previousWrite;
          return block.invoke();
        } finally {
          transparent.readObserver = previousRead;
          transparent.writeObserver = previousWrite;
        }
      }
    }

    Snapshot nested;
    // A current snapshot that is not mutable gets a nested snapshot carrying the observer. A null
    // or mutable current one is wrapped by a new transparent mutable snapshot.
    if (current != null && !(current instanceof MutableSnapshot)) {
      if (readObserver == null) {
        return block.invoke();
      }

      nested = current.takeNestedSnapshot(readObserver);
    } else {
      nested = new TransparentMutableSnapshot(current instanceof MutableSnapshot ? (MutableSnapshot) current : null, readObserver, null, true, false);
    }

    Object result;
    try {
      // makeCurrent returns the snapshot that was current, which is restored after the block. The
      // outer finally disposes the nested snapshot even if restoring fails.
      Snapshot previous = nested.makeCurrent();
      try {
        result = block.invoke();
      } finally {
        Snapshot.restoreCurrent(previous);
      }
    } finally {
      nested.dispose();
    }

    return result;
  }

  /**
   * Same object: puts the saved read observer back on it, and throws IllegalStateException if it
   * is not transparent. Different objects: restores the previous snapshot and disposes the
   * temporary one.
   */
  public static void restoreObserver(Snapshot previous, Snapshot current, Function1 readObserver) {
    if (previous == current) {
      if (previous instanceof TransparentMutableSnapshot) {
        ((TransparentMutableSnapshot) previous).readObserver = readObserver;
      } else {
        if (!(previous instanceof TransparentSnapshot)) {
          throw new IllegalStateException(("Non-transparent snapshot was reused: " + previous).toString());
        }

        ((TransparentSnapshot) previous).readObserver = readObserver;
      }
    } else {
      // Throws NullPointerException on a null snapshot before anything is restored.
      current.getClass();

      Snapshot.restoreCurrent(previous);
      current.dispose();
    }
  }

  @Override
  public Object create() {
    // Cached pool: threads are created on demand and reused; shutdownExecutor shuts it down.
    return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
  }

  @Override
  public Object apply(Object value) {
    Object[] values = (Object[]) value;
    int length = values.length;
    if (length == 9) {
      Object element0 = values[0];
      Object element1 = values[1];
      Object element2 = values[2];
      Object element3 = values[3];
      Object element4 = values[4];
      Object element5 = values[5];
      Object element6 = values[6];
      Object element7 = values[7];
      Object element8 = values[8];
      throw null;
    } else {
      throw new IllegalArgumentException("Array of size 9 expected but got " + length);
    }
  }

  // Collapses repeated runs of frames, keeping at most ten copies of each repeated run.
  @Override
  public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
    // lastIndex maps each frame to its latest position. When a frame recurs, the span from that
    // earlier position up to the current index is compared with the same number of frames starting
    // here.
    HashMap<StackTraceElement, Integer> lastIndex = new HashMap<>();
    StackTraceElement[] trimmed = new StackTraceElement[elements.length];
    int count = 0;
    int repeats = 1;
    int index = 0;

    while (index < elements.length) {
      StackTraceElement element = elements[index];
      Integer previous = lastIndex.get(element);
      int next = index;
      boolean repeated = false;
      if (previous != null) {
        int start = previous;
        int span = index - start;
        // A repeat counts only if the whole span fits before the end of the array and every frame
        // matches.
        if (index + span <= elements.length) {
          repeated = true;
          for (int offset = 0; offset < span; ++offset) {
            if (!elements[start + offset].equals(elements[index + offset])) {
              repeated = false;
              break;
            }
          }
        }
      }

      if (repeated) {
        int span = index - previous;
        // Copies are kept while fewer than ten are in a row. Example: A B repeated twelve times
        // (24 frames) keeps the first run plus nine copies, 20 frames, and drops two runs.
        if (repeats < 10) {
          System.arraycopy(elements, index, trimmed, count, span);
          count += span;
          ++repeats;
        }

        // Jumps to the last frame of the matched run, and the loop adds one. Example: A B A B at
        // index 2 has span 2, so next is 3 and scanning resumes at 4.
        next = span - 1 + index;
      } else {
        trimmed[count] = elements[index];
        ++count;
        repeats = 1;
      }

      lastIndex.put(element, index);
      index = next + 1;
    }

    StackTraceElement[] result = new StackTraceElement[count];
    System.arraycopy(trimmed, 0, result, 0, count);
    StackTraceElement[] returned;
    // When nothing was dropped the original array is returned; otherwise a copy of exactly count
    // frames. Example: A B A B A B keeps all six frames and returns the input.
    if (count < elements.length) {
      returned = result;
    } else {
      returned = elements;
    }

    return returned;
  }

  @Override
  public boolean test(Object value) {
    return true;
  }

  @Override
  public int resolveRemoteVersion(Context context, String name, boolean flag) {
    return ModuleVersions.remoteVersion(context, name, flag);
  }

  @Override
  public int resolveLocalVersion(Context context, String name) {
    return ModuleVersions.localVersion(context, name);
  }

  @Override
  public void shutdownExecutor(Object executor) {
    ((ExecutorService) ((Executor) executor)).shutdown();
  }
}
