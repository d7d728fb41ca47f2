// Stand-in for the venue-map SDK (not served by the registry): a product lookup's record the web service
// carries; nothing of the app reads it.
package com.torreria.products;

public class ProductLookupResponse {
}
