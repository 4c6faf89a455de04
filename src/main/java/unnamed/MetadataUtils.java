/*
 * Shares one CallMetadata with an empty Bundle; every caller gets the same instance and extras.
 */
package unnamed;

import android.os.Bundle;

public final class MetadataUtils {
    private static final CallMetadata DEFAULT = new CallMetadata(new Bundle());

    public static CallMetadata defaultMetadata() {
        return DEFAULT;
    }
}
