/*
 * Declares only an empty package-private class with no members.
 */
package com.bravavio.customview;

class TabLayoutConstants {
}
