/*
 * Function object returning a new random UUID string per call.
 */
package compose.backhandler

import java.util.UUID

object RandomUuidProvider : () -> String {
  override fun invoke(): String {
    return UUID.randomUUID().toString()
  }
}
