package app.transfer

import com.brightcove.player.controller.ShutterViewController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.urbanairship.json.JsonValue

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class JsonResponseParser(val target: Any) : EventListener, m10.p_2 {
    /**
     * Parses the body of a successful response as a JSON map.
     *
     * @return the parsed result, or null when the status is not a success.
     */
    override fun c(
            status: Int,
            headers: LinkedHashMap<*, *>,
            body: String?,
    ): Any? {
        val client = target as h10.r_2
        // Only statuses the check accepts as success are parsed; anything else yields null without
        // reading the body.
        return if (n20.g0_2.b(status)) {
            // The body is parsed as JSON and then taken as a map; its content and shape are not
            // validated here before being passed on.
            val json = JsonValue.r(body).t()
            h10.r_2.a_2(json, client.c)
        } else null
    }

    /**
     * Forwards to [ShutterViewController.c].
     */
    override fun processEvent(
            event: Event?,
    ) = ShutterViewController.c(target as ShutterViewController, event)
}
