package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding (no native library for every machine): the error an archive operation throws. */
public class SevenZipException extends java.io.IOException {
    public SevenZipException(String message) {
        super(message);
    }

    public SevenZipException(String message, Throwable cause) {
        super(message, cause);
    }
}
