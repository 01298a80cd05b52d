package app.main

import androidx.lifecycle.SavedStateHandle
import app.injection.BaseComponent
import app.injection.ViewModelMapComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart

/**
 * The app's own component, as Hilt's view model factory asks it on a screen of the started app, builds
 * every view model that the activity's key map names, each with the use cases and repositories it takes.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentTest {
    @Test
    fun componentBuildsEveryKeyedViewModel() {
        val activity = AppStart.launch()
        val component = (activity as GeneratedComponentManagerHolder).generatedComponent() as ViewModelMapComponent
        val viewModels = component.viewModelComponentBuilder.savedStateHandle(SavedStateHandle()).build() as BaseComponent
        val built = viewModels.hiltViewModelMap.values.map { it.get()::class.java.name }.toSet()
        assertEquals(component.viewModelKeys.size, built.size)
    }
}
