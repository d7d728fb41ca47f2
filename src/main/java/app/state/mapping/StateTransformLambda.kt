/*
 * Swaps the painter of a loading or error result for a configured substitute and passes every
 * other result through unchanged; a null substitute returns the input result itself.
 */
package app.state.mapping

import request.ErrorKind
import request.Request2
import painter.Painter

class StateTransformLambda(val placeholder: Painter?, val fallback: Painter?, val error: Painter?) :
    Function1<AsyncPainter.Result2, AsyncPainter.Result2> {
    override operator fun invoke(result: AsyncPainter.Result2): AsyncPainter.Result2 {
        return when (result) {
            is AsyncPainter.Result2.Loading -> if (placeholder != null) AsyncPainter.Result2.Loading(
                painter = placeholder
            ) else result

            // Errors of this kind take the fallback painter, all other errors take the error painter.
            is AsyncPainter.Result2.Error -> if (result.request.kind is ErrorKind) {
                // Rebuilding keeps result.request, so only the painter differs between the input
                // and output results.
                if (fallback != null) AsyncPainter.Result2.Error(fallback, result.request) else result
            } else if (error != null) {
                AsyncPainter.Result2.Error(error, result.request)
            } else {
                result
            }

            else -> result
        }
    }
}
