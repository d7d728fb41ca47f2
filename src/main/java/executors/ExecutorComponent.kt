/*
 * Registers a component whose create ignores the container and always returns the shared
 * DefaultExecutor instance.
 */
package executors

import com.google.firebase.concurrent.ExecutorsRegistrar
import components.ComponentContainer
import components.ComponentRegistrar

class ExecutorComponent : ComponentRegistrar {
  override fun create(container: ComponentContainer): kotlin.Any {
    // Reads the registrar's shared executor field before handing out the instance.
    ExecutorsRegistrar.a
    return DefaultExecutor.INSTANCE
  }

  companion object {

    @JvmStatic
    fun buildString(capacity: Int, text: String, name: String): String {
      // The result holds only text; capacity just sizes the builder's initial buffer.
      return  StringBuilder(capacity)
        .append(text)
        .toString()
      }
    }
}
