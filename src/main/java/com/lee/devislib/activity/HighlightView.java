/*
 * Keeps a crop box in image coordinates (cropRect) and its on-screen copy (drawRect), draws it
 * with the rest of the view dimmed when focused, sorts touches into edge or move codes, and turns
 * finger drags into moves or resizes held inside imageRect. setup must run before draw, getHit or
 * handleMotion, since matrix, cropRect and imageRect stay null until then. cropRect is the master
 * value and every change recomputes drawRect through computeLayout. A caller that changes matrix
 * calls invalidate to bring drawRect up to date.
 */
package com.lee.devislib.activity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The crop box: cropRect in image pixels, drawRect the same box on screen through matrix. It can
 * be moved and, by its edges, resized, always staying inside the image.
 */
class HighlightView {
	// getHit codes: outside, near an edge (may combine), inside
	static final int GROW_NONE = 1;
	/**
	 * Each edge code is its own bit, so a corner touch holds two, and GROW_NONE's bit stays set
	 * beside them: left plus top gives 1|2|8 = 11, which is why handleMotion tests edges by mask
	 * and only GROW_NONE and MOVE by equality.
	 */
	static final int GROW_LEFT_EDGE = 2;
	static final int GROW_RIGHT_EDGE = 4;
	static final int GROW_TOP_EDGE = 8;
	static final int GROW_BOTTOM_EDGE = 16;
	static final int MOVE = 32;
	/**
	 * This is the smallest width, in image pixels, that growBy leaves. The minimum height is this
	 * value divided by aspectRatio when the ratio is kept.
	 */
	private static final float MIN_SIZE = 25F;

	enum ModifyMode {
		None, Move, Grow
	}

	private final View view;
	Rect drawRect;
	RectF cropRect;
	Matrix matrix;
	boolean focused;
	private RectF imageRect;
	private boolean hidden;
	private boolean maintainAspectRatio;
	private float aspectRatio;
	private ModifyMode mode = ModifyMode.None;
	private final Paint outlinePaint = new Paint();
	private final Paint dimPaint = new Paint();

	HighlightView(View view) {
		this.view = view;
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(3F);
		outlinePaint.setAntiAlias(true);
		dimPaint.setColor(0x88000000);
	}

	/**
	 * The matrix and image bounds are copied, but cropRect is kept by reference, so every later
	 * move or resize writes into the caller's RectF. aspectRatio is fixed from the starting shape:
	 * 200 by 100 gives 2, and a zero height gives infinity or NaN.
	 */
	void setup(Matrix m, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
		matrix = new Matrix(m);
		this.imageRect = new RectF(imageRect);
		this.cropRect = cropRect;
		this.maintainAspectRatio = maintainAspectRatio;
		aspectRatio = cropRect.width() / cropRect.height();
		drawRect = computeLayout();
	}

	void setFocus(boolean focused) {
		this.focused = focused;
	}

	boolean hasFocus() {
		return focused;
	}

	void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * The view is only redrawn when the mode really changes, so repeated calls during a drag cost
	 * nothing.
	 */
	void setMode(ModifyMode mode) {
		if (mode != this.mode) {
			this.mode = mode;
			view.invalidate();
		}
	}

	// Recomputes the on-screen box after the matrix changed.
	void invalidate() {
		drawRect = computeLayout();
	}

	/**
	 * The casts cut toward zero, so a left of 10.7 becomes 10.
	 */
	Rect getCropRect() {
		return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
	}

	/**
	 * Maps the image-space box through matrix and rounds each side to the nearest pixel. drawRect,
	 * getHit and handleMotion all take their screen box from this method.
	 */
	private Rect computeLayout() {
		RectF r = new RectF(cropRect);
		matrix.mapRect(r);
		return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
	}

	void draw(Canvas canvas) {
		if (hidden) {
			return;
		}
		Rect r = drawRect;
		if (focused) {
			int w = view.getWidth();
			int h = view.getHeight();
			// Four bands are dimmed (above, below, left of and right of the box), so the box
			// itself stays clear.
			canvas.drawRect(0, 0, w, r.top, dimPaint);
			canvas.drawRect(0, r.bottom, w, h, dimPaint);
			canvas.drawRect(0, r.top, r.left, r.bottom, dimPaint);
			canvas.drawRect(r.right, r.top, w, r.bottom, dimPaint);
		}
		outlinePaint.setColor(focused ? 0xFFFF8A00 : 0xFFFFFFFF);
		canvas.drawRect(r, outlinePaint);
		if (mode == ModifyMode.Grow) {
			// handles on the edge middles while resizing
			float d = 8F;
			// Holds four (x, y) pairs: the middle of the left, right, top and bottom edges. Each
			// one gets a square of side 2·d.
			float[] xy = { r.left, r.exactCenterY(), r.right, r.exactCenterY(), r.exactCenterX(), r.top, r.exactCenterX(), r.bottom };
			for (int i = 0; i < xy.length; i += 2) {
				canvas.drawRect(xy[i] - d, xy[i + 1] - d, xy[i] + d, xy[i + 1] + d, outlinePaint);
			}
		}
	}

	// Which part of the box a touch at (x, y) in view coordinates takes.
	int getHit(float x, float y) {
		// A fresh layout is used here, not drawRect, so hits follow the current matrix even if
		// invalidate has not run.
		Rect r = computeLayout();
		float hysteresis = 20F;
		// A touch counts for an edge within 20 px of it, and within the box's span widened by 20
		// px on the other axis. For a box with left 100, top 50 and bottom 150, a touch at (110,
		// 40) gives |100−110| = 10 < 20 and 40 ≥ 30, so the left edge is hit.
		boolean verticalCheck = y >= r.top - hysteresis && y < r.bottom + hysteresis;
		boolean horizCheck = x >= r.left - hysteresis && x < r.right + hysteresis;
		int hit = GROW_NONE;
		if (Math.abs(r.left - x) < hysteresis && verticalCheck) {
			hit |= GROW_LEFT_EDGE;
		}
		if (Math.abs(r.right - x) < hysteresis && verticalCheck) {
			hit |= GROW_RIGHT_EDGE;
		}
		if (Math.abs(r.top - y) < hysteresis && horizCheck) {
			hit |= GROW_TOP_EDGE;
		}
		if (Math.abs(r.bottom - y) < hysteresis && horizCheck) {
			hit |= GROW_BOTTOM_EDGE;
		}
		// MOVE is only returned when no edge matched and the point lies inside the box. Outside
		// every band the result stays GROW_NONE.
		if (hit == GROW_NONE && r.contains((int) x, (int) y)) {
			hit = MOVE;
		}
		return hit;
	}

	// Moves or resizes the box by a finger motion of (dx, dy) screen pixels, per getHit's code.
	void handleMotion(int edge, float dx, float dy) {
		Rect r = computeLayout();
		if (edge == GROW_NONE) {
			return;
		}
		// These scales turn screen pixels into image pixels: a crop 400 wide drawn 200 wide gives
		// xScale 2, so a 10 px drag moves 20 image pixels.
		float xScale = cropRect.width() / r.width();
		float yScale = cropRect.height() / r.height();
		if (edge == MOVE) {
			moveBy(dx * xScale, dy * yScale);
			return;
		}
		// Motion along an axis with no grabbed edge is dropped, so holding only the left edge
		// ignores vertical movement.
		if ((edge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) == 0) {
			dx = 0;
		}
		if ((edge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) == 0) {
			dy = 0;
		}
		// growBy grows both sides at once, so the left and top edges flip the sign. Dragging the
		// left edge by dx = −10 at scale 1 calls growBy(10, 0), and the box widens by 10 on each
		// side.
		growBy(((edge & GROW_LEFT_EDGE) != 0 ? -1 : 1) * dx * xScale, ((edge & GROW_TOP_EDGE) != 0 ? -1 : 1) * dy * yScale);
	}

	private void moveBy(float dx, float dy) {
		cropRect.offset(dx, dy);
		// The box is shifted back, not shrunk, so a move never changes its size.
		keepInImage(cropRect);
		drawRect = computeLayout();
		view.invalidate();
	}

	// Grows (or shrinks) the box by dx on each side and dy at top and bottom.
	private void growBy(float dx, float dy) {
		// With the ratio kept, a horizontal change drives the vertical one (ratio 2 and dx 10 give
		// dy 5). dx wins when both are non-zero.
		if (maintainAspectRatio) {
			if (dx != 0) {
				dy = dx / aspectRatio;
			} else if (dy != 0) {
				dx = dy * aspectRatio;
			}
		}
		RectF r = new RectF(cropRect);
		// Growth is capped at the image width. With an image 500 wide and a box 480 wide, dx 20
		// becomes 10, giving exactly 500.
		if (dx > 0 && r.width() + 2 * dx > imageRect.width()) {
			dx = (imageRect.width() - r.width()) / 2F;
			if (maintainAspectRatio) {
				dy = dx / aspectRatio;
			}
		}
		if (dy > 0 && r.height() + 2 * dy > imageRect.height()) {
			dy = (imageRect.height() - r.height()) / 2F;
			if (maintainAspectRatio) {
				dx = dy * aspectRatio;
			}
		}
		r.inset(-dx, -dy);
		// A shrink below the minimum is widened back evenly on both sides to MIN_SIZE.
		if (r.width() < MIN_SIZE) {
			r.inset(-(MIN_SIZE - r.width()) / 2F, 0F);
		}
		float minHeight = maintainAspectRatio ? MIN_SIZE / aspectRatio : MIN_SIZE;
		if (r.height() < minHeight) {
			r.inset(0F, -(minHeight - r.height()) / 2F);
		}
		// Growing on both sides can push one edge past the image, and keepInImage then shifts it
		// back inside.
		keepInImage(r);
		cropRect.set(r);
		drawRect = computeLayout();
		view.invalidate();
	}

	/**
	 * The box is shifted right or down if it sticks out left or top, then left or up if it sticks
	 * out right or bottom. It is never resized, so a box wider than the image ends flush with the
	 * right edge.
	 */
	private void keepInImage(RectF r) {
		r.offset(Math.max(0, imageRect.left - r.left), Math.max(0, imageRect.top - r.top));
		r.offset(Math.min(0, imageRect.right - r.right), Math.min(0, imageRect.bottom - r.bottom));
	}
}
