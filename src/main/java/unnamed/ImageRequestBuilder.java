/*
 * Typed builder over the generic nv base, whose self type is this class, so chained calls keep
 * returning ImageRequestBuilder. Each static factory creates a new instance, applies one argument
 * through one of the base's a overloads, and casts the returned value to this type.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class ImageRequestBuilder<TranscodeType> extends nv<ImageRequestBuilder<TranscodeType>, TranscodeType> {

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withPlaceholder(int placeholderId) {
        // The value that a returns is cast back, so callers get an ImageRequestBuilder with the
        // same TranscodeType.
        return ((ImageRequestBuilder<TranscodeType>) new ImageRequestBuilder<TranscodeType>().a(placeholderId));
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> self() {
        return ((ImageRequestBuilder<TranscodeType>) new ImageRequestBuilder<TranscodeType>()
                .a());
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withTransitionOptions(
            @NonNull WA.a transitionOptions) {
        return ((ImageRequestBuilder<TranscodeType>) new ImageRequestBuilder<TranscodeType>()
                .a(transitionOptions));
    }

    @NonNull
    public static <TranscodeType> ImageRequestBuilder<TranscodeType> withRequestOptions(
            @NonNull TA<? super TranscodeType> requestOptions) {
        return ((ImageRequestBuilder<TranscodeType>) new ImageRequestBuilder<TranscodeType>()
                .a(requestOptions));
    }
}
