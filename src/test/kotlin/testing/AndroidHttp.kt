package testing

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.OkUrlFactory
import java.net.URL

/**
 * Serves `http`/`https` URLs of this test JVM with OkHttp, which is what stands behind
 * HttpURLConnection on Android; the JVM's own connection refuses PATCH ("Invalid HTTP method").
 * Set once per JVM (the surefire forks are not reused).
 */
fun useAndroidHttpStack() {
    runCatching { URL.setURLStreamHandlerFactory(OkUrlFactory(OkHttpClient())) }
}
