/*
 * Declares the single setter a mask view manager must provide so the delegate can apply the mask
 * prop.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.uimanager.ViewManagerWithGeneratedInterface;

public interface AMPMaskComponentViewManagerInterface<T extends View> extends ViewManagerWithGeneratedInterface {
  void setMask(T view, String value);
}
