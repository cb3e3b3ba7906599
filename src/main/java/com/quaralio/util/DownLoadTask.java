/*
 * Downloads the file of one History record on its own thread, resuming where an earlier run
 * stopped. run first probes the size with getLength, then asks for the remaining byte range and
 * writes into the target file at the saved offset. After each chunk it updates the shared History,
 * persists it, reports progress to the listener through a Handler and checks the pause flag. When
 * the stream ends, it marks the record with status 1.
 */
package com.quaralio.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quaralio.AppContext;
import com.quaralio.db.History;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadTask extends Thread {

    /**
     * Running byte count, seeded with the already saved offset, so it is the cumulative size and
     * not just the bytes of this run.
     */
    private int finished = 0;
    private History info;
    private OnProgressListener listener;

    public DownLoadTask(History info, OnProgressListener listener) {
        this.info = info;
        this.listener = listener;
    }

    /**
     * A no-arg Handler binds to the Looper of the thread that constructs the task, so listener
     * callbacks run there and not on the download thread.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            // Only messages tagged 0x123, the tag that run sends, are forwarded; arg1 is the bytes
            // downloaded so far and arg2 the total size.
            if (msg.what == 0x123 && listener != null) {
                listener.progress(msg.arg1, msg.arg2);
            }
        }
    };

    @Override
    public void run() {
        HttpURLConnection con = null;
        RandomAccessFile file = null;
        // Runs before the transfer so that info.fileSize is known when the Range header is built;
        // if it fails, fileSize stays as it was.
        getLength();
        try {
            URL url = new URL(info.url);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(3 * 1000);
            long start = info.fileDownSize;
            long end = info.fileSize;
            // Without a known size no Range header is sent. For example, fileDownSize 1000 and
            // fileSize 5000 give "bytes=1000-5000".
            if (end > 0) {
                con.setRequestProperty("Range", "bytes=" + start + "-" + end);
            }
            File f = new File(info.filePath);
            file = new RandomAccessFile(f, "rwd");
            // A full 200 body carries the whole file, so writing restarts from the beginning.
            if (con.getResponseCode() == 200) {
                start = 0;
                info.fileDownSize = 0;
                file.setLength(0);
            }
            file.seek(start);

            // After a 200 reply fileDownSize was just zeroed, so counting restarts; for a 206
            // reply it resumes, e.g. 1000 followed by a 2048-byte read gives 3048.
            finished += info.fileDownSize;
            // Any other status ends the thread without touching the record; the finally block
            // still disconnects and closes the file.
            if (con.getResponseCode() != 206 && con.getResponseCode() != 200) {

                return;
            }
            InputStream inputStream = con.getInputStream();
            byte[] buffer = new byte[1024 * 4];
            int length = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                file.write(buffer, 0, length);
                finished += length;
                info.fileDownSize = finished;
                Message msg = new Message();
                msg.what = 0x123;
                msg.obj = info.uuid;
                msg.arg1 = finished;
                msg.arg2 = (int) info.fileSize;
                handler.sendMessage(msg);
                // Pause is checked after every chunk; returning leaves info.fileDownSize at the
                // bytes written, which restart uses as the resume offset.
                boolean isPause = AppContext.get().getHistoryDataManager().downTaskIsPause(info);
                if (isPause) {
                    Log.d("downTask", "暂停");
                    return;
                }
                AppContext.get().getHistoryDataManager().updateHistory(info);
                AppContext.get().progress(info.id);
            }
            info.status = 1;
            // When no length was learned, the bytes actually received become the recorded size.
            if (info.fileSize==0) {
                info.fileSize = info.fileDownSize;
            }
            AppContext.get().getHistoryDataManager().updateHistory(info);
            AppContext.get().QzProgress(info.id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Sends a separate GET only to read Content-Length; only a 200 reply with a positive length
     * sets info.fileSize, and the download directory is created if it is missing.
     */
    private void getLength() {
        HttpURLConnection con = null;
        try {
            URL url = new URL(info.url);
            con = (HttpURLConnection) url.openConnection();
            con.setRequestMethod("GET");
            con.setConnectTimeout(10 * 1000);
            int code = -1;
            if (con.getResponseCode() == 200) {
                code = con.getContentLength();

            }
            if (code <= 0) {
                return;
            }
            File f = new File(DownLoaderManger.FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }

            info.fileSize = code;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                try {
                    con.disconnect();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }


    }
}
