package com.welvano.ttpark.activity;

/**
 * Class with no members.
 */
class EmptyHolder {
}
