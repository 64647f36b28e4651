/*
 * Drives GetPicActivity and CropImage under Robolectric with native graphics. setUp writes a solid
 * 200×100 PNG into the app's files, and pickFromAlbum starts the picker, checks that it asks for
 * ACTION_PICK and feeds that file back as the pick result. The tests then read the result code and
 * the url extra, or build the crop request as a CropImage instance, press save and hand its result
 * back to the picker.
 */
package com.lee.devislib.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bravavio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The photo picker, devislib side: an album picture comes back as a saved file, cropped when asked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GetPicActivityTest {
	/**
	 * Rewritten before every test; its 200×100 size is what the crop numbers below are derived
	 * from.
	 */
	private File picture;

	@Before
	public void setUp() throws Exception {
		// Storage counts as mounted by default; albumWithoutStorageCloses switches it off before
		// building the activity.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF3366CC);
		FileOutputStream out = new FileOutputStream(picture);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	private GetPicActivity pickFromAlbum(boolean crop) {
		// The tests expect type 48 to come back unchanged as the picker's result code.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), GetPicActivity.class)
				.putExtra("type", 48).putExtra("crop", crop);
		GetPicActivity activity = Robolectric.buildActivity(GetPicActivity.class, start).setup().get();
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		// Delivers the file's Uri as the answer to the request that pick.intent identifies, as if
		// the album had returned it.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		return activity;
	}

	@Test
	public void albumPictureIsSavedAndItsPathReturned() throws Exception {
		ShadowActivity shadow = shadowOf(pickFromAlbum(false));
		assertEquals(48, shadow.getResultCode());
		File saved = new File(shadow.getResultIntent().getStringExtra("url"));
		// Without crop the saved file must be a byte-for-byte copy of the album picture.
		assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(saved.toPath()));
	}

	@Test
	public void albumWithoutStorageCloses() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Intent start = new Intent(RuntimeEnvironment.getApplication(), GetPicActivity.class).putExtra("type", 48);
		assertTrue(Robolectric.buildActivity(GetPicActivity.class, start).setup().get().isFinishing());
	}

	@Test
	public void cropWritesTheCroppedPicture() throws Exception {
		GetPicActivity activity = pickFromAlbum(true);
		// With crop on, the picker starts a second activity for result; that intent is built here
		// as CropImage by hand.
		IntentForResult cropRequest = shadowOf(activity).getNextStartedActivityForResult();
		CropImage crop = Robolectric.buildActivity(CropImage.class, cropRequest.intent).setup().get();
		// Runs whatever the crop screen posted to the main looper during setup before save is
		// clicked.
		shadowOf(Looper.getMainLooper()).idle();
		crop.findViewById(R.id.save).performClick();

		ShadowActivity cropShadow = shadowOf(crop);
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_OK, cropShadow.getResultCode());
		shadowOf(activity).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropShadow.getResultIntent());

		assertEquals(48, shadowOf(activity).getResultCode());
		FileInputStream in = new FileInputStream(shadowOf(activity).getResultIntent().getStringExtra("url"));
		Bitmap saved = BitmapFactory.decodeStream(in);
		in.close();
		// the default 1:1 box takes four fifths of the shorter side
		assertEquals(80, saved.getWidth());
		assertEquals(80, saved.getHeight());
	}

	@Test
	public void dragMovesTheCropBoxButKeepsItInsideThePicture() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), CropImage.class)
				.putExtra("image-path", picture.getAbsolutePath()).putExtra("aspectX", 1).putExtra("aspectY", 1);
		CropImage crop = Robolectric.buildActivity(CropImage.class, start).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View view = crop.findViewById(R.id.image);
		// drawRect is in view coordinates and is used to hit the box's centre; cropRect below is
		// in picture coordinates.
		Rect box = crop.cropHighlight.drawRect;
		// A 1000 px drag to the right goes far past the picture's right edge.
		drag(view, box.centerX(), box.centerY(), box.centerX() + 1000);

		// The 80×80 box starts centred at left (200−80)/2 = 60 and top (100−80)/2 = 10; clamped to
		// the right edge it becomes 120..200, and its rows stay 10..90.
		assertEquals(new RectF(120, 10, 200, 90), crop.cropHighlight.cropRect);
	}

	/**
	 * Down, move and up, 10 ms apart, all at the same y, so only the horizontal position can
	 * change.
	 */
	private static void drag(View view, float x, float y, float toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0));
	}
}
