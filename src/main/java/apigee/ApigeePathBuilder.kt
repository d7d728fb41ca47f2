package apigee

/**
 * Handed to the keys request with its inputs; the request builds its path itself.
 */
class ApigeePathBuilder
