package unnamed

interface CookieJar {
    /**
     * Saves `cookies` from an HTTP response to this store according to this jar's
     * policy.
     */
    fun saveFromResponse(url: Url, cookies: List<Cookie>)

    /**
     * Load cookies from the jar for an HTTP request to `url`. This method returns a possibly
     * empty list of cookies for the network request.
     */
    fun loadForRequest(url: Url): List<Cookie>

    companion object {
        /**
         * A cookie jar that never accepts any cookies.
         */
        @JvmField
        val NO_COOKIES: CookieJar = object : CookieJar {
            // Responses' cookies are discarded here, so nothing is ever stored.
            override fun saveFromResponse(url: Url, cookies: List<Cookie>) {}
            override fun loadForRequest(url: Url): List<Cookie> {
                // Every request therefore goes out without cookies.
                return emptyList()
            }
        }
    }
}
