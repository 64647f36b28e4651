package com.bravavio.viewpager;

/**
 * Marker interface for decor views.
 */
interface DecorMarker {

}
