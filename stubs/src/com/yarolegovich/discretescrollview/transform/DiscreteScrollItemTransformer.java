// Stand-in for com.yarolegovich:discrete-scrollview (not served): how an item looks at its place.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /**
     * position is 0 for the centred item and runs to -1 and 1 one item width to either side.
     */
    void transformItem(View item, float position);
}
