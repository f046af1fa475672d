/*
 * Declares an empty package-private class with no members.
 */
package com.welvano.ttpark.activity;

class PlaceholderHelper {
}
