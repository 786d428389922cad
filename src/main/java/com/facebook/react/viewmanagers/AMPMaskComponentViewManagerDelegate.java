/*
 * Routes a prop update for the mask component to its view manager: the mask prop goes to setMask,
 * and any other prop falls through to the base delegate.
 */
package com.facebook.react.viewmanagers;

import android.view.View;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;

public class AMPMaskComponentViewManagerDelegate<T extends View, U extends BaseViewManager<T, ? extends LayoutShadowNode> & AMPMaskComponentViewManagerInterface<T>> extends BaseViewManagerDelegate<T, U> {
  public AMPMaskComponentViewManagerDelegate(U viewManager) {
    super(viewManager);
  }
  @Override
  public void setProperty(T view, String propName, Object value) {
    switch (propName) {
      case "mask":
        // A null value resets the mask to the default amp-mask.
        mViewManager.setMask(view, value == null ? "amp-mask" : (String) value);
        break;
      default:
        super.setProperty(view, propName, value);
    }
  }
}
