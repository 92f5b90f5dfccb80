package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ExponentialBackoff {
    public int attempts;
    public long initialDelay = 100;
    public long maxDelay = 10000;
    public int multiplier = 2;
    public double jitter;

    /**
     * Returns the next delay to wait.
     *
     * @return Next delay determined by the exponential backoff mechanism.
     */
    public long nextDelay() {
        // The post-increment makes the first delay equal initialDelay. BigInteger keeps large
        // attempt counts from overflowing. With the defaults the delays are 100, 200, ..., 6400,
        // then 12800, which is capped to 10000.
        BigInteger delay = BigInteger.valueOf(initialDelay).multiply(BigInteger.valueOf(multiplier).pow(attempts++));
        if (jitter != 0.0) {
            double random = Math.random();
            // The jitter offset is random * jitter * delay, truncated, e.g. 0.3 * 0.5 * 400 = 60.
            BigInteger jitterDelay = BigDecimal.valueOf(random).multiply(BigDecimal.valueOf(jitter))
                    .multiply(new BigDecimal(delay)).toBigInteger();
            // The parity of the first decimal digit of the same random value picks the sign: 0.3
            // gives 3, which is odd, so 400 becomes 460.
            if ((int) Math.floor(random * 10) % 2 == 0) {
                delay = delay.subtract(jitterDelay);
            } else {
                delay = delay.add(jitterDelay);
            }
        }
        // The cap is applied after jitter, so the result never exceeds maxDelay and always fits in
        // a long.
        return delay.min(BigInteger.valueOf(maxDelay)).longValue();
    }

    /**
     * Returns the current number of waiting attempts.
     *
     * @return Current number of waiting attempts.
     */
    public int getAttempts() {
        return attempts;
    }

    /**
     * Resets the current count to {@code 0}.
     */
    public void reset() {
        // Only the attempt count is reset; delays, multiplier and jitter are kept.
        attempts = 0;
    }

    /**
     * Sets the initial delay, the default delay is {@code 100}.
     *
     * @param initialDelay Initial delay to be used.
     * @return This same {@link ExponentialBackoff} object.
     */
    public ExponentialBackoff setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
        return this;
    }

    /**
     * Sets the multiplier to be used to exponentially scale the current delay, the default multiplier is {@code 2}.
     *
     * @param multiplier Multiplier to be used to scale the current delay.
     * @return This same {@link ExponentialBackoff} object.
     */
    public ExponentialBackoff setMultiplier(int multiplier) {
        this.multiplier = multiplier;
        return this;
    }

    /**
     * Sets the jitter factor to be used, default value is {@code 0}.
     *
     * @param jitter Jitter factor to be used.
     * @return This same {@link ExponentialBackoff} object.
     */
    public ExponentialBackoff setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }

    /**
     * Sets the maximum delay, the default maximum delay is {@code 10000}.
     *
     * @param maxDelay Maximum delay.
     * @return This same {@link ExponentialBackoff} object.
     */
    public ExponentialBackoff setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }
}
