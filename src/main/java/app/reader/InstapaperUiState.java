/*
 * Immutable UI state value: a loading flag, a configure-dialog flag and optional success and error
 * messages, with equality and hashing over all four.
 */
package app.reader;

import Y5.a_2;

import p.b0_2;

public final class InstapaperUiState {
    public final String errorMessage;
    public final boolean isLoading;
    public final boolean showConfigureDialog;
    public final String successMessage;

    /**
     * Starts with no messages and both flags false.
     */
    public InstapaperUiState() {
        this(null, null, false, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstapaperUiState)) {
            return false;
        }
        InstapaperUiState instapaperUiState = (InstapaperUiState) obj;
        return this.isLoading == instapaperUiState.isLoading && this.showConfigureDialog == instapaperUiState.showConfigureDialog && q5.j_2.a(this.successMessage, instapaperUiState.successMessage) && q5.j_2.a(this.errorMessage, instapaperUiState.errorMessage);
    }

    /**
     * The flags are folded first with multiplier 31, then each message adds its hash, or 0 when
     * null, so equal states hash alike.
     */
    public final int hashCode() {
        int flagsHash = b0_2.f(Boolean.hashCode(this.isLoading) * 31, 31, this.showConfigureDialog);
        String success = this.successMessage;
        int partialHash = (flagsHash + (success == null ? 0 : success.hashCode())) * 31;
        String error = this.errorMessage;
        return partialHash + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InstapaperUiState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", showConfigureDialog=");
        sb.append(this.showConfigureDialog);
        sb.append(", successMessage=");
        sb.append(this.successMessage);
        sb.append(", errorMessage=");
        return a_2.r(sb, this.errorMessage, ")");
    }

    /**
     * The parameter order (success, error, isLoading, showConfigureDialog) differs from the field
     * order, and callers must follow it.
     */
    public InstapaperUiState(String successMessage, String errorMessage, boolean isLoading, boolean showConfigureDialog) {
        this.isLoading = isLoading;
        this.showConfigureDialog = showConfigureDialog;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
    }

    /**
     * mask bit 2 keeps the old showConfigureDialog, otherwise it becomes true; bit 4 keeps the old
     * successMessage, otherwise the argument is used; isLoading and errorMessage always come from
     * the arguments. E.g. mask 4 with isLoading false and a null error keeps the message, clears
     * the error and sets the dialog flag.
     */
    public static InstapaperUiState copy$default(InstapaperUiState instapaperUiState, boolean isLoading, String successMessage, String errorMessage, int mask) {
        boolean showConfigureDialog = (mask & 2) != 0 ? instapaperUiState.showConfigureDialog : true;
        if ((mask & 4) != 0) {
            successMessage = instapaperUiState.successMessage;
        }
        instapaperUiState.getClass();
        return new InstapaperUiState(successMessage, errorMessage, isLoading, showConfigureDialog);
    }
}
