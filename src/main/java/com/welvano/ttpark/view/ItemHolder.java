/*
 * Record pairing an item's data with its selection flag and position.
 */
package com.welvano.ttpark.view;

class ItemHolder {

     Object data;
   boolean selected;
    int position;
}
