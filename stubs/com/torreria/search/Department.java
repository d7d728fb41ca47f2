// Stand-in for the venue-map SDK (not served by the registry): a search hit of this kind (the search response
// lists them); nothing of the app reads its fields.
package com.torreria.search;

public class Department {
}
