package com.bridetor.b;

/**
 * Layout settings of an {@link e_2} adapter, whose rows are of the kinds T.
 */
public class b_2<T extends e_2.a_2> {

    int gridSize = 1;
    int nativeInterval = 1;

    /** Grid columns. */
    public b_2<T> a(int gridSize) {
        this.gridSize = gridSize;
        return this;
    }

    /** A native ad row follows every this many items. */
    public b_2<T> b(int nativeInterval) {
        this.nativeInterval = nativeInterval;
        return this;
    }
}
