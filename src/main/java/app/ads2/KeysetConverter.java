/*
 * Turns a keyset of primitive entries into monitoring info. Every entry becomes a
 * KeysetMonitoringEntry with a key state, a shortened type URL and a prefix type name, and the
 * primary key id is then checked against the result. The CardPresenter methods are not supported
 * and throw.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeysetConverter implements CardPresenter {

    public static KeysetMonitoringInfo convertKeyset(PrimitiveCollection keyset) {
        List<KeysetMonitoringEntry> entries = new ArrayList();
        MonitoringLabels id = MonitoringLabels.EMPTY;
        MonitoringLabels prefix = keyset.annotations;

        for (Object group : keyset.entriesByPrefix.values()) {
            for (PrimitiveEntry entry : (List<PrimitiveEntry>) group) {
                int status = entry.status;
                KeyState status2 = null;
                // Maps the entry's status code to a key state.
                switch (status - 2) {
                    case 1:
                        status2 = KeyState.ENABLED;
                        break;
                    case 2:
                        status2 = KeyState.DISABLED;
                        break;
                    case 3:
                        status2 = KeyState.DESTROYED;
                        break;
                    default:
                        throw new IllegalStateException("Unknown key status");
                }
                String typeUrl = entry.typeUrl;
                // The matched prefix is 34 characters long, so a URL that starts with it keeps
                // only the text after it; other URLs pass through unchanged.
                if (typeUrl.startsWith("type.googleapis.com/google.crypto.")) {
                    typeUrl = typeUrl.substring(34);
                }
                String outputPrefixType = entry.prefixType.name();
                entries.add(new KeysetMonitoringEntry(status2, entry.keyId, typeUrl, outputPrefixType));
            }
        }

        PrimitiveEntry primary = keyset.primary;
        // A keyset without a primary yields a null primary id and skips the check below.
        Integer primaryId = primary != null ? primary.keyId : null;
        try {
            if (primaryId != null) {
                boolean found = false;
                for (KeysetMonitoringEntry candidate : entries) {
                    if (candidate.keyId == primaryId) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    // The primary must appear among the converted entries; otherwise this checked
                    // exception is rethrown below as IllegalStateException.
                    throw new GeneralSecurityException("primary key ID is not present in entries");
                }
            }

            // The caller receives a read-only view of the entries list.
            List<KeysetMonitoringEntry> unmodifiableEntries = Collections.unmodifiableList(entries);
            return new KeysetMonitoringInfo(prefix, unmodifiableEntries, primaryId);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackSink unsupportedGet(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unsupportedAdd(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }
}
