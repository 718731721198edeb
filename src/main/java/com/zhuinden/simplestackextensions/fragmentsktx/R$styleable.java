/*
 * Repeats, value for value, the attribute id arrays held by the same-named class in the fragments
 * package, as static constants read by field name and position; every array keeps its ids in
 * ascending order.
 */
package com.zhuinden.simplestackextensions.fragmentsktx;

/**
 * Attribute id arrays of the styleable resources.
 */
public final class R$styleable {
    /**
     * Blocks instantiation, since the class exists only for its static fields.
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

    public static final int[] attrIdsSeptet = { //
            2130969134, //
            2130969135, //
            2130969136, //
            2130969137, //
            2130969138, //
            2130969139, //
            2130969140//
    };

    /**
     * Ids 2130969132 and 2130969141 to 2130969143 sit just outside the consecutive run kept in
     * attrIdsSeptet.
     */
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
     * Equals attrIdsTriple without 16842960.
     */
    public static final int[] attrIdsPairB = { //
            16842755, //
            16842961//
    };

    /**
     * Twelve ids, the longest array here.
     */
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
     * Its first id, 16843173, is shared with attrIdsQuintet.
     */
    public static final int[] attrIdsPairC = { //
            16843173, //
            16844052//
    };
}
