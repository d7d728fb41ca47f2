// Stand-in for the venue-map SDK (not served by the registry): a venue file saved on the device (its path).
package com.torreria.internal.data;

public class LocalFile {
    public String uri;
}
