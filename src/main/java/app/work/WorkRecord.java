/*
 * Plain mutable holder pairing a work UUID with its androidx WorkInfo.State and a tag set.
 */
package app.work;

import java.util.HashSet;
import java.util.UUID;

public final class WorkRecord {
    public HashSet tags;
    public androidx.work.WorkInfo.State state;
    public UUID id;
}
