package util

/**
 * Joins the parameters as `name=value` pairs separated by `&`, in map order; values are written
 * as given (callers encode what needs encoding) and a null value leaves its pair out.
 */
fun encodeFormParameters(parameters: Map<String, String?>): String =
    parameters.entries
        .filter { it.value != null }
        .joinToString("&") { "${it.key}=${it.value}" }
