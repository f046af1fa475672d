/*
 * Declares a package-private class with no fields or methods.
 */
package com.welvano.ttpark.adapter;

class PlaceholderHolder {

}
