/*
 * Empty package-private class with no fields or methods.
 */
package com.welvano.ttpark.view;

class Placeholder {
}
