package aiprovider.serializers;

import android.content.SharedPreferences;

/** The print to PDF's settings over the app's preferences (its paper size, "pdf_paper_size", an ordinal of PaperSize). */
public final class PdfConfig {
    public final SharedPreferences sharedPreferences;

    public PdfConfig(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
