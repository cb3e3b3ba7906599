/*
 * Turns a URL into a History download record and starts it. addTask picks a file path under
 * FILE_PATH, and apkTool may fetch an app icon and name for .apk links. Each branch then posts the
 * record to handler, which stores it and launches a DownLoadTask. Each task receives the listener
 * that is set when the task starts, so set the listener first.
 */
package com.quaralio.util;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.quaralio.AppContext;
import com.quaralio.db.History;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载管理器
 */
public class DownLoaderManger {

    /**
     * Directory that every download is written into; DownLoadTask creates it when it is missing.
     */
    public static String FILE_PATH = Environment.getExternalStorageDirectory() + "/down/";
    private static DownLoaderManger manger = null;
    private OnProgressListener listener;

    private DownLoaderManger() {
    }

    public void setProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public static DownLoaderManger getInstance() {
        synchronized (DownLoaderManger.class) {
            if (manger == null) {
                synchronized (DownLoaderManger.class) {
                    if (manger == null) {
                        manger = new DownLoaderManger();
                    }
                }
            }
        }
        return manger;
    }

    public void start(History history) {
        // Each call spawns a separate thread that carries the listener current at that moment.
        new DownLoadTask(history, this.listener).start();
    }

    public void addTask(String url,String fileName) {
        // Keeps only the last path segment, e.g. "a/b/c.apk" becomes "c.apk", so the file lands
        // directly in FILE_PATH.
        fileName = new File(fileName).getName();
        History history=new History();
        history.uuid= UUID.randomUUID().toString();
        history.fileName=fileName;
        history.filePath=FILE_PATH+history.fileName;

        //如果已存在需要重命名
        if(new File(FILE_PATH+fileName).exists()){
            // If the name is already taken, the pattern adds a prefix of month, day, minute and
            // second to it.
            SimpleDateFormat sdf = new SimpleDateFormat("Mdms_");
            history.fileName=sdf.format(new Date())+fileName;
            history.filePath=FILE_PATH+history.fileName;
        }
        history.url = url;
        apkTool(history);
    }


    public void apkTool(History history) {
        // Only names containing ".apk" whose URL carries "zxyx=" get a metadata lookup; any other
        // record is queued at once.
        if(history.fileName.contains(".apk") && history.url.contains("zxyx=")){
            System.out.println("url:" + history.url);
            try {
                // The query sent is the URL from "zxyx=" onward, e.g. "...?id=1&zxyx=abc" sends
                // "zxyx=abc".
                String s = "https://apkinfo.example/api.php?" + history.url.substring(history.url.indexOf("zxyx="));
                OkHttpClient client=new OkHttpClient();
                Request request=new Request.Builder().url(s).get().build();
                Call call=client.newCall(request);
                // OkHttp callbacks run off the main thread, so the record goes back through
                // handler instead of starting here; a failed lookup still queues the download.
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Message msg = new Message();
                        msg.obj = history;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String json=response.body().string();
                        System.out.println("url json:" + json);
                        // JSON that cannot be parsed is ignored, so the download starts without an
                        // icon or name; only a non-null result fills appIcon and appName.
                        try {
                            Gson gson=new Gson();
                            Apk apk=gson.fromJson(json,Apk.class);
                            if(apk!=null) {
                                history.appIcon = apk.icon;
                                history.appName = apk.name;
                            }
                        } catch (Exception e) {
                        }
                        Message msg = new Message();
                        msg.obj = history;
                        handler.sendMessage(msg);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Message msg = new Message();
                msg.obj = history;
                handler.sendMessage(msg);
            }
        }else {
            Message msg = new Message();
            msg.obj = history;
            handler.sendMessage(msg);
        }
    }

    /**
     * Gson fills these fields by matching the JSON keys icon and name.
     */
    public static class Apk {
        String icon;
        String name;
    }

    /**
     * Bound to the Looper of the thread that first builds the manager; the record is stored
     * through addHistory before its thread starts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            History history = (History) msg.obj;
            AppContext.get().getHistoryDataManager().addHistory(history);
            start(history);
        }
    };

    /**
     * Starts a new task on the same record, and that task resumes from the saved fileDownSize.
     */
    public void restart(History history) {

        start(history);

    }

    public void stop(History history) {
    }
}
