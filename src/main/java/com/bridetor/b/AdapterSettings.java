package com.bridetor.b;

/**
 * Layout settings of a {@link NativeAdAdapter}, whose rows are of the kinds T.
 */
public class AdapterSettings<T extends NativeAdAdapter.RowType> {

    /**
     * Both are 1 unless configured: one column, and an ad after every item.
     */
    int gridSize = 1;
    int nativeInterval = 1;

    /** Grid columns. */
    public AdapterSettings<T> setGridSize(int gridSize) {
        this.gridSize = gridSize;
        return this;
    }

    /** A native ad row follows every this many items. */
    public AdapterSettings<T> setNativeInterval(int nativeInterval) {
        // Must not be 0: NativeAdAdapter takes the item count modulo this value.
        this.nativeInterval = nativeInterval;
        return this;
    }
}
