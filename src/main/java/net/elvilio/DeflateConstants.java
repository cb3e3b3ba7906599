/*
 * Holds one shared l value, built once from a fixed hex string at class load.
 */
package net.elvilio;

import okio.ByteString;

import q6.l;

public abstract class DeflateConstants {
    public static final l EMPTY_BLOCK;

    static {
        l ignored = l.k;
        EMPTY_BLOCK=new l(ByteString.decodeHex("000000ffff"));
    }
}
