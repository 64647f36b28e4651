/*
 * Image view that draws crop highlights over the shown image and keeps their matrices in step with
 * the image as it pans, zooms or is laid out again. Touches are routed by the owning CropImage
 * activity's flags: while it is busy they are ignored, and while waitingToPick, touches only move
 * focus between highlights until one is chosen on release. Otherwise a press grabs the first
 * highlight hit, moves stream incremental deltas to it, and a release zooms toward it. The context
 * must be a CropImage, since onTouchEvent casts it.
 */
package com.lee.devislib.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

class CropImageView extends ImageViewTouchBase {
	ArrayList<HighlightView> highlightViews = new ArrayList<HighlightView>();
	HighlightView selectedView = null;
	int touchMode;
	float downX;
	float downY;
	private Context context;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Clears focus on every highlight, then focuses only the first one under the touch point, if
	 * any.
	 */
	private void selectHighlight(MotionEvent event) {
		int i = 0;
		for (int size = highlightViews.size(); i < size; i++) {
			HighlightView highlight = highlightViews.get(i);
			highlight.setFocus(false);
			highlight.invalidate();
		}

		for (i = 0; i < highlightViews.size(); i++) {
			HighlightView highlight = highlightViews.get(i);
			int mode = highlight.getHit(event.getX(), event.getY());
			// a hit code of 1 means the point is not on this highlight
			if (mode == 1) {
				continue;
			}
			if (!highlight.hasFocus()) {
				highlight.setFocus(true);
				highlight.invalidate();
			}
			break;
		}

		invalidate();
	}

	/**
	 * Pans so the highlight's rect stays within the bounds; the left or top overshoot wins over
	 * the right or bottom one. Example: boundLeft 0 and r.left -20 give paddingX 20, a pan right
	 * by 20; if instead r.right exceeds boundRight by 15, paddingX becomes -15.
	 */
	private void keepInside(HighlightView hv) {
		Rect r = hv.drawRect;
		int paddingX = Math.max(0, boundLeft - r.left);
		int outsideX = Math.min(0, boundRight - r.right);
		int paddingY = Math.max(0, boundTop - r.top);
		int outsideY = Math.min(0, boundBottom - r.bottom);
		if (paddingX == 0) {
			paddingX = outsideX;
		}
		if (paddingY == 0) {
			paddingY = outsideY;
		}
		if (paddingX != 0 || paddingY != 0) {
			panBy(paddingX, paddingY);
		}
	}

	/**
	 * Aims to make the highlight fill 60% of the smaller view ratio, never going below scale 1.
	 * Example: view 1000x800, rect 200x400 gives 5 and 2, times 0.6 gives 3 and 1.2, so at current
	 * scale 1 newScale is 1.2; the change is 0.2/1.2, about 17%, above 10%, so it zooms.
	 */
	private void zoomToHighlight(HighlightView hv) {
		Rect r = hv.drawRect;
		float w = ((float) r.width());
		float h = ((float) r.height());

		float scaleX = getWidth() / w;
		float scaleY = getHeight() / h;
		float paddingMult = 0.6F;
		float scale = Math.min(scaleX * paddingMult, scaleY * paddingMult);
		float newScale = Math.max(1.0F, scale * getScale());
		if (Math.abs(newScale - getScale()) / newScale > 0.1D) {
			float coordinates[] = new float[2];
			coordinates[0] = hv.cropRect.centerX();
			coordinates[1] = hv.cropRect.centerY();
			// Turns the crop rect's centre from image coordinates into view coordinates, the point
			// zoomTo centres on.
			getImageMatrix().mapPoints(coordinates);
			zoomTo(newScale, coordinates[0], coordinates[1], 300F);
		}

		keepInside(hv);
	}

	@Override
	protected void onTranslate(float deltaX, float deltaY) {
		super.onTranslate(deltaX, deltaY);
		for (int i = 0; i < highlightViews.size(); i++) {
			HighlightView highlight = highlightViews.get(i);
			highlight.matrix.postTranslate(deltaX, deltaY);
			highlight.invalidate();
		}

	}

	@Override
	protected void onScale(float scale, float centerX, float centerY) {
		super.onScale(scale, centerX, centerY);
		for (HighlightView hv : highlightViews) {
			hv.matrix.set(getImageMatrix());
			hv.invalidate();
		}

	}

	public void addHighlight(HighlightView hv) {
		highlightViews.add(hv);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < highlightViews.size(); i++) {
			highlightViews.get(i).draw(canvas);
		}

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (bitmapDisplayed.getBitmap() != null) {
			for (HighlightView hv : highlightViews) {
				hv.matrix.set(getImageMatrix());
				hv.invalidate();
				if (hv.focused) {
					zoomToHighlight(hv);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		CropImage cropImage = (CropImage) context;
		if (cropImage.busy) {
			// Returning false while busy means the view does not consume the gesture.
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (cropImage.waitingToPick) {
				selectHighlight(event);
				break;
			} else {
				HighlightView hv;
				int mode;
				for (int i = 0; i < highlightViews.size(); i++) {
					hv = this.highlightViews.get(i);
					mode = hv.getHit(event.getX(), event.getY());
					if (mode != 1) {
						this.touchMode = mode;
						this.selectedView = hv;
						downX = event.getX();
						downY = event.getY();
						// hit code 32 means the touch is inside the highlight, so it is moved
						selectedView
								.setMode((this.touchMode == 32 ? HighlightView.ModifyMode.Move
										: HighlightView.ModifyMode.Grow));
						// Leaves only the search loop; the next break ends the ACTION_DOWN case.
						break;
					}
				}
				break;
			}
		case MotionEvent.ACTION_UP:
			if (cropImage.waitingToPick) {

				for (int i = 0; i < highlightViews.size(); i++) {
					HighlightView hv = highlightViews.get(i);
					if (hv.hasFocus()) {
						cropImage.cropHighlight = hv;
						for (int j = 0; j < highlightViews.size(); j++) {
							if (j != i) {
								HighlightView hv2 = highlightViews
										.get(j);
								hv2.setHidden(true);
							}
						}
						zoomToHighlight(hv);
						((CropImage) context).waitingToPick = false;
						// Returning here skips the recentering in the second switch.
						return true;
					}
				}
			} else if (selectedView != null) {
				zoomToHighlight(selectedView);
				selectedView
						.setMode(HighlightView.ModifyMode.None);
			}
			selectedView = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (cropImage.waitingToPick) {
				selectHighlight(event);
			} else if (selectedView != null) {
				selectedView.handleMotion(touchMode, event.getX() - downX,
						event.getY() - downY);
				// Resetting the anchor makes each move report only the delta since the previous
				// event.
				downX = event.getX();
				downY = event.getY();
				keepInside(selectedView);
			}
			break;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			center(true, true);
			break;
		case MotionEvent.ACTION_MOVE:
			// During a move the image is recentred only when it is not zoomed in.
			if (getScale() == 1.0F) {
				center(true, true);
			}
			break;
		default:
		}
		return true;
	}
}
