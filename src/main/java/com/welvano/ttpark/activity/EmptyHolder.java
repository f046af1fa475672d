/*
 * An empty class with no fields or methods.
 */
package com.welvano.ttpark.activity;

class EmptyHolder {
}
