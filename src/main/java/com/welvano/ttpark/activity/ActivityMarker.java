/*
 * An empty interface with no members, usable only as a type marker.
 */
package com.welvano.ttpark.activity;

public interface ActivityMarker {
}
