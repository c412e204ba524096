package com.googlecode.javacpp;

import org.bytedeco.javacpp.Pointer;

/**
 * Stand-in for the old JavaCV 0.x Loader: hands on to org.bytedeco.javacpp.Loader.
 */
public class Loader {

	public static int sizeof(Class<? extends Pointer> type) {
		return org.bytedeco.javacpp.Loader.sizeof(type);
	}
}
