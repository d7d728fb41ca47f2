/*
 * Writes the current key schema from the source's settings into a Bundle under key_schema.
 */
package app.ads2;

import android.os.Bundle;

public final class KeySchemaBundler implements BundleFiller {

    public final KeySchemaSource schemaHolder;

    public KeySchemaBundler(KeySchemaSource schemaHolder) {
        this.schemaHolder = schemaHolder;
    }

    @Override
    public final void fillBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        // The schema is read at fill time, so later changes to the settings appear in later
        // bundles, and a null schema is stored as a null string.
        String keySchema = schemaHolder.settings.keySchema;
        bundle.putString("key_schema", keySchema);
    }
}
