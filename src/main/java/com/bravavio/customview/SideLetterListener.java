package com.bravavio.customview;

/**
 * Told the letter under the finger on a SideBar.
 */
public interface SideLetterListener {
	public void scrollToLetter(String letter);
}
