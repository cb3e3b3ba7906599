package net.elvilio;

import registry.RegistryLock;

import q6.l;

public abstract class DeflateConstants {
    public static final l EMPTY_BLOCK;

    static {
        l ignored = l.k;
        // Built once at class load, and every reader shares this single instance.
        EMPTY_BLOCK=RegistryLock.c("000000ffff");
    }
}
