/*
 * Captures the downloads list and its callbacks for the lazy list scope that k is handed. k calls
 * C.j_2.n with records.size() as the count, read fresh on each call, and two nulls. It passes one
 * SpeedDialogLambda as the last argument, built from all the captured values unchanged.
 */
package app.ui;

import java.util.List;

import app.download.InstallFlowFunction;
import app.emulator.callbacks.Function1;
import app.reader.ui2.ReaderNavigator;

/**
 * The downloads list's content (DownloadRecordsContent's lazy column): one SpeedDialogLambda card
 * per record, in the list's order, with the list's functions; the mode is the card's.
 */
public final class RecordListContent implements p5.c_2 {
    /**
     * k reads only this list's size, so an empty list gives a count of 0.
     */
    public final List records;
    public final InstallFlowFunction onOpen;
    public final InstallFlowFunction onInstall;
    public final InstallFlowFunction onShare;
    public final Function1 first;
    public final Function1 second;
    public final ReaderNavigator navigator;
    /**
     * mode is passed on to SpeedDialogLambda and is not read here.
     */
    public final int mode;

    public RecordListContent(List records, InstallFlowFunction onOpen, InstallFlowFunction onInstall, InstallFlowFunction onShare,
            Function1 first, Function1 second, ReaderNavigator navigator, int mode) {
        this.records = records;
        this.onOpen = onOpen;
        this.onInstall = onInstall;
        this.onShare = onShare;
        this.first = first;
        this.second = second;
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public final Object k(Object obj) {
        ((C.j_2) obj).n(records.size(), null, null,
                new SpeedDialogLambda(records, onOpen, onInstall, onShare, first, second, navigator, mode));
        return a5.y_2.a;
    }
}
