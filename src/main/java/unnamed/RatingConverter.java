package unnamed;

/**
 * Turns a score into the value a five-star RatingBar shows: limited to 0 to 5 and rounded to the
 * nearest half star, so 4.3 gives 4.5 and a missing score of -1 gives 0.
 */
public final class RatingConverter {
    public static final RatingConverter INSTANCE = new RatingConverter();
    public static final RatingConverter instance = INSTANCE;

    private RatingConverter() {
    }

    public static float convert(float score) {
        float limited = Math.max(0f, Math.min(5f, score));
        return Math.round(limited * 2f) / 2f;
    }

    public static float toRating(float score) {
        return convert(score);
    }
}
