/*
 * Holds fixed integer arrays of attribute ids as static constants in a class that cannot be
 * instantiated; code reads them by field name and element position, no method changes them, and
 * every array lists its ids in ascending order.
 */
package com.zhuinden.simplestackextensions.fragments;

/**
 * Attribute id arrays of the styleable resources.
 */
public final class R$styleable {
    /**
     * Private and empty, so the class serves only as a holder for its static arrays.
     */
    private R$styleable() {
    }

    public static final int[] attrIdsPairA = { //
            2130969553, //
            2130969601//
    };

    public static final int[] attrIdsQuintet = { //
            16843173, //
            16843551, //
            16844359, //
            2130968663, //
            2130969237//
    };

    /**
     * Seven consecutive ids, 2130969134 through 2130969140, each one greater than the last.
     */
    public static final int[] attrIdsSeptet = { //
            2130969134, //
            2130969135, //
            2130969136, //
            2130969137, //
            2130969138, //
            2130969139, //
            2130969140//
    };

    public static final int[] attrIdsDecade = { //
            16844082, //
            16844083, //
            16844095, //
            16844143, //
            16844144, //
            2130969132, //
            2130969141, //
            2130969142, //
            2130969143, //
            2130969865//
    };

    public static final int[] attrIdsTriple = { //
            16842755, //
            16842960, //
            16842961//
    };

    /**
     * Same as attrIdsTriple with its middle id 16842960 removed.
     */
    public static final int[] attrIdsPairB = { //
            16842755, //
            16842961//
    };

    public static final int[] attrIdsDozen = { //
            16843165, //
            16843166, //
            16843169, //
            16843170, //
            16843171, //
            16843172, //
            16843265, //
            16843275, //
            16844048, //
            16844049, //
            16844050, //
            16844051//
    };

    /**
     * Its first id, 16843173, also opens attrIdsQuintet.
     */
    public static final int[] attrIdsPairC = { //
            16843173, //
            16844052//
    };
}
