package com.welvano.ttpark;

/**
 * Raw resource IDs, with type byte 0x05. Entries 0 to 2 follow field order.
 */
public final class R$raw {
    public static final int beep=0x7f050000;
    public static final int keep=0x7f050001;
    public static final int pkq=0x7f050002;
}
