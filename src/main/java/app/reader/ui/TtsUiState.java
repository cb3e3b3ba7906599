/*
 * Immutable value of sixteen fields: titles, current and spoken text, progress as both text and a
 * float, queue count, sleep timer minutes, speed, voice name, playing and active flags, two lists
 * of engines and voices, and a voice-pack flag. equals compares every field, hashCode folds them
 * in declaration order, and toString prints them all.
 */
package app.reader.ui;

import java.util.ArrayList;
import app.util.HashHelper;
import compose.animation.PrimeHash;
import app.controls.ComposeNodeInserter;
import text.StringBuilderExt;
import q5.Intrinsics;

public final class TtsUiState {
    public final String title;
    public final String chapterTitle;
    public final int coverIndex;
    public final String currentText;
    public final String currentSpokenText;
    public final String progressText;
    public final float progress;
    public final int queuedCount;
    public final int sleepTimerMinutes;
    public final int speedValue;
    public final String voiceName;
    public final boolean isPlaying;
    public final boolean isActive;
    public final ArrayList systemTtsEngines;
    public final ArrayList systemVoices;
    public final boolean voicePackManagementAvailable;

    /**
     * title, currentText, currentSpokenText, progressText and voiceName are null-checked.
     * chapterTitle and the two lists are stored without a check. The lists are stored by
     * reference, so later changes to them also change this state's equals and hashCode results.
     */
    public TtsUiState(String title, String chapterTitle, int coverIndex, String currentText, String currentSpokenText, String progressText, float progress, int queuedCount, int sleepTimerMinutes, int speedValue, String voiceName, boolean isPlaying, boolean isActive, ArrayList systemTtsEngines, ArrayList systemVoices, boolean voicePackManagementAvailable) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("currentText", currentText);
        Intrinsics.checkNotNullParameter("currentSpokenText", currentSpokenText);
        Intrinsics.checkNotNullParameter("progressText", progressText);
        Intrinsics.checkNotNullParameter("voiceName", voiceName);
        this.title = title;
        this.chapterTitle = chapterTitle;
        this.coverIndex = coverIndex;
        this.currentText = currentText;
        this.currentSpokenText = currentSpokenText;
        this.progressText = progressText;
        this.progress = progress;
        this.queuedCount = queuedCount;
        this.sleepTimerMinutes = sleepTimerMinutes;
        this.speedValue = speedValue;
        this.voiceName = voiceName;
        this.isPlaying = isPlaying;
        this.isActive = isActive;
        this.systemTtsEngines = systemTtsEngines;
        this.systemVoices = systemVoices;
        this.voicePackManagementAvailable = voicePackManagementAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsUiState)) {
            return false;
        }
        TtsUiState ttsUiState = (TtsUiState) obj;
        // progress uses Float.compare, so two NaN values count as equal while 0.0f and -0.0f do
        // not. The lists compare through ArrayList.equals, element by element and in order.
        return Intrinsics.areEqual(this.title, ttsUiState.title) && this.chapterTitle.equals(ttsUiState.chapterTitle) && this.coverIndex == ttsUiState.coverIndex && Intrinsics.areEqual(this.currentText, ttsUiState.currentText) && Intrinsics.areEqual(this.currentSpokenText, ttsUiState.currentSpokenText) && Intrinsics.areEqual(this.progressText, ttsUiState.progressText) && Float.compare(this.progress, ttsUiState.progress) == 0 && this.queuedCount == ttsUiState.queuedCount && this.sleepTimerMinutes == ttsUiState.sleepTimerMinutes && this.speedValue == ttsUiState.speedValue && Intrinsics.areEqual(this.voiceName, ttsUiState.voiceName) && this.isPlaying == ttsUiState.isPlaying && this.isActive == ttsUiState.isActive && this.systemTtsEngines.equals(ttsUiState.systemTtsEngines) && this.systemVoices.equals(ttsUiState.systemVoices) && this.voicePackManagementAvailable == ttsUiState.voicePackManagementAvailable;
    }

    @Override
    public final int hashCode() {
        // Fold order follows the field declarations: title hash times 31, then each later field
        // mixed in with multiplier 31 through the helper for its type. The last step adds
        // Boolean.hashCode of voicePackManagementAvailable, which is 1231 when true and 1237 when
        // false. Adding a field means adding it both here and in equals.
        return Boolean.hashCode(this.voicePackManagementAvailable) + ((this.systemVoices.hashCode() + ((this.systemTtsEngines.hashCode() + ComposeNodeInserter.mixBoolean(ComposeNodeInserter.mixBoolean(HashHelper.combine(PrimeHash.combine(this.speedValue, PrimeHash.combine(this.sleepTimerMinutes, PrimeHash.combine(this.queuedCount, ComposeNodeInserter.mixFloat(this.progress, HashHelper.combine(HashHelper.combine(HashHelper.combine(PrimeHash.combine(this.coverIndex, HashHelper.combine(this.title.hashCode() * 31, this.chapterTitle, 31), 31), this.currentText, 31), this.currentSpokenText, 31), this.progressText, 31), 31), 31), 31), 31), this.voiceName, 31), 31, this.isPlaying), 31, this.isActive)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order as name=value, with the lists shown through
        // ArrayList.toString.
        StringBuilder sb = new StringBuilder("QuaralioReaderTtsUiState(title=");
        sb.append(this.title);
        sb.append(", chapterTitle=");
        sb.append(this.chapterTitle);
        sb.append(", coverIndex=");
        sb.append(this.coverIndex);
        sb.append(", currentText=");
        sb.append(this.currentText);
        sb.append(", currentSpokenText=");
        sb.append(this.currentSpokenText);
        sb.append(", progressText=");
        sb.append(this.progressText);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", queuedCount=");
        sb.append(this.queuedCount);
        sb.append(", sleepTimerMinutes=");
        sb.append(this.sleepTimerMinutes);
        sb.append(", speedValue=");
        sb.append(this.speedValue);
        sb.append(", voiceName=");
        sb.append(this.voiceName);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", systemTtsEngines=");
        sb.append(this.systemTtsEngines);
        sb.append(", systemVoices=");
        sb.append(this.systemVoices);
        sb.append(", voicePackManagementAvailable=");
        return StringBuilderExt.appendEndBoolean(")", sb, this.voicePackManagementAvailable);
    }
}
