/*
 * Small helpers for URLs. saveUrl and getUrl keep one URL in the private "bbs" preferences and
 * fall back to Constants.HOME_PAGE. setHomePage replaces that default with the url field of
 * META-INF/custom.json inside the installed APK, which getCustom reads. removeUrlParam strips the
 * query that follows a .apk or .txt extension.
 */
package com.quaralio.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaralio.bean.Constants;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    /**
     * Extensions that removeUrlParam checks in order; the first one found decides where the cut
     * falls.
     */
    static  String[] extent={"apk","txt"};

    public static void saveUrl(Context c, String url) {
        SharedPreferences sp = c.getSharedPreferences("bbs", Context.MODE_PRIVATE);
        // commit writes synchronously and blocks until the value is stored.
        sp.edit().putString("url", url).commit();

    }

    public static String getUrl(Context c) {
        SharedPreferences sp = c.getSharedPreferences("bbs", Context.MODE_PRIVATE);

        return sp.getString("url", Constants.HOME_PAGE);
    }

    public static void setHomePage(Context context) {
        // A null result, from bad JSON or a read error, leaves the default home page unchanged.
        String url = getCustom(context);
        if (url != null) {
            Constants.HOME_PAGE = url;
        }

    }

    public static String getCustom(Context c) {

        // sourceDir is the path of the installed APK, which is a zip archive, so its entries can
        // be scanned.
        String path = c.getApplicationInfo().sourceDir;
        ZipFile zip = null;
        try {
            zip = new ZipFile(path);
            Enumeration en = zip.entries();
            InputStream in = null;
            while (en.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) en.nextElement());
                String filePath = entry.getName();
                System.out.println("zip file list:" + filePath);
                // Stops at the first entry with exactly this name.
                if (filePath.equals("META-INF/custom.json")) {
                    in = zip.getInputStream(entry);
                    break;
                }

            }
            BufferedInputStream inputStream = new BufferedInputStream(in);
            byte[] bytes = new byte[1024];
            StringBuffer strBuffer = new StringBuffer();
            int read;
            while ((read = inputStream.read(bytes)) != -1) {
                strBuffer.append(new String(bytes, 0, read, "utf-8"));
            }
            inputStream.close();
            //  在这里解析Json
            System.out.println("json:" + strBuffer.toString());
            String url = null;
            try {
                JSONObject obj = new JSONObject(strBuffer.toString());
                // getString throws when "url" is absent; the exception is caught, so null is
                // returned.
                url = obj.getString("url");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return url;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;

    }

    /**
     * Example: in "d/a.apk?v=2", ".apk?" starts at index 3, so i = 3+5-1 = 7 and the result is
     * "d/a.apk". A URL without such a match comes back unchanged.
     */
    public static String removeUrlParam(String url){
        try {
            int i = url.length();
            for (String s : extent) {
                String p = "." + s + "?";
                if (url.contains(p)) {
                    // cut right after the extension, dropping "?" and the query
                    i = url.indexOf(p) + p.length() - 1;
                    break;
                }
            }
            if (i < url.length()) {
                String s = url.substring(0, i);
                return s;

            }
            return url;
        }catch (Exception e){
            e.printStackTrace();
        }
        return url;



    }


}
