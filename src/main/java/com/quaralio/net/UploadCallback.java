package com.quaralio.net;

/** Result of a file upload of the main screen. */
public interface UploadCallback {
}
