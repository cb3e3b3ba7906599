/*
 * Holds one process-wide concurrent map, reached by every caller through static access.
 */
package app.flash;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionRegistry {

    public static final ConcurrentHashMap sessions = new ConcurrentHashMap();
}
