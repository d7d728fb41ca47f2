/*
 * Value object for legacy KMS envelope AEAD parameters, holding the KEK URI, the DEK parsing
 * strategy and the parameters used for new DEKs. Equality, hashing and the text form are all built
 * from these three fields.
 */
package app.ads2;

import java.util.Objects;

public final class LegacyKmsEnvelopeAeadParameters extends KeyParameters {
    public final String kekUri;
    public final DekParsingStrategy dekParsingStrategy;
    public final KeyParameters dekParametersForNewKeys;

    public LegacyKmsEnvelopeAeadParameters(
            String kekUri, DekParsingStrategy dekParsingStrategy, KeyParameters dekParametersForNewKeys) {
        this.kekUri = kekUri;
        this.dekParsingStrategy = dekParsingStrategy;
        this.dekParametersForNewKeys = dekParametersForNewKeys;
    }

    @Override
    public boolean hasIdRequirement() {
        // Keys with these parameters carry no id requirement.
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LegacyKmsEnvelopeAeadParameters)) {
            return false;
        }
        LegacyKmsEnvelopeAeadParameters that = (LegacyKmsEnvelopeAeadParameters) o;
        // Each field of the other object has equals called on it, so the comparison needs non-null
        // fields; a null argument fails the instanceof test and returns false.
        return that.dekParsingStrategy.equals(this.dekParsingStrategy)
                && that.dekParametersForNewKeys.equals(this.dekParametersForNewKeys)
                && that.kekUri.equals(this.kekUri);
    }

    @Override
    public int hashCode() {
        // The class object is mixed in with the three fields, so equal parameters hash alike and
        // the hash differs from one computed over the fields alone.
        return Objects.hash(
                LegacyKmsEnvelopeAeadParameters.class,
                this.kekUri,
                this.dekParsingStrategy,
                this.dekParametersForNewKeys);
    }

    @Override
    public String toString() {
        // String.valueOf prints null fields as null instead of throwing.
        String dekParsingStrategyStr = String.valueOf(dekParsingStrategy);
        String dekParametersForNewKeysStr = String.valueOf(dekParametersForNewKeys);
        return "LegacyKmsEnvelopeAead Parameters (kekUri: "
                + this.kekUri
                + ", dekParsingStrategy: "
                + dekParsingStrategyStr
                + ", dekParametersForNewKeys: "
                + dekParametersForNewKeysStr
                + ")";
    }
}
