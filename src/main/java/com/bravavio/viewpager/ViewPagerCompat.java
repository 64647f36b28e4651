/*
 * Lays out an adapter's pages side by side in one horizontal strip and moves between them by
 * scrolling the whole group, either under the finger or animated by a Scroller. populate keeps the
 * current page and its neighbours as ItemInfo records in items, and calculatePageOffsets gives
 * each an offset in client widths. onLayout places pages at those offsets, so scrollX divided by
 * the client width tells which page is in view. Touch handling chooses between a pager drag, a
 * scrollable child and a vertical gesture, and on release determineTargetPage picks the page to
 * settle on. Each scroll step also shifts decor views by the scroll delta so they stay fixed on
 * screen.
 */
package com.bravavio.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Copy of the support ViewPager (pages from a PagerAdapter, swiped horizontally) that reports to
 * this package's OnPageChangeListener. Decor views (DecorMarker) stay in place while pages scroll.
 */
public class ViewPagerCompat extends ViewGroup {
	/**
	 * Neighbours kept on each side of the current page by populate; a jump farther than this marks
	 * the held pages as scrolling, so they survive until the scroll ends.
	 */
	private static final int OFFSCREEN_PAGES = 1;
	/**
	 * Upper cap on any settle animation in smoothScrollTo, whatever the distance or velocity.
	 */
	private static final int MAX_SETTLE_DURATION = 600; // ms
	/**
	 * These dip values become pixels in initViewPager by multiplying with density; at density 2.0
	 * a fling then needs more than 50 px of travel and 800 px/s.
	 */
	private static final int MIN_DISTANCE_FOR_FLING = 25; // dips
	/**
	 * Edge strip where a drag toward the middle is not handed to scrollable children; onMeasure
	 * caps it at a tenth of the width, so 32 px on a 240 px wide view becomes 24.
	 */
	private static final int DEFAULT_GUTTER_SIZE = 16; // dips
	private static final int MIN_FLING_VELOCITY = 400; // dips
	/**
	 * A DOWN during settling catches the moving page only when the scroller is more than this
	 * distance from its end.
	 */
	private static final int CLOSE_ENOUGH = 2; // dips
	private static final int INVALID_POINTER = -1;
	private static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SETTLING = 2;
	/**
	 * Only used with a page transformer: FORWARD and REVERSE make getChildDrawingOrder follow page
	 * order instead of child index.
	 */
	private static final int DRAW_ORDER_DEFAULT = 0, DRAW_ORDER_FORWARD = 1, DRAW_ORDER_REVERSE = 2;
	private static final int[] LAYOUT_ATTRS = new int[]{android.R.attr.layout_gravity};
	private static final Comparator COMPARATOR = new ItemInfoComparator();
	private static final Comparator POSITION_COMPARATOR = new LayoutParamsComparator();

	/**
	 * Pages the adapter has instantiated and not yet destroyed, one record each; populate and
	 * calculatePageOffsets walk it by index and expect ascending positions.
	 */
	private final ArrayList<ItemInfo> items = new ArrayList<>();
	/**
	 * Reused placeholder that infoForCurrentScrollPosition returns for a position missing between
	 * held pages, so its fields change on every such call.
	 */
	private final ItemInfo tempItem = new ItemInfo();
	private final Runnable endScrollRunnable = new EndScrollRunnable(this);
	PagerAdapter adapter;
	int currentItem;
	/**
	 * Saved position and adapter state waiting for an adapter: onRestoreInstanceState parks them
	 * here when none is set, and setAdapter applies and clears them; -1 means nothing is pending.
	 */
	private int restoredCurItem = -1;
	private Parcelable restoredAdapterState;
	private ClassLoader restoredClassLoader;
	private Scroller scroller;
	private PagerDataObserver observer;
	private OnPageChangeListener onPageChangeListener;
	private ViewPager.PageTransformer pageTransformer;
	private int drawingOrder = DRAW_ORDER_DEFAULT;
	private ArrayList<View> drawingOrderedChildren;
	/**
	 * Scroll bounds in page widths, set by calculatePageOffsets only while the first or last page
	 * is held, and unbounded otherwise.
	 */
	private float firstOffset = -Float.MAX_VALUE;
	private float lastOffset = Float.MAX_VALUE;
	/**
	 * True while onMeasure runs populate, so pages added or removed then go through the InLayout
	 * calls without asking for another layout.
	 */
	private boolean inLayout;
	/**
	 * Set on finger release so that populate only re-sorts drawing order until the settle ends;
	 * completeScroll and a touch-down clear it.
	 */
	private boolean populatePending;
	/**
	 * While true no layout has placed the pages since attach or setAdapter; setCurrentItemInternal
	 * then only records the item, and onLayout jumps to it.
	 */
	private boolean firstLayout = true;
	private boolean isBeingDragged;
	private boolean isUnableToDrag;
	private int defaultGutterSize;
	private int gutterSize;
	private int touchSlop;
	private float lastMotionX;
	private float initialMotionX;
	private float initialMotionY;
	private int activePointerId = INVALID_POINTER;
	private VelocityTracker velocityTracker;
	private int minimumVelocity;
	private int maximumVelocity;
	private int flingDistance;
	private int closeEnough;
	/**
	 * Scroll position the decor views were last placed for; onPageScrolled shifts them by the
	 * difference.
	 */
	private int decorScrollX;
	private int scrollState = SCROLL_STATE_IDLE;

	public ViewPagerCompat(Context context) {
		super(context);
		initViewPager();
	}

	public ViewPagerCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViewPager();
	}

	/**
	 * Converts the dip constants to pixels and sets up the eased scroller and accessibility; both
	 * constructors call it.
	 */
	void initViewPager() {
		setWillNotDraw(false);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setFocusable(true);
		final Context context = getContext();
		scroller = new Scroller(context, new EaseOutQuintInterpolator());
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		final float density = context.getResources().getDisplayMetrics().density;
		touchSlop = configuration.getScaledPagingTouchSlop();
		minimumVelocity = (int) (MIN_FLING_VELOCITY * density);
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
		flingDistance = (int) (MIN_DISTANCE_FOR_FLING * density);
		closeEnough = (int) (CLOSE_ENOUGH * density);
		defaultGutterSize = (int) (DEFAULT_GUTTER_SIZE * density);
		ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
		// Only AUTO is raised to YES, so a value set in XML or code stays.
		if (ViewCompat.getImportantForAccessibility(this) == ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
			ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A reattached pager lays out afresh, so onLayout jumps straight to currentItem without
		// animation.
		firstLayout = true;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops a pending end-of-scroll run so it does not fire on a detached view.
		removeCallbacks(endScrollRunnable);
		super.onDetachedFromWindow();
	}

	void setScrollState(int newState) {
		// The listener hears only real changes of state.
		if (scrollState == newState) {
			return;
		}
		scrollState = newState;
		if (onPageChangeListener != null) {
			onPageChangeListener.onPageScrollStateChanged(newState);
		}
	}

	public void setAdapter(PagerAdapter newAdapter) {
		// The old adapter's pages are destroyed inside one startUpdate/finishUpdate pair, and only
		// page children are removed; decor views stay.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(observer);
			adapter.startUpdate(this);
			for (int i = 0; i < items.size(); i++) {
				final ItemInfo ii = items.get(i);
				adapter.destroyItem(this, ii.position, ii.object);
			}
			adapter.finishUpdate(this);
			items.clear();
			for (int i = 0; i < getChildCount(); i++) {
				if (!((LayoutParams) getChildAt(i).getLayoutParams()).isDecor) {
					// i-- because each removal shifts the next child into index i.
					removeViewAt(i--);
				}
			}
			currentItem = 0;
			scrollTo(0, 0);
		}
		adapter = newAdapter;
		if (adapter != null) {
			if (observer == null) {
				observer = new PagerDataObserver(this);
			}
			adapter.registerDataSetObserver(observer);
			populatePending = false;
			// A saved position wins; otherwise a pager already laid out populates now, while one
			// not yet laid out waits for requestLayout.
			final boolean wasFirstLayout = firstLayout;
			firstLayout = true;
			if (restoredCurItem >= 0) {
				adapter.restoreState(restoredAdapterState, restoredClassLoader);
				setCurrentItemInternal(restoredCurItem, false, true, 0);
				restoredCurItem = -1;
				restoredAdapterState = null;
				restoredClassLoader = null;
			} else if (!wasFirstLayout) {
				populate();
			} else {
				requestLayout();
			}
		}
	}

	/**
	 * Width available to pages; it is 0 before measuring, which populate and
	 * infoForCurrentScrollPosition guard against.
	 */
	private int getClientWidth() {
		return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
	}

	/**
	 * Moves to the page, scrolling smoothly once the pager has been laid out.
	 */
	public void setCurrentItem(int item) {
		populatePending = false;
		setCurrentItemInternal(item, !firstLayout, false, 0);
	}

	public void setCurrentItem(int item, boolean smoothScroll) {
		populatePending = false;
		setCurrentItemInternal(item, smoothScroll, false, 0);
	}

	/**
	 * always forces the move even when item equals currentItem, as restore and data changes need;
	 * item is clamped after that check, so 7 with 5 pages becomes 4.
	 */
	void setCurrentItemInternal(int item, boolean smoothScroll, boolean always, int velocity) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		if (!always && currentItem == item && items.size() != 0) {
			return;
		}
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		if (item > (currentItem + OFFSCREEN_PAGES) || item < (currentItem - OFFSCREEN_PAGES)) {
			// Pages passed over stay until the scroll ends, so they do not flash out.
			for (int i = 0; i < items.size(); i++) {
				items.get(i).scrolling = true;
			}
		}
		// onPageSelected fires only when the page really changes; before the first layout it fires
		// at once, since no scroll follows.
		final boolean dispatchSelected = currentItem != item;
		if (firstLayout) {
			currentItem = item;
			if (dispatchSelected && onPageChangeListener != null) {
				onPageChangeListener.onPageSelected(item);
			}
			requestLayout();
		} else {
			// populate runs first so the target page has a record and an offset for scrollToItem.
			populate(item);
			scrollToItem(item, smoothScroll, velocity, dispatchSelected);
		}
	}

	/**
	 * destX is the page's offset clamped into firstOffset..lastOffset, times the client width, so
	 * a narrow last page does not scroll past the end; offset 2.0 in a 300 px pager gives 600.
	 */
	private void scrollToItem(int item, boolean smoothScroll, int velocity, boolean dispatchSelected) {
		final ItemInfo curInfo = infoForPosition(item);
		int destX = 0;
		if (curInfo != null) {
			destX = (int) (getClientWidth() * Math.max(firstOffset, Math.min(curInfo.offset, lastOffset)));
		}
		// When smooth, the listener hears onPageSelected as the animation starts; otherwise it
		// hears it before the jump, and pageScrolled then reports the new position.
		if (smoothScroll) {
			smoothScrollTo(destX, 0, velocity);
			if (dispatchSelected && onPageChangeListener != null) {
				onPageChangeListener.onPageSelected(item);
			}
		} else {
			if (dispatchSelected && onPageChangeListener != null) {
				onPageChangeListener.onPageSelected(item);
			}
			completeScroll(false);
			scrollTo(destX, 0);
			pageScrolled(destX);
		}
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		onPageChangeListener = listener;
	}

	/**
	 * The transformer is called with each page's position (0 current, -1 one page left, 1 one page
	 * right) as pages scroll; reverseDrawingOrder draws the pages from last to first.
	 */
	public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
		final boolean hasTransformer = transformer != null;
		// populate only when a transformer is added or removed, since child drawing order switches
		// on or off with it.
		final boolean needsPopulate = hasTransformer != (pageTransformer != null);
		pageTransformer = transformer;
		setChildrenDrawingOrderEnabled(hasTransformer);
		if (hasTransformer) {
			drawingOrder = reverseDrawingOrder ? DRAW_ORDER_REVERSE : DRAW_ORDER_FORWARD;
		} else {
			drawingOrder = DRAW_ORDER_DEFAULT;
		}
		if (needsPopulate) {
			populate();
		}
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		// Draw slot i maps to a child index through drawingOrderedChildren, sorted in
		// sortChildDrawingOrder; REVERSE reads that list backwards.
		final int index = drawingOrder == DRAW_ORDER_REVERSE ? childCount - 1 - i : i;
		return ((LayoutParams) drawingOrderedChildren.get(index).getLayoutParams()).childIndex;
	}

	void smoothScrollTo(int x, int y, int velocity) {
		// With no children nothing happens; already at the target, the scroll is finished, pages
		// populated and the state set idle instead of animating.
		if (getChildCount() == 0) {
			return;
		}
		final int sx = getScrollX();
		final int sy = getScrollY();
		final int dx = x - sx;
		final int dy = y - sy;
		if (dx == 0 && dy == 0) {
			completeScroll(false);
			populate();
			setScrollState(SCROLL_STATE_IDLE);
			return;
		}
		setScrollState(SCROLL_STATE_SETTLING);
		final int width = getClientWidth();
		final int halfWidth = width / 2;
		final float distanceRatio = Math.min(1f, 1.0f * Math.abs(dx) / width);
		// Longer moves take longer, but less than in proportion.
		final float distance = halfWidth + halfWidth * (float) Math.sin((distanceRatio - 0.5f) * 0.3f * Math.PI / 2.0f);
		// Width 1000 and dx 1000 give distance 500 + 500 * sin(0.236) ≈ 617; at 2000 px/s that is
		// 4 * 308 = 1233 ms, capped to 600, while with no velocity it is (1000 / 1000 + 1) * 100 =
		// 200 ms.
		int duration;
		velocity = Math.abs(velocity);
		if (velocity > 0) {
			duration = 4 * Math.round(1000 * Math.abs(distance / velocity));
		} else {
			final float pageWidth = width * adapter.getPageWidth(currentItem);
			duration = (int) ((Math.abs(dx) / pageWidth + 1) * 100);
		}
		scroller.startScroll(sx, sy, dx, dy, Math.min(duration, MAX_SETTLE_DURATION));
		ViewCompat.postInvalidateOnAnimation(this);
	}

	/**
	 * The adapter instantiates the page and its record goes in at index, or at the end when index
	 * is out of range, so items stay sorted only when callers pass the right index.
	 */
	private ItemInfo addNewItem(int position, int index) {
		final ItemInfo ii = new ItemInfo();
		ii.position = position;
		ii.object = adapter.instantiateItem(this, position);
		ii.widthFactor = adapter.getPageWidth(position);
		if (index < 0 || index >= items.size()) {
			items.add(ii);
		} else {
			items.add(index, ii);
		}
		return ii;
	}

	/**
	 * Follows the adapter's getItemPosition for every held page: moved pages take their new
	 * position, removed ones are destroyed, and the current page follows its page.
	 */
	void dataSetChanged() {
		final int adapterCount = adapter.getCount();
		// Fewer held pages than the window of 2 * OFFSCREEN_PAGES + 1 while the adapter has more
		// means pages must be added even if none moved.
		boolean needPopulate = items.size() < OFFSCREEN_PAGES * 2 + 1 && items.size() < adapterCount;
		int newCurrItem = currentItem;
		boolean isUpdating = false;
		for (int i = 0; i < items.size(); i++) {
			final ItemInfo ii = items.get(i);
			final int newPos = adapter.getItemPosition(ii.object);
			if (newPos == PagerAdapter.POSITION_UNCHANGED) {
				continue;
			}
			if (newPos == PagerAdapter.POSITION_NONE) {
				// i-- keeps the loop on the record that shifted into this index; all destroys
				// share one startUpdate/finishUpdate pair.
				items.remove(i--);
				if (!isUpdating) {
					adapter.startUpdate(this);
					isUpdating = true;
				}
				adapter.destroyItem(this, ii.position, ii.object);
				needPopulate = true;
				if (currentItem == ii.position) {
					// A removed current page keeps currentItem, clamped to the new count: current
					// 4 with a count now of 4 becomes 3.
					newCurrItem = Math.max(0, Math.min(currentItem, adapterCount - 1));
				}
				continue;
			}
			if (ii.position != newPos) {
				if (ii.position == currentItem) {
					newCurrItem = newPos;
				}
				ii.position = newPos;
				needPopulate = true;
			}
		}
		if (isUpdating) {
			adapter.finishUpdate(this);
		}
		Collections.sort(items, COMPARATOR);
		if (needPopulate) {
			// widthFactor 0 makes populate copy each page's width again from its record.
			for (int i = 0; i < getChildCount(); i++) {
				final LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
				if (!lp.isDecor) {
					lp.widthFactor = 0.f;
				}
			}
			setCurrentItemInternal(newCurrItem, false, true, 0);
			requestLayout();
		}
	}

	void populate() {
		populate(currentItem);
	}

	/**
	 * Makes the current page and its neighbours exist (asking the adapter for missing ones) and
	 * destroys pages further away.
	 */
	void populate(int newCurrentItem) {
		// The old current record is kept so calculatePageOffsets can place the new current page
		// relative to it.
		ItemInfo oldCurInfo = null;
		if (currentItem != newCurrentItem) {
			oldCurInfo = infoForPosition(currentItem);
			currentItem = newCurrentItem;
		}
		// While a release settles or with no adapter only drawing order is refreshed, and without
		// a window token nothing at all is done.
		if (adapter == null || populatePending) {
			sortChildDrawingOrder();
			return;
		}
		if (getWindowToken() == null) {
			return;
		}
		adapter.startUpdate(this);
		// startPos..endPos is the window always kept: current 5 with 10 pages gives 4..6.
		final int startPos = Math.max(0, currentItem - OFFSCREEN_PAGES);
		final int count = adapter.getCount();
		final int endPos = Math.min(count - 1, currentItem + OFFSCREEN_PAGES);
		int curIndex;
		ItemInfo curItem = null;
		// Finds the current page's record, or the index where it belongs in the sorted list.
		for (curIndex = 0; curIndex < items.size(); curIndex++) {
			final ItemInfo ii = items.get(curIndex);
			if (ii.position >= currentItem) {
				if (ii.position == currentItem) {
					curItem = ii;
				}
				break;
			}
		}
		if (curItem == null && count > 0) {
			curItem = addNewItem(currentItem, curIndex);
		}
		if (curItem != null) {
			final int clientWidth = getClientWidth();
			float extraWidthLeft = 0.f;
			int itemIndex = curIndex - 1;
			ItemInfo ii = itemIndex >= 0 ? items.get(itemIndex) : null;
			// Pages to the left are kept or created until their widths reach this; with full-width
			// pages and no padding it is 2 - 1 = 1.0, so one page, and held pages farther out
			// before startPos are destroyed unless still scrolling.
			final float leftWidthNeeded = clientWidth <= 0 ? 0 : 2.f - curItem.widthFactor + (float) getPaddingLeft() / clientWidth;
			for (int pos = currentItem - 1; pos >= 0; pos--) {
				if (extraWidthLeft >= leftWidthNeeded && pos < startPos) {
					if (ii == null) {
						break;
					}
					if (pos == ii.position && !ii.scrolling) {
						items.remove(itemIndex);
						adapter.destroyItem(this, pos, ii.object);
						itemIndex--;
						// Destroying a record left of the current one shifts the current record
						// one index left.
						curIndex--;
						ii = itemIndex >= 0 ? items.get(itemIndex) : null;
					}
				} else if (ii != null && pos == ii.position) {
					extraWidthLeft += ii.widthFactor;
					itemIndex--;
					ii = itemIndex >= 0 ? items.get(itemIndex) : null;
				} else {
					// Inserting before the current record shifts it right, and ii then steps back
					// to the record left of the new one.
					ii = addNewItem(pos, itemIndex + 1);
					extraWidthLeft += ii.widthFactor;
					curIndex++;
					ii = itemIndex >= 0 ? items.get(itemIndex) : null;
				}
			}
			float extraWidthRight = curItem.widthFactor;
			itemIndex = curIndex + 1;
			// The right side starts from the current page's own width and needs two client widths
			// plus the padding share; full-width pages keep one page right, and a current page two
			// or more widths wide skips this loop entirely.
			if (extraWidthRight < 2.f) {
				ii = itemIndex < items.size() ? items.get(itemIndex) : null;
				final float rightWidthNeeded = clientWidth <= 0 ? 0 : (float) getPaddingRight() / clientWidth + 2.f;
				for (int pos = currentItem + 1; pos < count; pos++) {
					if (extraWidthRight >= rightWidthNeeded && pos > endPos) {
						if (ii == null) {
							break;
						}
						if (pos == ii.position && !ii.scrolling) {
							items.remove(itemIndex);
							adapter.destroyItem(this, pos, ii.object);
							// After a removal the next record slides into itemIndex, so the index
							// does not advance.
							ii = itemIndex < items.size() ? items.get(itemIndex) : null;
						}
					} else if (ii != null && pos == ii.position) {
						extraWidthRight += ii.widthFactor;
						itemIndex++;
						ii = itemIndex < items.size() ? items.get(itemIndex) : null;
					} else {
						ii = addNewItem(pos, itemIndex);
						itemIndex++;
						extraWidthRight += ii.widthFactor;
						ii = itemIndex < items.size() ? items.get(itemIndex) : null;
					}
				}
			}
			calculatePageOffsets(curItem, curIndex, oldCurInfo);
		}
		// The adapter is told which object is primary, null when it has no pages.
		adapter.setPrimaryItem(this, currentItem, curItem != null ? curItem.object : null);
		adapter.finishUpdate(this);
		// Records each child's index for getChildDrawingOrder and gives newly added pages their
		// width factor, which onMeasure uses to size them.
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final LayoutParams lp = (LayoutParams) child.getLayoutParams();
			lp.childIndex = i;
			if (!lp.isDecor && lp.widthFactor == 0.f) {
				final ItemInfo ii = infoForChild(child);
				if (ii != null) {
					lp.widthFactor = ii.widthFactor;
				}
			}
		}
		sortChildDrawingOrder();
	}

	private void sortChildDrawingOrder() {
		// The sorted list is rebuilt only while a transformer has set a non-default order.
		if (drawingOrder != DRAW_ORDER_DEFAULT) {
			if (drawingOrderedChildren == null) {
				drawingOrderedChildren = new ArrayList<>();
			} else {
				drawingOrderedChildren.clear();
			}
			for (int i = 0; i < getChildCount(); i++) {
				drawingOrderedChildren.add(getChildAt(i));
			}
			Collections.sort(drawingOrderedChildren, POSITION_COMPARATOR);
		}
	}

	/**
	 * Sets each held page's offset (in page widths from the first page) and the scroll bounds.
	 */
	private void calculatePageOffsets(ItemInfo curItem, int curIndex, ItemInfo oldCurInfo) {
		final int count = adapter.getCount();
		// When the current page changed, offsets are first carried forward or back from the old
		// current page, so the new current page's offset continues what is on screen; positions
		// not held are counted with getPageWidth.
		if (oldCurInfo != null) {
			final int oldCurPosition = oldCurInfo.position;
			if (oldCurPosition < curItem.position) {
				int itemIndex = 0;
				// Old current at position 2, offset 2.0, width 1.0, and new current 3: position 3
				// gets offset 3.0.
				float offset = oldCurInfo.offset + oldCurInfo.widthFactor;
				for (int pos = oldCurPosition + 1; pos <= curItem.position && itemIndex < items.size(); pos++) {
					ItemInfo ii = items.get(itemIndex);
					while (pos > ii.position && itemIndex < items.size() - 1) {
						ii = items.get(++itemIndex);
					}
					while (pos < ii.position) {
						offset += adapter.getPageWidth(pos++);
					}
					ii.offset = offset;
					offset += ii.widthFactor;
				}
			} else if (oldCurPosition > curItem.position) {
				int itemIndex = items.size() - 1;
				float offset = oldCurInfo.offset;
				for (int pos = oldCurPosition - 1; pos >= curItem.position && itemIndex >= 0; pos--) {
					ItemInfo ii = items.get(itemIndex);
					while (pos < ii.position && itemIndex > 0) {
						ii = items.get(--itemIndex);
					}
					while (pos > ii.position) {
						offset -= adapter.getPageWidth(pos--);
					}
					offset -= ii.widthFactor;
					ii.offset = offset;
				}
			}
		}
		// Then every held page is placed relative to the current one, on both sides.
		float offset = curItem.offset;
		int pos = curItem.position - 1;
		firstOffset = curItem.position == 0 ? curItem.offset : -Float.MAX_VALUE;
		// lastOffset is the last page's offset plus its width minus one screen, so a last page of
		// width 0.5 at offset 4.0 stops scrolling at 3.5.
		lastOffset = curItem.position == count - 1 ? curItem.offset + curItem.widthFactor - 1 : Float.MAX_VALUE;
		for (int i = curIndex - 1; i >= 0; i--, pos--) {
			final ItemInfo ii = items.get(i);
			while (pos > ii.position) {
				offset -= adapter.getPageWidth(pos--);
			}
			offset -= ii.widthFactor;
			ii.offset = offset;
			if (ii.position == 0) {
				firstOffset = offset;
			}
		}
		offset = curItem.offset + curItem.widthFactor;
		pos = curItem.position + 1;
		for (int i = curIndex + 1; i < items.size(); i++, pos++) {
			final ItemInfo ii = items.get(i);
			while (pos < ii.position) {
				offset += adapter.getPageWidth(pos++);
			}
			if (ii.position == count - 1) {
				lastOffset = offset + ii.widthFactor - 1;
			}
			ii.offset = offset;
			offset += ii.widthFactor;
		}
	}

	/**
	 * Carries currentItem and the adapter's saved state across recreation; loader is taken from
	 * the reading side, this class's own when none is given, and is not written out.
	 */
	public static class SavedState extends BaseSavedState {
		int position;
		Parcelable adapterState;
		ClassLoader loader;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(position);
			out.writeParcelable(adapterState, flags);
		}

		public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());

		SavedState(Parcel in, ClassLoader loader) {
			super(in);
			if (loader == null) {
				loader = getClass().getClassLoader();
			}
			position = in.readInt();
			adapterState = in.readParcelable(loader);
			this.loader = loader;
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		final SavedState ss = new SavedState(super.onSaveInstanceState());
		ss.position = currentItem;
		if (adapter != null) {
			ss.adapterState = adapter.saveState();
		}
		return ss;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		final SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		// With an adapter already set the state applies now; otherwise it waits in the restored
		// fields for setAdapter.
		if (adapter != null) {
			adapter.restoreState(ss.adapterState, ss.loader);
			setCurrentItemInternal(ss.position, false, true, 0);
		} else {
			restoredCurItem = ss.position;
			restoredAdapterState = ss.adapterState;
			restoredClassLoader = ss.loader;
		}
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		// Foreign layout params are replaced with defaults of MATCH_PARENT both ways, dropping the
		// caller's size.
		if (!checkLayoutParams(params)) {
			params = generateLayoutParams(params);
		}
		final LayoutParams lp = (LayoutParams) params;
		// |= keeps an isDecor set in code, and a DecorMarker child is always decor.
		lp.isDecor |= child instanceof DecorMarker;
		// Pages added during onMeasure's populate go in without a layout request and are marked to
		// be measured in onLayout.
		if (inLayout) {
			lp.needsMeasure = true;
			addViewInLayout(child, index, params);
		} else {
			super.addView(child, index, params);
		}
	}

	@Override
	public void removeView(View view) {
		if (inLayout) {
			removeViewInLayout(view);
		} else {
			super.removeView(view);
		}
	}

	ItemInfo infoForChild(View child) {
		for (int i = 0; i < items.size(); i++) {
			final ItemInfo ii = items.get(i);
			// The adapter decides which record owns the view; null when none matches.
			if (adapter.isViewFromObject(child, ii.object)) {
				return ii;
			}
		}
		return null;
	}

	/**
	 * First record at that position, or null when the page is not held.
	 */
	ItemInfo infoForPosition(int position) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).position == position) {
				return items.get(i);
			}
		}
		return null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// getDefaultSize with 0 takes the spec size for AT_MOST and EXACTLY, and 0 for
		// UNSPECIFIED.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		gutterSize = Math.min(getMeasuredWidth() / 10, defaultGutterSize);
		int childWidthSize = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		int childHeightSize = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		// Decor views first: a top/bottom one takes height from the pages, a left/right one width.
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (child.getVisibility() != GONE && lp.isDecor) {
				final int hgrav = lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
				final int vgrav = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
				final boolean consumeVertical = vgrav == Gravity.TOP || vgrav == Gravity.BOTTOM;
				final boolean consumeHorizontal = hgrav == Gravity.LEFT || hgrav == Gravity.RIGHT;
				// A top or bottom decor fills the width exactly, a left or right one fills the
				// height, and an explicit size overrides either.
				int widthMode = consumeVertical ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
				int heightMode = !consumeVertical && consumeHorizontal ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
				int widthSize = childWidthSize;
				int heightSize = childHeightSize;
				if (lp.width != LayoutParams.WRAP_CONTENT) {
					widthMode = MeasureSpec.EXACTLY;
					if (lp.width != LayoutParams.MATCH_PARENT) {
						widthSize = lp.width;
					}
				}
				if (lp.height != LayoutParams.WRAP_CONTENT) {
					heightMode = MeasureSpec.EXACTLY;
					if (lp.height != LayoutParams.MATCH_PARENT) {
						heightSize = lp.height;
					}
				}
				child.measure(MeasureSpec.makeMeasureSpec(widthSize, widthMode), MeasureSpec.makeMeasureSpec(heightSize, heightMode));
				// The space a decor takes is subtracted: a 48 px top strip in an 800 px pager
				// without padding leaves 752 px for pages.
				if (consumeVertical) {
					childHeightSize -= child.getMeasuredHeight();
				} else if (consumeHorizontal) {
					childWidthSize -= child.getMeasuredWidth();
				}
			}
		}
		// populate runs between the two passes so pages it creates are measured in the loop below.
		inLayout = true;
		populate();
		inLayout = false;
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (child.getVisibility() != GONE && !lp.isDecor) {
				// Each page is its width factor times the remaining width: 0.5 of 720 px gives
				// 360.
				child.measure(MeasureSpec.makeMeasureSpec((int) (childWidthSize * lp.widthFactor), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY));
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w == oldw) {
			return;
		}
		if (oldw > 0 && !items.isEmpty()) {
			// The same fraction of scroll is kept: scrollX 600 at width 300 becomes 1200 at width
			// 600, without padding.
			final int newOffsetPixels = (int) ((float) getScrollX() / (oldw - getPaddingLeft() - getPaddingRight())
					* (w - getPaddingLeft() - getPaddingRight()));
			scrollTo(newOffsetPixels, getScrollY());
			if (!scroller.isFinished()) {
				final ItemInfo targetInfo = infoForPosition(currentItem);
				scroller.startScroll(newOffsetPixels, 0, (int) (targetInfo.offset * w), 0,
						scroller.getDuration() - scroller.timePassed());
			}
		} else {
			// On the first size the view scrolls to the current page's offset, limited by
			// lastOffset.
			final ItemInfo ii = infoForPosition(currentItem);
			final float scrollOffset = ii != null ? Math.min(ii.offset, lastOffset) : 0;
			final int scrollPos = (int) (scrollOffset * (w - getPaddingLeft() - getPaddingRight()));
			if (scrollPos != getScrollX()) {
				completeScroll(false);
				scrollTo(scrollPos, getScrollY());
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		final int width = r - l;
		final int height = b - t;
		int paddingLeft = getPaddingLeft();
		int paddingTop = getPaddingTop();
		int paddingRight = getPaddingRight();
		int paddingBottom = getPaddingBottom();
		final int scrollX = getScrollX();
		// Decor views go first; each edge one pushes that padding inward so later decor and the
		// pages start past it, and all are offset by scrollX to sit in the visible area.
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (child.getVisibility() == GONE || !lp.isDecor) {
				continue;
			}
			int childLeft;
			int childTop;
			switch (lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
				case Gravity.LEFT:
					childLeft = paddingLeft;
					paddingLeft += child.getMeasuredWidth();
					break;
				case Gravity.CENTER_HORIZONTAL:
					childLeft = Math.max((width - child.getMeasuredWidth()) / 2, paddingLeft);
					break;
				case Gravity.RIGHT:
					childLeft = width - paddingRight - child.getMeasuredWidth();
					paddingRight += child.getMeasuredWidth();
					break;
				default:
					childLeft = paddingLeft;
					break;
			}
			switch (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) {
				case Gravity.TOP:
					childTop = paddingTop;
					paddingTop += child.getMeasuredHeight();
					break;
				case Gravity.CENTER_VERTICAL:
					childTop = Math.max((height - child.getMeasuredHeight()) / 2, paddingTop);
					break;
				case Gravity.BOTTOM:
					childTop = height - paddingBottom - child.getMeasuredHeight();
					paddingBottom += child.getMeasuredHeight();
					break;
				default:
					childTop = paddingTop;
					break;
			}
			childLeft += scrollX;
			child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
		}
		// Records the scroll the decor was placed for, which onPageScrolled compares against.
		decorScrollX = scrollX;
		final int childWidth = width - paddingLeft - paddingRight;
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			final LayoutParams lp = (LayoutParams) child.getLayoutParams();
			final ItemInfo ii;
			if (child.getVisibility() != GONE && !lp.isDecor && (ii = infoForChild(child)) != null) {
				// Pages sit at paddingLeft plus offset times the page area width; children without
				// a record are not laid out.
				final int childLeft = paddingLeft + (int) (childWidth * ii.offset);
				// Pages added during layout missed onMeasure, so they are measured here.
				if (lp.needsMeasure) {
					lp.needsMeasure = false;
					child.measure(MeasureSpec.makeMeasureSpec((int) (childWidth * lp.widthFactor), MeasureSpec.EXACTLY),
							MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY));
				}
				child.layout(childLeft, paddingTop, childLeft + child.getMeasuredWidth(), paddingTop + child.getMeasuredHeight());
			}
		}
		// The first layout jumps to currentItem without animation and without onPageSelected.
		if (firstLayout) {
			scrollToItem(currentItem, false, 0, false);
		}
		firstLayout = false;
	}

	@Override
	public void computeScroll() {
		if (!scroller.isFinished() && scroller.computeScrollOffset()) {
			final int oldX = getScrollX();
			final int oldY = getScrollY();
			final int x = scroller.getCurrX();
			final int y = scroller.getCurrY();
			if (oldX != x || oldY != y) {
				scrollTo(x, y);
				// pageScrolled returns false only with no held pages, which aborts the animation
				// and resets the scroll to 0.
				if (!pageScrolled(x)) {
					scroller.abortAnimation();
					scrollTo(0, y);
				}
			}
			ViewCompat.postInvalidateOnAnimation(this);
			return;
		}
		// Once the scroller is done, completeScroll(true) posts the end-of-scroll work.
		completeScroll(true);
	}

	private boolean pageScrolled(int xpos) {
		if (items.size() == 0) {
			onPageScrolled(0, 0, 0);
			return false;
		}
		final ItemInfo ii = infoForCurrentScrollPosition();
		final int width = getClientWidth();
		// The fraction of the current page scrolled past: scrollX 450 at width 300 over a page at
		// offset 1.0 and width 1.0 gives 0.5, or 150 px.
		final float pageOffset = (((float) xpos / width) - ii.offset) / ii.widthFactor;
		onPageScrolled(ii.position, pageOffset, (int) (pageOffset * width));
		return true;
	}

	/**
	 * Keeps decor views in place, then tells the listener and the page transformer.
	 */
	protected void onPageScrolled(int position, float offset, int offsetPixels) {
		final int scrollX = getScrollX();
		for (int i = 0; i < getChildCount(); i++) {
			final View child = getChildAt(i);
			if (((LayoutParams) child.getLayoutParams()).isDecor) {
				child.offsetLeftAndRight(scrollX - decorScrollX);
			}
		}
		decorScrollX = scrollX;
		if (onPageChangeListener != null) {
			onPageChangeListener.onPageScrolled(position, offset, offsetPixels);
		}
		if (pageTransformer != null) {
			for (int i = 0; i < getChildCount(); i++) {
				final View child = getChildAt(i);
				if (!((LayoutParams) child.getLayoutParams()).isDecor) {
					pageTransformer.transformPage(child, (float) (child.getLeft() - scrollX) / getClientWidth());
				}
			}
		}
	}

	private void completeScroll(boolean postEvents) {
		boolean needPopulate = scrollState == SCROLL_STATE_SETTLING;
		if (needPopulate) {
			// abortAnimation moves the scroller to its final point, so a settle in progress jumps
			// to its target.
			scroller.abortAnimation();
			final int oldX = getScrollX();
			final int oldY = getScrollY();
			final int x = scroller.getCurrX();
			final int y = scroller.getCurrY();
			if (oldX != x || oldY != y) {
				scrollTo(x, y);
				if (x != oldX) {
					pageScrolled(x);
				}
			}
		}
		populatePending = false;
		// Pages kept alive for a long jump are released here; any such page, or an interrupted
		// settle, runs endScrollRunnable, on the next animation frame when postEvents.
		for (int i = 0; i < items.size(); i++) {
			final ItemInfo ii = items.get(i);
			if (ii.scrolling) {
				needPopulate = true;
				ii.scrolling = false;
			}
		}
		if (needPopulate) {
			if (postEvents) {
				ViewCompat.postOnAnimation(this, endScrollRunnable);
			} else {
				endScrollRunnable.run();
			}
		}
	}

	private boolean isGutterDrag(float x, float dx) {
		// True for a drag from the left gutter rightward or from the right gutter leftward.
		return (x < gutterSize && dx > 0) || (x > getWidth() - gutterSize && dx < 0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		// Up or cancel ends any gesture, and the pager does not take it.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			resetTouch();
			return false;
		}
		// After DOWN the decision sticks: once dragging every move is taken, once refused none
		// are, until the next DOWN.
		if (action != MotionEvent.ACTION_DOWN) {
			if (isBeingDragged) {
				return true;
			}
			if (isUnableToDrag) {
				return false;
			}
		}
		switch (action) {
			case MotionEvent.ACTION_MOVE: {
				if (activePointerId == INVALID_POINTER) {
					break;
				}
				final int pointerIndex = ev.findPointerIndex(activePointerId);
				final float x = ev.getX(pointerIndex);
				final float dx = x - lastMotionX;
				final float xDiff = Math.abs(dx);
				final float y = ev.getY(pointerIndex);
				final float yDiff = Math.abs(y - initialMotionY);
				if (dx != 0 && !isGutterDrag(lastMotionX, dx) && canScroll(this, false, (int) dx, (int) x, (int) y)) {
					// A child that scrolls sideways gets the gesture.
					lastMotionX = x;
					isUnableToDrag = true;
					return false;
				}
				// A drag needs more than touchSlop sideways and twice as much sideways as
				// vertical: dx 30 and dy 10 with slop 16 start one, while a vertical move past
				// slop gives the gesture up.
				if (xDiff > touchSlop && xDiff * 0.5f > yDiff) {
					startDrag(dx);
				} else if (yDiff > touchSlop) {
					isUnableToDrag = true;
				}
				if (isBeingDragged) {
					performDrag(x);
				}
				break;
			}
			case MotionEvent.ACTION_DOWN: {
				lastMotionX = initialMotionX = ev.getX();
				initialMotionY = ev.getY();
				activePointerId = ev.getPointerId(0);
				isUnableToDrag = false;
				scroller.computeScrollOffset();
				if (scrollState == SCROLL_STATE_SETTLING && Math.abs(scroller.getFinalX() - scroller.getCurrX()) > closeEnough) {
					// Catch a settling page.
					scroller.abortAnimation();
					populatePending = false;
					populate();
					isBeingDragged = true;
					requestParentDisallowInterceptTouchEvent(true);
					setScrollState(SCROLL_STATE_DRAGGING);
				} else {
					completeScroll(false);
					isBeingDragged = false;
				}
				break;
			}
			case MotionEvent.ACTION_POINTER_UP:
				onSecondaryPointerUp(ev);
				break;
		}
		// Every intercepted event feeds the velocity tracker, so a fling can be measured once the
		// pager takes over.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		return isBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A DOWN on a screen edge is not taken.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
			return false;
		}
		if (adapter == null || adapter.getCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				scroller.abortAnimation();
				populatePending = false;
				// A DOWN aborts any settle and repopulates around the current page at once.
				populate();
				lastMotionX = initialMotionX = ev.getX();
				initialMotionY = ev.getY();
				activePointerId = ev.getPointerId(0);
				break;
			case MotionEvent.ACTION_MOVE:
				final int pointerIndex = ev.findPointerIndex(activePointerId);
				// The active pointer is no longer in the event, so the gesture is dropped.
				if (pointerIndex == -1) {
					resetTouch();
					break;
				}
				if (!isBeingDragged) {
					final float xDiff = Math.abs(ev.getX(pointerIndex) - lastMotionX);
					// Here sideways movement need only exceed vertical movement, not twice it.
					if (xDiff > touchSlop && xDiff > Math.abs(ev.getY(pointerIndex) - initialMotionY)) {
						startDrag(ev.getX(pointerIndex) - initialMotionX);
					}
				}
				if (isBeingDragged) {
					performDrag(ev.getX(pointerIndex));
				}
				break;
			case MotionEvent.ACTION_UP:
				if (isBeingDragged) {
					// Velocity is in px per second, capped at maximumVelocity; populatePending
					// holds off page teardown until the settle ends.
					velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
					final int initialVelocity = (int) velocityTracker.getXVelocity(activePointerId);
					populatePending = true;
					final ItemInfo ii = infoForCurrentScrollPosition();
					final float pageOffset = (((float) getScrollX() / getClientWidth()) - ii.offset) / ii.widthFactor;
					final int totalDelta = (int) (ev.getX(ev.findPointerIndex(activePointerId)) - initialMotionX);
					final int nextPage = determineTargetPage(ii.position, pageOffset, initialVelocity, totalDelta);
					setCurrentItemInternal(nextPage, true, true, initialVelocity);
					resetTouch();
				}
				break;
			case MotionEvent.ACTION_CANCEL:
				if (isBeingDragged) {
					// A cancelled drag settles back on the current page.
					scrollToItem(currentItem, true, 0, false);
					resetTouch();
				}
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// A new finger becomes the tracked one.
				lastMotionX = ev.getX(ev.getActionIndex());
				activePointerId = ev.getPointerId(ev.getActionIndex());
				break;
			case MotionEvent.ACTION_POINTER_UP:
				onSecondaryPointerUp(ev);
				lastMotionX = ev.getX(ev.findPointerIndex(activePointerId));
				break;
		}
		return true;
	}

	private void startDrag(float dx) {
		isBeingDragged = true;
		requestParentDisallowInterceptTouchEvent(true);
		setScrollState(SCROLL_STATE_DRAGGING);
		// lastMotionX starts touchSlop past the down point in the drag direction, so the page does
		// not jump by the slop: down at 100 with slop 16, moving right, gives 116.
		lastMotionX = dx > 0 ? initialMotionX + touchSlop : initialMotionX - touchSlop;
	}

	private void resetTouch() {
		activePointerId = INVALID_POINTER;
		isBeingDragged = false;
		isUnableToDrag = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	private void requestParentDisallowInterceptTouchEvent(boolean disallowIntercept) {
		final ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(disallowIntercept);
		}
	}

	private void performDrag(float x) {
		// A finger moving right scrolls the content left, hence last minus current.
		final float deltaX = lastMotionX - x;
		lastMotionX = x;
		float scrollX = getScrollX() + deltaX;
		final int width = getClientWidth();
		final ItemInfo firstItem = items.get(0);
		final ItemInfo lastItem = items.get(items.size() - 1);
		// The scroll is clamped to the held pages' range, and at the real first or last page to
		// firstOffset or lastOffset.
		final float leftBound = width * (firstItem.position != 0 ? firstItem.offset : firstOffset);
		final float rightBound = width * (lastItem.position != adapter.getCount() - 1 ? lastItem.offset : lastOffset);
		scrollX = Math.max(leftBound, Math.min(scrollX, rightBound));
		// Keep the fraction the int scroll position drops.
		lastMotionX += scrollX - (int) scrollX;
		scrollTo((int) scrollX, getScrollY());
		pageScrolled((int) scrollX);
	}

	/**
	 * The page under the left edge at the current scroll position.
	 */
	private ItemInfo infoForCurrentScrollPosition() {
		final int width = getClientWidth();
		final float scrollOffset = width > 0 ? (float) getScrollX() / width : 0;
		int lastPos = -1;
		float lastOff = 0.f;
		float lastWidth = 0.f;
		boolean first = true;
		ItemInfo lastItem = null;
		for (int i = 0; i < items.size(); i++) {
			ItemInfo ii = items.get(i);
			if (!first && ii.position != lastPos + 1) {
				// A gap in the held pages: stand in for the missing one.
				ii = tempItem;
				ii.offset = lastOff + lastWidth;
				ii.position = lastPos + 1;
				ii.widthFactor = adapter.getPageWidth(ii.position);
				i--;
			}
			// Returns the first page whose span covers the scroll offset, the last page when
			// scrolled past all, or the previous page when the offset lies left of this one;
			// scrollX 450 at width 300 is 1.5, the page at offset 1.0.
			if (first || scrollOffset >= ii.offset) {
				if (scrollOffset < ii.offset + ii.widthFactor || i == items.size() - 1) {
					return ii;
				}
			} else {
				return lastItem;
			}
			first = false;
			lastPos = ii.position;
			lastOff = ii.offset;
			lastWidth = ii.widthFactor;
			lastItem = ii;
		}
		return lastItem;
	}

	/**
	 * A fling goes one page in its direction; otherwise the page more than 60% (forward) or 40%
	 * (back) shown wins.
	 */
	private int determineTargetPage(int currentPage, float pageOffset, int velocity, int deltaX) {
		int targetPage;
		if (Math.abs(deltaX) > flingDistance && Math.abs(velocity) > minimumVelocity) {
			// velocity > 0 is a rightward fling toward earlier pages; currentPage is the page at
			// the left edge, so staying on it goes back.
			targetPage = velocity > 0 ? currentPage : currentPage + 1;
		} else {
			final float truncator = currentPage >= currentItem ? 0.4f : 0.6f;
			// Dragging forward from page 2 with currentItem 2 uses 0.4: pageOffset 0.7 gives 3.1,
			// page 3, while 0.5 gives 2.9, page 2.
			targetPage = (int) (currentPage + pageOffset + truncator);
		}
		if (items.size() > 0) {
			// The target is clamped to the held pages, so it never names a page without a record.
			targetPage = Math.max(items.get(0).position, Math.min(targetPage, items.get(items.size() - 1).position));
		}
		return targetPage;
	}

	private void onSecondaryPointerUp(MotionEvent ev) {
		final int pointerIndex = ev.getActionIndex();
		if (ev.getPointerId(pointerIndex) == activePointerId) {
			// If the tracked finger lifts, the other of the first two pointers takes over and
			// velocity tracking restarts.
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			lastMotionX = ev.getX(newPointerIndex);
			activePointerId = ev.getPointerId(newPointerIndex);
			if (velocityTracker != null) {
				velocityTracker.clear();
			}
		}
	}

	/**
	 * True when a child at (x, y), or v itself when checkV, can scroll by dx.
	 */
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		if (v instanceof ViewGroup) {
			final ViewGroup group = (ViewGroup) v;
			final int scrollX = v.getScrollX();
			final int scrollY = v.getScrollY();
			// Children are checked topmost first, with coordinates moved into each child's space,
			// including the group's scroll.
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				final View child = group.getChildAt(i);
				if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
						&& y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
						&& canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
					return true;
				}
			}
		}
		// canScrollHorizontally(-dx): a finger moving right, dx > 0, asks whether the content can
		// scroll left.
		return checkV && v.canScrollHorizontally(-dx);
	}

	@Override
	public boolean canScrollHorizontally(int direction) {
		if (adapter == null) {
			return false;
		}
		final int width = getClientWidth();
		if (direction < 0) {
			// Compares the scroll with the bounds from calculatePageOffsets; while the first or
			// last page is not held, the bound is unbounded and the check holds.
			return getScrollX() > (int) (width * firstOffset);
		} else if (direction > 0) {
			return getScrollX() < (int) (width * lastOffset);
		}
		return false;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams();
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return generateDefaultLayoutParams();
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Only this class's LayoutParams are accepted; others are replaced in addView.
		return p instanceof LayoutParams && super.checkLayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		/** A decor view stays put while the pages scroll. */
		public boolean isDecor;
		public int gravity;
		/**
		 * Fraction of the client width this page takes; 0 until populate copies it from the page's
		 * record.
		 */
		float widthFactor = 0.f;
		/**
		 * Set for pages added during layout so onLayout measures them.
		 */
		boolean needsMeasure;
		/**
		 * Child index at the last populate, read by getChildDrawingOrder.
		 */
		int childIndex;

		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
			final TypedArray a = context.obtainStyledAttributes(attrs, LAYOUT_ATTRS);
			// Gravity from layout_gravity, TOP when unset; onMeasure and onLayout read it only for
			// decor views.
			gravity = a.getInteger(0, Gravity.TOP);
			a.recycle();
		}
	}
}
