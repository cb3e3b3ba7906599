package com.quaralio;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The README's start command: plays the host's part under Robolectric. Starts the activity named by
 * -Dactivity (the manifest's launcher when none is named), with -Ddata as the intent's data URI and
 * -Dextras as key=value pairs split by commas (a value enum:full.EnumClass.NAME gives that enum constant), then prints what its screen shows: the texts of its
 * views, and for each ComposeView what the Compose stand-in's composer recorded. The book library
 * takes no book from its intent: with -Ddata it first imports that book through the program's own
 * import (ReaderHelper.importBookStream, as the library's Wi-Fi upload does), so its shelf lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // The host's shared storage, which Robolectric lists only once a folder is added (the library's local import reads it).
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage("com.quaralio");
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0);
            name = found.get(0).activityInfo.name;
        }
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        if (!data.isEmpty() && name.equals("info.syvara.einkbro.activity.QuaralioReaderLibraryActivity")) {
            android.app.Application application = RuntimeEnvironment.getApplication();
            Uri book = Uri.parse(data);
            app.download.ReaderHelper.importBookStream(application, new aiprovider.serializers.AppSettings2(application),
                    book.getLastPathSegment(), application.getContentResolver().openInputStream(book));
        }
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            String key = pair.substring(0, eq), value = pair.substring(eq + 1);
            if (value.startsWith("enum:")) {
                // An enum constant, for a screen that reads its extra as one (DataListActivity's type).
                int dot = value.lastIndexOf('.');
                @SuppressWarnings({"unchecked", "rawtypes"})
                Enum constant = Enum.valueOf((Class) Class.forName(value.substring(5, dot)), value.substring(dot + 1));
                intent.putExtra(key, constant);
            } else {
                intent.putExtra(key, value);
            }
        }
        intent.setComponent(new ComponentName("com.quaralio", name));
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + name + (activity.isFinishing() ? " (finished)" : ""));
        print(activity.getWindow().getDecorView(), "");
    }

    /** What a ComposeView's composer recorded: its nodes' texts, images, fields and click targets. */
    private static void printComposition(G0.q0_2 view, String indent) {
        String recorded = view.getComposer().dump();
        for (String line : recorded.split("\n")) {
            if (!line.isEmpty()) System.out.println(indent + line);
        }
    }

    /** The text of the page a WebView was last given as data (the reader's page), one line per block. */
    private static void printPage(android.webkit.WebView view, String indent) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL page =
                org.robolectric.Shadows.shadowOf(view).getLastLoadDataWithBaseURL();
        if (page == null || page.data == null) return;
        String text = page.data.replaceAll("(?is)<(style|script)[^>]*>.*?</\\1>", "")
                .replaceAll("(?i)</(div|p|h[1-6]|li)>", "\n").replaceAll("<[^>]*>", "");
        for (String line : text.split("\n")) {
            if (!line.trim().isEmpty()) System.out.println(indent + line.trim());
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof G0.q0_2) printComposition((G0.q0_2) view, indent + "  ");
        if (view instanceof android.webkit.WebView) printPage((android.webkit.WebView) view, indent + "  ");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
