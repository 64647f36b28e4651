package com.bravavio.listener;

/**
 * Photo source picked in the photo menu: onValue gets "camera" or "album" (or "default" on close).
 */
public interface ImageListener extends StringListener {
}
