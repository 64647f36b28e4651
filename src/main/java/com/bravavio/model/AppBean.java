/*
 * Serves as the serializable base for the model beans. Its constructor records the simple name of
 * the concrete class in classType, and a Parcel constructor can restore that field instead.
 * writeToFile writes the whole object, subclass fields included, with Java serialization. Every
 * object a subclass references must also be serializable, or the write fails and returns false.
 */
package com.bravavio.model;

import android.os.Parcel;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

public class AppBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String       classType   = "";

	/**
	 * classType ends up as the text after the last dot, e.g. "com.bravavio.model.City" gives "City";
	 * a nested class keeps its "Outer$Inner" form.
	 */
	public AppBean() {
        // classType is the simple class name (last token of the qualified name)
        String className = getClass().getName();
        // The loop reads every dot-separated token and keeps the token read when countTokens
        // reaches zero. For a name with four tokens the counts after each read are 3, 2, 1, 0, so
        // only the fourth token is stored.
        StringTokenizer tokenizer = new StringTokenizer(className, ".");
        Object tmpObj;
        while (tokenizer.hasMoreElements()) {
            tmpObj = tokenizer.nextElement();
            if (tokenizer.countTokens() == 0) {
                classType = (String) tmpObj;
            }
        }
    }
    
	/**
	 * Reads only classType from the Parcel's current position. Because a super constructor runs
	 * first, a subclass built from a Parcel reads classType before its own fields.
	 */
	protected AppBean(Parcel in) {
		classType = in.readString();
	}
	
	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	/**
	 * Returns true only if the write and both closes finish without an exception. Any exception is
	 * printed and gives false, and a partly written file may remain.
	 */
	public boolean writeToFile(String fileName) {
        boolean result = false;
        FileOutputStream fileOutputStream = null;
        ObjectOutputStream objectOutputStream;

        try {
            fileOutputStream = new FileOutputStream(fileName);
            objectOutputStream = new ObjectOutputStream(fileOutputStream);

            objectOutputStream.writeObject(this);

            // Closing the object stream flushes its buffer into the file stream. Closing the file
            // stream again afterwards has no further effect.
            objectOutputStream.close();

            fileOutputStream.close();

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs on the failure path too, so the file handle is released when the stream
            // setup or the write throws.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
	
}
