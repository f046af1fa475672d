package com.welvano.ttpark;

/**
 * Menu resource IDs, with type byte 0x0e. There is one entry, at index 0.
 */
public final class R$menu {
    public static final int main=0x7f0e0000;
}
