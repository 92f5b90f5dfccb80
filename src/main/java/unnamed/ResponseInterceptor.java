package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs every response whose HTTP status is not 2xx under tag "retrofit"; the response itself
 * passes on unchanged, and Retrofit turns such a status into an error for the caller.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            JPushLogger.warn("retrofit", response.request().url() + " -> HTTP " + response.code());
        }
        return response;
    }
}
