/*
 * Holds a deserialized two-level map: string keys to inner maps of string keys to
 * LocalesRepository.LegalData.
 */
package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.managers.locale.LocalesRepository;

import java.util.HashMap;
import java.util.Map;

public class SupportedLocalesResponse extends HashMap<String, Map<String, LocalesRepository.LegalData>> {
}
