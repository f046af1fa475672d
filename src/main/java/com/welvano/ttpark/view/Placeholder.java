package com.welvano.ttpark.view;

/**
 * Has no members.
 */
class Placeholder {
}
