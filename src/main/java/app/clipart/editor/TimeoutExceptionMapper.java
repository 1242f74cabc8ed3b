/*
 * apply never returns: it casts its argument to Throwable and throws a new a_2 carrying a
 * lock-timeout message, with that throwable as the cause.
 */
package app.clipart.editor;

import a3.e0_2;
import b3.a_2;

public final class TimeoutExceptionMapper implements e0_2.a_2 {
    public final Object apply(Object obj) {
        // An argument that is not a Throwable fails this cast with ClassCastException instead.
        Throwable cause = (Throwable) obj;
        throw new a_2("Timed out while trying to acquire the lock.", cause);
    }
}
