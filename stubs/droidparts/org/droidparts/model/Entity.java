// Stand-in for the DroidParts ORM's Entity base class (org.droidparts, not served by Maven Central):
// only the row id that the older screens' tables (Favourite, History, Record) read.
package org.droidparts.model;

import java.io.Serializable;

public abstract class Entity implements Serializable {
    /** Row id of the stored entity; 0 until the row is inserted. */
    public long id;
}
