// Stand-in for the venue-map SDK (not served by the registry): the web service's autocomplete answer; nothing of
// the app reads it.
package com.torreria.search;

public class AutocompleteResult {
}
