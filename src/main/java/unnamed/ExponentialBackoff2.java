/*
 * Computes retry delays that grow geometrically with each call, with optional random jitter and an
 * upper cap. Chained setters configure it, each nextInterval call advances the attempt counter,
 * and reset starts the sequence over.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ExponentialBackoff2 {
    public long initialInterval = 100L;
    public long maxInterval = 10000L;
    public int multiplier = 2;
    public double randomizationFactor;
    public int attempts;

    public ExponentialBackoff2() {
    }

    public long nextInterval() {
        // The post-increment makes the first call use exponent 0. With the defaults the calls give
        // 100, 200, 400 and so on, and the eighth call gives 12800, which is capped to 10000.
        // BigInteger keeps large powers from overflowing before the cap.
        BigInteger actualInterval = BigInteger.valueOf(initialInterval)
                .multiply(BigInteger.valueOf(multiplier).pow(attempts++));
        if (randomizationFactor != 0) {
            double random = Math.random();
            // Example: random 0.37, factor 0.5, interval 400 gives a delta of 74. floor(3.7) is 3,
            // which is odd, so the result is 474.
            BigInteger delta = BigDecimal.valueOf(random).multiply(BigDecimal.valueOf(randomizationFactor)).multiply(new BigDecimal(actualInterval)).toBigInteger();
            // the same random value also decides whether the jitter is added or subtracted
            if ((((int) Math.floor(random * 10)) & 1) == 0) {
                actualInterval = actualInterval.subtract(delta);
            } else {
                actualInterval = actualInterval.add(delta);
            }
        }
        // The cap is applied before longValue, so the result always fits in a long.
        return actualInterval.min(BigInteger.valueOf(maxInterval)).longValue();
    }

    public int getAttempts() {
        return attempts;
    }

    public void reset() {
        attempts = 0;
    }

    public ExponentialBackoff2 setInitialInterval(long initialInterval) {
        this.initialInterval = initialInterval;
        return this;
    }

    public ExponentialBackoff2 setMultiplier(int multiplier) {
        this.multiplier = multiplier;
        return this;
    }

    public ExponentialBackoff2 setRandomizationFactor(double randomizationFactor) {
        this.randomizationFactor = randomizationFactor;
        return this;
    }

    public ExponentialBackoff2 setMaxInterval(long maxInterval) {
        this.maxInterval = maxInterval;
        return this;
    }
}
