/*
 * DroidParts entity for the record table, holding one visit or search with its title, incoming and
 * outgoing URL, keyword, time, an isurl flag and a uuid.
 */
package com.quaralio.db;

import org.droidparts.annotation.sql.Column;
import org.droidparts.annotation.sql.Table;
import org.droidparts.model.Entity;

@Table(name = "record")
public class Record extends Entity {

    @Column(name = "id",nullable = true)
    public long sbid;
    @Column(name = "title", nullable = true)
    public String title;
    @Column(name = "inurl",nullable = true)
    public String inurl;
    @Column(name = "outurl",nullable = true)
    public String outurl;
    @Column(name = "word",nullable = true)
    public String word; //关键字
    @Column(name = "time", nullable = true)
    public long time;
    @Column(name = "isurl", nullable = true)
    public boolean isurl;
    @Column(name = "uuid",nullable = true)
    public String uuid;

    public boolean selected;

    @Override
    public String toString() {
        return "Record{" +
                "title='" + title + '\'' +
                ", inurl='" + inurl + '\'' +
                ", outurl='" + outurl + '\'' +
                ", word='" + word + '\'' +
                ", time=" + time +
                ", isurl=" + isurl +
                ", sbid=" + sbid +
                ", selected=" + selected +
                '}';
    }
}
