/*
 * Bundles three unrelated operations that all read the one constructor value manifestProvider,
 * each casting it to a different type: verify treats it as a ComponentBuilder,
 * parseCaptionServices as a List<Format>, and test as a ChangeTracker. An instance therefore only
 * serves the operation matching what it was built with, and the others throw ClassCastException.
 * verify builds a device validator from the builder's environment component and hands the final
 * check to MfaVerificationUseCase.
 */
package auth

import androidx.media3.common.Format
import androidx.media3.common.util.ParsableByteArray
import app.auth2.DeviceValidation
import app.auth3.ComponentBuilder
import app.auth3.EnvironmentAuthComponent
import app.prefs.KeyValueStore
import dagger.internal.Preconditions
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
     * Lets callers pass a ComponentBuilder directly; verify later casts the shared value back to
     * ComponentBuilder.
     */
    constructor(mfaComponentBuilder: ComponentBuilder) : this(mfaComponentBuilder as Any)

    /**
     * Handles the Multi-Factor Authentication (MFA) verification process by bridging
     * the SDK's component architecture with the core verification logic.
     */
    override suspend fun verify(
        mfaToken: String?, rememberMeOption: String?, verificationCode: String?
    ): Boolean {
        // The shared value must be a ComponentBuilder whose target is an EnvironmentAuthComponent,
        // otherwise this cast throws ClassCastException.
        val authenticationComponent = (manifestProvider as ComponentBuilder).target as EnvironmentAuthComponent
        val repository = authenticationComponent.createPreferences()
        val retrofitClient = authenticationComponent.scope
        val apiService = retrofitClient.create(DeviceValidation.DeviceValidationService::class.java)

        // Throws NullPointerException if create returned null, so no validator is ever built
        // around a missing service.
        Preconditions.checkNotNullFromProvides(apiService)

        val headerBuilder = HeaderBuilder(authenticationComponent.clientId, authenticationComponent.sessionKey)
        val storeProvider = KeyValueStore.SharedPrefsKeyValueStore(authenticationComponent.context)
        val clientId = authenticationComponent.clientId

        val deviceValidator = DeviceValidation.DeviceValidator(
            repository,
            apiService,
            headerBuilder,
            storeProvider,
            clientId
        )
        val savedRepository = authenticationComponent.createPreferences()
        val verificationUseCase = MfaVerificationUseCase(deviceValidator, savedRepository)

        return verificationUseCase.verifyMfa(mfaToken, rememberMeOption, verificationCode)
    }

    /**
     * Parses the CEA-608 and CEA-708 closed caption formats.
     */
    fun parseCaptionServices(data: DescriptorPayload): List<Format> {
        // data.bytes must be a ByteArray, and the reader walks it as a run of tag, length and body
        // descriptors.
        val byteReader = ParsableByteArray(data.bytes as ByteArray)
        // Starts as the constructor value, so a payload with no matching descriptor returns that
        // list unchanged.
        var captionFormats = manifestProvider as List<Format>

        while (byteReader.bytesLeft() > 0) {
            val type = byteReader.readUnsignedByte()
            val descriptorLength = byteReader.readUnsignedByte()
            // Taken right after the length byte, so the body ends here no matter how much of it is
            // read; with length 13 read at offset 2, the next descriptor starts at 15.
            val nextPosition = byteReader.position + descriptorLength

            // Only this tag is parsed, and each such descriptor swaps in a fresh list, so if
            // several appear only the last one's formats are returned.
            if (type == 0x86) {
                val mutableFormats = ArrayList<Format>()
                captionFormats = mutableFormats

                // The low five bits hold the service count, so 0xE2 gives 2, and each service then
                // takes six bytes.
                val servicesCount = byteReader.readUnsignedByte() and 0x1F
                for (i in 0 until servicesCount) {
                    val language = byteReader.readString(3, Charsets.UTF_8)
                    val captionData = byteReader.readUnsignedByte()

                    val captionType: Int
                    val mimeType: String

                    // The top bit picks the format: 0xC3 yields 708 on channel 0xC3 and 0x3F = 3,
                    // while 0x43 yields 608 with the channel fixed at 1.
                    if ((captionData and 0x80) != 0) {
                        mimeType = "application/cea-708"
                        captionType = captionData and 0x3F
                    } else {
                        mimeType = "application/cea-608"
                        captionType = 1
                    }

                    val flags = byteReader.readUnsignedByte()
                    byteReader.skipBytes(1)

                    // Only 708 formats carry initialization data: one single-byte array holding 1
                    // when flag bit 0x40 is set, else 0.
                    val initializationData = if (mimeType == "application/cea-708") {
                        val isWideAspectRatio = (flags and 0x40) != 0
                        val cea708Data = if (isWideAspectRatio) byteArrayOf(1) else byteArrayOf(0)
                        Collections.singletonList(cea708Data)
                    } else {
                        null
                    }

                    mutableFormats.add(
                        Format.Builder()
                            .setSampleMimeType(mimeType)
                            .setLanguage(language)
                            .setAccessibilityChannel(captionType)
                            .setInitializationData(initializationData)
                            .build()
                    )
                }
            }
            // Jumps to the end of the descriptor body, skipping unread bytes of this one or of any
            // unparsed tag.
            byteReader.setPosition(nextPosition)
        }
        return captionFormats
    }

    /**
     * Accepts a record whose value is null or whose tracker state is MODIFIED; an item that is not
     * a Record throws ClassCastException.
     */
    override fun test(item: Any): Boolean {
        val record: Record = item as Record
        if (record.value() == null || ((manifestProvider as ChangeTracker).stateOf(record) == ChangeState.MODIFIED)) {
            return true
        }
        return false
    }
}
