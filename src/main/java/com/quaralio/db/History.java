/*
 * DroidParts entity for the history table, describing one download by file name, path, total and
 * downloaded size, status and uuid, plus an optional app name and icon. Every mapped column is
 * declared nullable.
 */
package com.quaralio.db;

import android.text.TextUtils;

import org.droidparts.annotation.sql.Column;
import org.droidparts.annotation.sql.Table;
import org.droidparts.model.Entity;

@Table(name = "history")
public class History extends Entity {

    @Column(name = "id",nullable = true)
    public long sbid;
    @Column(name = "fileDownSize",nullable = true)
    public long fileDownSize;
    @Column(name = "fileName",nullable = true)
    public String fileName;
    @Column(name = "fileSize",nullable = true)
    public long fileSize;
    @Column(name = "url",nullable = true)
    public String url;
    @Column(name = "uuid",nullable = true)
    public String uuid;
    @Column(name = "filePath",nullable = true)
    public String filePath;
    @Column(name = "status",nullable = true)
    public int status;

    /**
     * Not annotated as a column, so it is not written to the table.
     */
    public boolean selected;

    @Column(name = "appIcon",nullable = true)
    public String appIcon;       //下载的App的icon应用logo
    @Column(name = "appName",nullable = true)
    public String appName;

    /**
     * Prefers appName whenever it is non-null and non-empty, otherwise falls back to fileName,
     * which may itself be null; for example appName "" with fileName "a.apk" gives "a.apk".
     */
    public String getDisplayName(){
        if(!TextUtils.isEmpty(appName)){
            return appName;
        }

        return fileName;
    }
}
