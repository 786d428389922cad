/*
 * Edits the invoice and estimate notes kept in app settings. bindNotes fills both text fields from
 * appSettings when the activity is created. Pressing back writes both fields back under the
 * notes.invoice and notes.estimate keys and then closes the screen.
 */
package com.dormevo.woinvoice;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.dormevo.woinvoice.util.SettingsEditor;
import com.dormevo.woinvoice.view.BaseActivity;

public class CommentActivity extends BaseActivity
{

  private EditText notesInvoice;
  private EditText notesEstimate;

  @Override
  public void onStart()
  {
    super.onStart();
    App.trackScreenView(this, "/invoice/comment", "Comment");
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    App.trackActivityStop(this);
  }

  @Override
  protected void onCreate(Bundle state)
  {
    super.createWithLayout(state, R.layout.activity_comment);

    setTitle(R.string.titleInvoiceComment);

    bindNotes();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void setupActionBar()
  {
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * Bind the invoice comments.
   */
  private void bindNotes()
  {
    notesInvoice = (EditText)findViewById(R.id.invoice);
    notesInvoice.setText(appSettings.getInvoiceNotes());

    notesEstimate = (EditText)findViewById(R.id.estimate);
    notesEstimate.setText(appSettings.getEstimateNotes());
  }

  /**
   * Save the notes to settings.
   */
  private void saveNotes()
  {
    App.trackEvent((Context) this, "settings", "change-comment");
    // Both keys are staged on one editor and persisted together by save().
    SettingsEditor settings = appSettings.edit();
    settings.put("notes.invoice", notesInvoice.getText().toString());
    settings.put("notes.estimate", notesEstimate.getText().toString());
    settings.save();
    
    finish();
  }

  @Override
  public void onBackPressed()
  {
    // Back goes through saveNotes, so leaving by back keeps the edited notes.
    saveNotes();
    
    finish();
  }

}
