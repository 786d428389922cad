/*
 * Declines every annotation tap-up and long-press by returning false from both callbacks.
 */
package com.seldavex.plugpdf.core.annotation;

public class AnnotEventDummyListener implements AnnotEventListener {

	@Override
	public boolean onTapUp(BaseAnnot annot) {
		return false;
	}

	@Override
	public boolean onLongPress(BaseAnnot annot) {
		return false;
	}

}
