/*
 * Defines an interceptor contract: intercept receives a Chain, reads its request and calls proceed
 * to obtain a Response. Chain also exposes the connection, which may be null, the call, and three
 * timeouts that can be read and replaced.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

interface Interceptor2 {
    @Throws(IOException::class)
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request

        @Throws(IOException::class)
        fun proceed(request: Request): Response

        fun connection(): Connection?

        fun call(): Call

        fun connectTimeoutMillis(): Int

        /**
         * The with-methods return a Chain. The int getters report milliseconds.
         */
        fun withConnectTimeout(timeout: Int, unit: TimeUnit): Chain

        fun readTimeoutMillis(): Int

        fun withReadTimeout(timeout: Int, unit: TimeUnit): Chain

        fun writeTimeoutMillis(): Int

        fun withWriteTimeout(timeout: Int, unit: TimeUnit): Chain
    }

    companion object {

        /**
         * Adapts a lambda into an interceptor by wrapping it in BlockInterceptor.
         */
        fun create(block: (Chain) -> Response): Interceptor2 {
            return BlockInterceptor(block)
        }
    }
}
