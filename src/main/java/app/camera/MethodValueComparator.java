package app.camera;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;

/**
 * Orders objects by a Long returned from a no-argument method, smallest first. Equal values give
 * 0, and reflection failures give 0.
 */
public final class MethodValueComparator implements Comparator {
    public final Method method;

    public MethodValueComparator(Method method) {
        this.method = method;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        try {
            return Long.compare(((Long) this.method.invoke(obj)).longValue(), ((Long) this.method.invoke(obj2)).longValue());
        } catch (IllegalAccessException e) {
            return 0;
        } catch (InvocationTargetException e2) {
            return 0;
        }
    }
}
