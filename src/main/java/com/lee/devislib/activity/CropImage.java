package com.lee.devislib.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bravavio.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture at the "image-path" extra with a crop box ("aspectX":"aspectY" fixes its
 * shape); save writes the cropped picture back to that path and returns RESULT_OK with the path
 * in "image-path", cancel returns RESULT_CANCELED.
 */
public class CropImage extends Activity implements View.OnClickListener {
	private static final int MAX_SIDE = 1024;
	// true while saving: the crop view ignores touches
	boolean busy;
	// true while several boxes wait for the user to pick one (this screen offers one)
	boolean waitingToPick;
	HighlightView cropHighlight;
	private CropImageView imageView;
	private Bitmap bitmap;
	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cropimage);
		imagePath = getIntent().getStringExtra("image-path");
		bitmap = imagePath == null ? null : decode(imagePath);
		if (bitmap == null) {
			finish();
			return;
		}
		imageView = (CropImageView) findViewById(R.id.image);
		findViewById(R.id.discard).setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
		imageView.setImageBitmapResetBase(bitmap);
		addDefaultHighlight(getIntent().getIntExtra("aspectX", 0), getIntent().getIntExtra("aspectY", 0));
	}

	// Decodes the file, halving it until no side exceeds MAX_SIDE.
	private static Bitmap decode(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(path, options);
		int sample = 1;
		while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		return decode(path, options);
	}

	private static Bitmap decode(String path, BitmapFactory.Options options) {
		try {
			FileInputStream in = new FileInputStream(path);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	// A centred box four fifths of the shorter side, shaped aspectX:aspectY when both are given.
	private void addDefaultHighlight(int aspectX, int aspectY) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int cropWidth = Math.min(width, height) * 4 / 5;
		int cropHeight = cropWidth;
		boolean fixedAspect = aspectX != 0 && aspectY != 0;
		if (fixedAspect) {
			if (aspectX > aspectY) {
				cropHeight = cropWidth * aspectY / aspectX;
			} else {
				cropWidth = cropHeight * aspectX / aspectY;
			}
		}
		float x = (width - cropWidth) / 2F;
		float y = (height - cropHeight) / 2F;
		HighlightView hv = new HighlightView(imageView);
		hv.setup(imageView.getImageMatrix(), new Rect(0, 0, width, height), new RectF(x, y, x + cropWidth, y + cropHeight), fixedAspect);
		hv.setFocus(true);
		imageView.addHighlight(hv);
		cropHighlight = hv;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.save) {
			save();
		} else {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	private void save() {
		if (busy || cropHighlight == null) {
			return;
		}
		busy = true;
		Rect r = cropHighlight.getCropRect();
		Bitmap cropped = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
		try {
			FileOutputStream out = new FileOutputStream(imagePath);
			try {
				cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
