/*
 * View model for the screen shown once a file is finished: it keeps the file name and MIME type
 * passed in, gives the layout the name, extension and formatted size for display, opens the file
 * through FileOpener, and finishes the hosting activity on close.
 */
package com.quaralio.viewmodel;

import android.os.Environment;
import android.view.View;

import download.lib.core.util.FileSizeFormatter;

import com.quaralio.R;
import com.quaralio.databinding.CompleteBinding;
import com.quaralio.util.FileOpener;

import io.galvafen.library.viewmodel.BaseViewModel;
import com.quaralio.library.viewmodel.view.ActivityInterface;

import java.io.File;

public class CompleteViewModel extends BaseViewModel<ActivityInterface<CompleteBinding>> {
    private String fileName;
    private String mimeType;

    public CompleteViewModel(String mFile, String mimeType) {
        this.fileName = mFile;
        this.mimeType = mimeType;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_complete;
    }

    @Override
    public void onViewAttached(View view) {

    }

    public void onClose() {
        getView().getActivity().finish();
    }

    public void onMore() {
        FileOpener.open(getFile(), mimeType);
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileExt() {
        // When the name has no dot, lastIndexOf gives -1, so the whole name comes back; "clip.mp4"
        // gives i = 4 and "mp4", and a name ending in a dot gives an empty string.
        int i = fileName.lastIndexOf('.');
        return fileName.substring(i + 1, fileName.length());
    }

    /**
     * Both onMore and getFileSize resolve the name under the "BRADERIO" folder of external storage,
     * so the two always refer to the same file.
     */
    private File getFile() {
        return new File(Environment.getExternalStorageDirectory() + File.separator + "BRADERIO", fileName);
    }

    public String getFileSize() {
        return FileSizeFormatter.format(FileSizeFormatter.getSize(getFile()));
    }
}
