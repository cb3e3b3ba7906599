package aiprovider.serializers;

import android.print.PrintAttributes;

/**
 * The print to PDF's paper sizes, stored by ordinal as "pdf_paper_size" (app.reader.ui2.JsResultCallback).
 * The files name one, ISO_13, the default; no file shows its paper, so ISO A4 is this build's choice.
 */
public enum PaperSize {
    ISO_13(PrintAttributes.MediaSize.ISO_A4);

    public final PrintAttributes.MediaSize mediaSize;

    PaperSize(PrintAttributes.MediaSize mediaSize) {
        this.mediaSize = mediaSize;
    }
}
