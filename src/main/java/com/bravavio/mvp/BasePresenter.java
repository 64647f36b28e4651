package com.bravavio.mvp;

/**
 * What a screen's createPresenter returns: the object that sends the screen's requests and
 * reports each outcome to the screen's callback. Every ApiResultListener is one.
 */
public interface BasePresenter {
}
