package auth

import app.ads2.ByteReader
import app.ads2.CaptionCharsets
import app.ads2.CaptionFormat
import app.ads2.CaptionFormatBuilder
import app.auth2.MFAVerificationRepository
import app.auth3.EnvironmentAuthComponent
import app.auth3.ResultForwarder
import app.crypto.RetrofitServiceUtils
import app.measurement.ProviderFactory
import auth.mfa.MfaVerificationUseCase
import auth.mfa.MfaVerifier
import device.HeaderBuilder
import download.DescriptorPayload
import filter.ItemFilter
import java.util.ArrayList
import java.util.Collections
import records.Record
import tracking.ChangeState
import tracking.ChangeTracker

/**
 * Holds a single shared value used by the MFA verification, the caption descriptor parsing
 * and the record filter below.
 */
class MfaCaptionSource(private val manifestProvider: Any) : MfaVerifier, ItemFilter {

    /**
     * Lets callers pass a ResultForwarder directly; verify later casts the shared value back to
     * ResultForwarder.
     */
    constructor(mfaComponentBuilder: ResultForwarder) : this(mfaComponentBuilder as Any)

    /**
     * Handles the Multi-Factor Authentication (MFA) verification process by bridging
     * the SDK's component architecture with the core verification logic.
     */
    override suspend fun verify(token: String, authSource: String, traceId: String): Any? {
        // The shared value must be a ResultForwarder whose target is an EnvironmentAuthComponent,
        // otherwise this cast throws ClassCastException.
        val authenticationComponent = (manifestProvider as ResultForwarder).target as EnvironmentAuthComponent
        val repository = authenticationComponent.createPreferences()
        val retrofitClient = authenticationComponent.scope
        val apiService = retrofitClient.create(MFAVerificationRepository.Service::class.java)

        RetrofitServiceUtils.checkNotNull(apiService)

        val headerBuilder = HeaderBuilder(authenticationComponent.clientId, authenticationComponent.sessionKey)
        val storeProvider = ProviderFactory.create(authenticationComponent.context)
        val clientId = authenticationComponent.clientId

        val deviceValidator = MFAVerificationRepository.DeviceValidator(
            repository,
            apiService,
            headerBuilder,
            storeProvider,
            clientId
        )
        // A second preferences instance is created for the use case, separate from the one handed
        // to the device validator.
        val savedRepository = authenticationComponent.createPreferences()
        val verificationUseCase = MfaVerificationUseCase(deviceValidator, savedRepository)

        return verificationUseCase.verifyMfa(token, authSource, traceId)
    }

    /**
     * Parses the CEA-608 and CEA-708 closed caption formats.
     */
    fun parseCaptionServices(data: DescriptorPayload): List<CaptionFormat> {
        val byteReader = ByteReader(data.bytes as ByteArray)
        // Starts from the shared value cast to a list, so when no 0x86 descriptor is present that
        // value is returned unchanged.
        var captionFormats = manifestProvider as List<CaptionFormat>

        // Each descriptor is a type byte, a length byte, then length bytes of body; nextPosition
        // marks where the next descriptor starts.
        while (byteReader.remaining() > 0) {
            val type = byteReader.readUnsignedByte()
            val descriptorLength = byteReader.readUnsignedByte()
            val nextPosition = byteReader.position + descriptorLength

            // Only type 0x86 descriptors are parsed. A later 0x86 descriptor replaces the list
            // built from an earlier one instead of appending to it.
            if (type == 0x86) {
                val mutableFormats = ArrayList<CaptionFormat>()
                captionFormats = mutableFormats

                // The low five bits hold the service count, so at most 31 services are read; the
                // upper three bits are ignored.
                val servicesCount = byteReader.readUnsignedByte() and 0x1F
                for (i in 0 until servicesCount) {
                    val language = byteReader.readString(3, CaptionCharsets.LANGUAGE_CODE)
                    // Bit 0x80 selects CEA-708; in that case the low six bits give the service
                    // number, e.g. 0x85 gives channel 5. CEA-608 always gets channel 1.
                    val captionData = byteReader.readUnsignedByte()

                    val captionType: Int
                    val mimeType: String

                    if ((captionData and 0x80) != 0) {
                        mimeType = "application/cea-708"
                        captionType = captionData and 0x3F
                    } else {
                        mimeType = "application/cea-608"
                        captionType = 1
                    }

                    val flags = byteReader.readUnsignedByte()
                    // Each service entry is six bytes: three language bytes, the caption byte, the
                    // flags byte and this skipped byte.
                    byteReader.skipBytes(1)

                    val initializationData = if (mimeType == "application/cea-708") {
                        // Bit 0x40 of the flags marks a wide aspect ratio and is passed as a
                        // one-byte init value of 1 or 0.
                        val isWideAspectRatio = (flags and 0x40) != 0
                        val cea708Data = if (isWideAspectRatio) byteArrayOf(1) else byteArrayOf(0)
                        Collections.singletonList(cea708Data)
                    } else {
                        null
                    }

                    mutableFormats.add(
                        CaptionFormat(
                            CaptionFormatBuilder().apply {
                                setMimeType(mimeType)
                                this.language = language
                                this.channel = captionType
                                this.initData = initializationData
                            }
                        )
                    )
                }
            }
            // Jumping to nextPosition skips unknown descriptors and any bytes left over inside a
            // parsed one.
            byteReader.setPosition(nextPosition)
        }
        return captionFormats
    }

    override fun test(item: Any): Boolean {
        val record: Record = item as Record
        // Keeps a record when its value is null or the tracker reports it as MODIFIED; this
        // requires the shared value to be a ChangeTracker.
        if (record.value() == null || ((manifestProvider as ChangeTracker).stateOf(record) == ChangeState.MODIFIED)) {
            return true
        }
        return false
    }
}
