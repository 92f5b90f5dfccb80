/*
 * lk implementation whose a returns null for every request and response.
 */
package unnamed;

public final class NullInterceptor implements lk {
    @Override
    public Yk a(fl request, cl response) { return null;}

}
