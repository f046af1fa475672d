/*
 * Orders ItemHolder objects by ascending position, returning the difference of the two positions.
 */
package com.welvano.ttpark.view;

import java.util.Comparator;

final class ItemPositionComparator implements Comparator<ItemHolder> {

    public int compareItems(ItemHolder lhs, ItemHolder rhs) {
        return lhs.position - rhs.position;
    }

    @Override
    public int compare(ItemHolder object1,ItemHolder object2) {
        return compareItems(object1, object2);
    }
}
