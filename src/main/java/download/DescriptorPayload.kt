package download

/**
 * The bytes of a stream's descriptors.
 */
class DescriptorPayload(val bytes: Any)
