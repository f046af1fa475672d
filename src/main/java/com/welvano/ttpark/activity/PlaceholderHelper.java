package com.welvano.ttpark.activity;

/**
 * This class has no members.
 */
class PlaceholderHelper {
}
