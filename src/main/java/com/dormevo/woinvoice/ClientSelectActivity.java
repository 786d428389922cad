/*
 * Runs the parent list's full set-up first, so the layout exists, then hides the view with id
 * footer.
 */
package com.dormevo.woinvoice;

import android.os.Bundle;
import android.view.View;

/**
 * Client list shown without its footer.
 */
public class ClientSelectActivity extends ClientListActivity
{
  /**
   * {@inheritDoc}
   */
  @Override
  protected void onCreate(Bundle state)
  {
    super.onCreate(state);
    
    View footer = findViewById(R.id.footer);
    footer.setVisibility(View.GONE);
  }
}
