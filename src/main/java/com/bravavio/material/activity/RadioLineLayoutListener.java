package com.bravavio.material.activity;

/**
 * Runs once the tab bar has been laid out: the header's height becomes the flexible-space range
 * (maxScroll), and the tab bar and header are placed for an unscrolled page.
 */
class RadioLineLayoutListener implements Runnable {
    final FoodDetailActivityMdNoSwipe activity;

    RadioLineLayoutListener(final FoodDetailActivityMdNoSwipe activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FoodDetailActivityMdNoSwipe.maxScroll = this.activity.image.getHeight();
        this.activity.applyScrollOffset(0, false);
    }
}
