/*
 * Maps exception classes to message resource ids. register fills the table. findMessageResId walks
 * an exception's cause chain and asks findExactMessageResId at each level, which tries the exact
 * class first and then the most specific registered supertype. The first level with a match wins,
 * so an outer exception's id beats its cause's.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class ExceptionMessageMapper {

    /**
     * Registering the same class again replaces its earlier id.
     */
    public final Map<Class<? extends Throwable>, Integer> exceptionMessages
            = new HashMap<>();

    public ExceptionMessageMapper register(Class<? extends Throwable> throwable,
                                           int messageResId) {
        exceptionMessages.put(throwable, messageResId);
        // Returning this lets registrations be chained.
        return this;
    }

    // walks the cause chain, at most 20 levels deep
    public Integer findMessageResId(Throwable exception) {
        // Caps the walk so long or looping cause chains end: with 25 nested causes only the first
        // 20 exceptions are checked; exception itself must be non-null.
        int maxIterations = 20;
        Throwable currentException = exception;
        do {
            Integer value = findExactMessageResId(currentException);
            if (value != null) {
                return value;
            }
            currentException = currentException.getCause();
            if (--maxIterations <= 0
                    || currentException == exception) {
                break;
            }
        } while (currentException != null);

        // Reached when no level matched, whether the chain ended in null or hit one of the limits
        // above.
        Inb.a.a().log(Level.FINE,
                "No specific message resource ID found for " + exception);

        return null;
    }

    public Integer findExactMessageResId(Throwable exception) {
        Class<? extends Throwable> exceptionClass = exception.getClass();
        // An exact class hit skips the supertype scan.
        Integer value = exceptionMessages.get(exceptionClass);
        if (value == null) {
            Class<? extends Throwable> match = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry :
                    exceptionMessages.entrySet()) {
                Class<? extends Throwable> clazz = entry.getKey();
                // Keeps the most specific matching supertype: with IOException and Exception
                // registered, a FileNotFoundException gets the IOException id whichever entry the
                // loop sees first.
                if (clazz.isAssignableFrom(exceptionClass) &&
                        (match == null || match.isAssignableFrom(clazz))) {
                    value = entry.getValue();
                    match = clazz;
                }
            }
        }
        return value;
    }
}
