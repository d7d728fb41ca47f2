/*
 * Checks that a venue-map web service created through getInstance with an explicit REST API is the
 * same one a PIContext later hands out, so a fast-timeout search made from it carries that very
 * API object.
 */
package com.torreria.net2

import android.app.Application
import com.torreria.PIContext
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** Venue-map web service: the instance made with a given API, as the shared cache hands it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PointInsideWebserviceTest {

    @Test
    fun aFastSearchOnAWebserviceMadeWithAnApiUsesThatApi() {
        val piContext = PIContext.Builder().baseURL("https://venues.example/").apiKey("key").build()
        val api = Retrofit.Builder().baseUrl(piContext.baseURL).build().create(PointInsideRESTAPI::class.java)
        // Called only for its effect; the returned instance is not kept, and the assertion below
        // passes only if getWebservice on the same context finds this one.
        PointInsideWebservice.getInstance(piContext, api)

        val search = piContext.getWebservice(RuntimeEnvironment.getApplication()).searchWithFastTimeout()

        // assertSame compares identity, so an equal but separately created API would fail.
        assertSame(api, search.getRESTAPI())
    }
}
