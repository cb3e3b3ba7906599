/*
 * DroidParts entity mapped to the favourite table, storing a saved page's title, URL and uuid,
 * with sbid mapped to the id column.
 */
package com.quaralio.db;

import org.droidparts.annotation.sql.Column;
import org.droidparts.annotation.sql.Table;
import org.droidparts.model.Entity;

@Table(name = "favourite")
public class Favourite extends Entity {

    @Column(name = "id",nullable = true)
    public long sbid;
    @Column(name = "title", nullable = true)
    public String title;
    @Column(name = "url",nullable = true)
    public String url;
    @Column(name = "uuid",nullable = true)
    public String uuid;

    public boolean selected;
}
