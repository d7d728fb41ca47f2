/*
 * Captures the full generic type of the tickets response body so Gson can deserialize it.
 */
package com.dranotix.tickets.event_tickets

import com.google.gson.reflect.TypeToken

class TmxEventTicketsResponseBodyToJsonType : TypeToken<TmxEventTicketsResponseBody>()
