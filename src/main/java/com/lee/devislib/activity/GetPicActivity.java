/*
 * Activity that fetches an image from the album or the camera into a new file on external storage,
 * optionally sends it to CropImage, and finishes with that file's path. onCreate reads the request
 * type and crop flag, creates the output file, then launches the picker; each result copies the
 * returned content into the file before deciding the next step. The result code given to the
 * caller is the request type, with the path in the "url" extra.
 */
package com.lee.devislib.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.lee.devislib.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GetPicActivity extends Activity {
	// request codes: 12289 album, 12290 camera, 12291 crop
	public static String folderName = "default_name";
	private int requestType = 48;// 48: album, 49: camera
	private boolean cropEnabled = true;// 默认进行裁剪
	private File outputFile;

	/**
	 * An unknown type shows an error toast and finishes; the album path also finishes when no
	 * output file could be prepared.
	 */
	private void launchPicker() {
		switch (requestType) {
		case 48:
			if (outputFile == null) {
				finish();
				break;
			}
			Intent i = new Intent(Intent.ACTION_PICK);
			i.setFlags(0);
			i.setDataAndType(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "image/*");
			i.putExtra("output", Uri.fromFile(outputFile));
			startActivityForResult(i, 12289);
			break;
		case 49:
			Intent takePic = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			takePic.setFlags(0);
			try {
				// Without mounted external storage the camera is not started.
				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
					takePic.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outputFile));
					takePic.putExtra("return-data", true);
					startActivityForResult(takePic, 12290);
				}
			} catch (ActivityNotFoundException e) {
				Log.d("TTTT", "cannot take picture", e);
			}

			break;
		default:
			ToastUtil.show("出错了，一定是您的打开方式不对，请重试……");
			finish();
			break;
		}
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here.
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Asks CropImage for a square crop of the output file; when hosted in a parent activity the
	 * request goes through the parent.
	 */
	private void startCrop(boolean aspect) {
		Intent i = new Intent(GetPicActivity.this, CropImage.class);
		i.setFlags(0);
		i.putExtra("image-path", outputFile.getAbsolutePath());
		i.putExtra("scale", true);
		i.putExtra("aspectX", 1);
		i.putExtra("aspectY", 1);
		if (getParent() != null) {
			getParent().startActivityForResult(i, 12291);
		} else {
			startActivityForResult(i, 12291);
		}
	}

	/**
	 * Builds <external storage>/<folderName>/<millis>.jpg; when storage is not mounted outputFile
	 * stays null.
	 */
	private void prepareOutputFile() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			String dir = Environment.getExternalStorageDirectory() + File.separator + folderName + File.separator;
			File folder = new File(dir);
			if (!folder.exists()) {
				folder.mkdirs();
			}
			outputFile = new File(dir + System.currentTimeMillis() + ".jpg");
			try {
				outputFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtil.show("未检测到SD卡");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("TTTT", "GetPicActivity onActivityResult" + resultCode);
		if (resultCode != RESULT_OK) {
			Log.i("TTTT", "CANCEL2");
			finish();
			return;
		}
		InputStream input = null;
		FileOutputStream outPutStream = null;
		try {
			// This copy runs for every request code, including the crop result, overwriting
			// outputFile with the returned data.
			input = getContentResolver().openInputStream(data.getData());
			outPutStream = new FileOutputStream(outputFile);
			copyStream(input, outPutStream);
		} catch (Exception e) {
			Log.e("TTTT", "Error while creating temp file", e);
		} finally {
			try {
				if (outPutStream != null) {
					outPutStream.close();
				}
			} catch (IOException e) {
				Log.e("TTTT", "Error while closing temp file", e);
			}
			try {
				if (input != null) {
					input.close();
				}
			} catch (IOException e) {
				Log.e("TTTT", "Error while closing input", e);
			}
		}
		if (requestCode == 12289) {
			Log.i("TTTT", "ALBUM");
			if (cropEnabled) {
				startCrop(cropEnabled);
			} else {
				Intent returnResult = new Intent();
				returnResult.putExtra("url", outputFile.getAbsolutePath());
				setResult(requestType, returnResult);
				finish();
			}

		} else if (requestCode == 12290) {
			Log.i("TTTT", "CAMERA");
			if (cropEnabled) {
				startCrop(cropEnabled);
			} else {
				Intent returnResult = new Intent();
				returnResult.putExtra("url", outputFile.getAbsolutePath());
				setResult(requestType, returnResult);
				finish();
			}
		} else if (requestCode == 12291) {
			Log.i("TTTT", "CROP");
			String path = data.getStringExtra("image-path");
			if (path == null) {
				Log.i("TTTT", "CropImage.IMAGE_PATH = null");
			} else {
				Intent returnResult = new Intent();
				returnResult.putExtra("url", outputFile.getAbsolutePath());
				setResult(requestType, returnResult);
				finish();
			}
		} else {
			Log.i("TTTT", "CANCEL1");
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// type defaults to 48 (album) and crop to false, overriding the field's true default.
		requestType = getIntent().getIntExtra("type", 48);
		cropEnabled = getIntent().getBooleanExtra("crop", false);
		// folderName must be set before prepareOutputFile, which uses it as the storage folder.
		folderName = getApplication().getPackageName().toString();
		prepareOutputFile();
		launchPicker();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
