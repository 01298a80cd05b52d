/*
 * Hook that RequestManagerRetriever calls with each main-thread activity before getting its
 * request manager.
 */
package app.lifecycle;

import androidx.fragment.app.a0_2;

public interface FragmentRegistry {
  void registerFragment(a0_2 activity);
}
