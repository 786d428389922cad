/*
 * Edits company details across three pager tabs and returns the edited Company to the caller. The
 * Company comes from the launch intent, or from saved state after recreation. readFieldsToCompany
 * copies the inputs into it both when state is saved and on save. Back and home both call save,
 * which first runs checkEmailAsync. An empty email passes, a badly formed one fails locally, and
 * any other address is verified asynchronously. Only then are settings written, the result set and
 * the activity finished. Logo picks and removals go through LogoFileManager, and logoChanged
 * records either one for the caller.
 */
package com.dormevo.woinvoice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormevo.woinvoice.model.Company;
import com.dormevo.woinvoice.util.EmailChecker;
import com.dormevo.woinvoice.util.LogoFileManager;
import com.dormevo.woinvoice.util.StringUtils;
import com.astuetz.PagerSlidingTabStrip;

public class CompanyActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

	/**
	 * Validation also uses the pager to switch to the tab that holds the email field (index 1).
	 */
	private ViewPager pager;
	// Track logo changes
	private boolean logoChanged = false;
	// Company details being edited
	private Company company;
	// View bindings
	private EditText companyNameInput;
	private EditText businessNumberInput;
	private EditText address1Input;
	private EditText address2Input;
	private EditText address3Input;
	private EditText phoneInput;
	private EditText mobileInput;
	private EditText faxInput;
	private EditText emailInput;
	private EditText webInput;
	private ImageView logoView;

	// Manage the images
	private LogoFileManager logoManager;

	/**
	 * This is the tab strip's first child, with one TextView per tab; highlightTab recolours these
	 * views.
	 */
	private LinearLayout tabContainer;

	@Override
	public void onStart()
	{
		super.onStart();
		App.trackScreenView(this, "/invoice/company", "Invoice company");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		App.trackActivityStop(this);
	}

	private LogoFileManager createLogoManager() {
		// Whenever the manager reports a new logo, for example after a pick delivered through
		// onActivityResult, the listener flags the change and redraws the image.
		return new LogoFileManager(this, new LogoFileManager.LogoListener() {

			@Override
			public void onLogoChanged() {
				// Logo changed
				logoChanged = true;
				refreshLogo();
			}
		});
	}

	@Override
	protected void onCreate(Bundle state)
	{
		super.createWithLayout(state, R.layout.activity_company);

		setTitle(R.string.titleCompany);

		// Created before bindViews, which reads the current logo from it through refreshLogo.
		logoManager = createLogoManager();

		// Restore state
		if (state != null)
		{
			// Saved state takes priority over the intent so edits survive recreation;
			// onSaveInstanceState stores the company under this same key.
			company = state.getParcelable("invoiceCompany");
		}
		else
		{
			// getExtras() is null when the intent carries no extras, so callers must supply the
			// company here.
			company = getIntent().getExtras().getParcelable("invoiceCompany");
		}
		
		// setupPager assigns the pager field, which the email validation in bindViews's focus
		// listener uses later.
		setupPager();
		bindViews();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.company, menu);
		return true;
	}

	private void bindViews()
	{
		logoView = (ImageView) findViewById(R.id.logo);
		logoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logoManager.pickLogo();
			}
		});

		companyNameInput = (EditText) findViewById(R.id.companyName);
		businessNumberInput = (EditText) findViewById(R.id.businessNumber);
		address1Input = (EditText) findViewById(R.id.address1);
		address2Input = (EditText) findViewById(R.id.address2);
		address3Input = (EditText) findViewById(R.id.address3);
		phoneInput = (EditText) findViewById(R.id.phone);
		mobileInput = (EditText) findViewById(R.id.mobile);
		faxInput = (EditText) findViewById(R.id.fax);
		emailInput = (EditText) findViewById(R.id.email);
		webInput = (EditText) findViewById(R.id.web);

		// Only the format is checked on focus loss; the asynchronous address check runs only
		// during save.
		emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// When focus is lost check that the text field
				// has valid values.
				if (!hasFocus) {
					validateEmail();
				}
			}
		});

		// Fills the inputs from the company loaded in onCreate, so company must be non-null by
		// this point.
		companyNameInput.setText(company.getName());
		businessNumberInput.setText(company.getBusinessNumber());
		address1Input.setText(company.getAddress1());
		address2Input.setText(company.getAddress2());
		address3Input.setText(company.getAddress3());
		phoneInput.setText(company.getPhone());
		mobileInput.setText(company.getMobile());
		faxInput.setText(company.getFax());
		emailInput.setText(company.getEmail());
		webInput.setText(company.getWebsite());

		refreshLogo();
	}

	private void refreshLogo() {
		// Falls back to a camera image when the manager has no logo, for example after a removal.
		Bitmap logo = logoManager.getLogo();

		if (logo != null) {
			logoView.setImageBitmap(logo);
		} else {
			logoView.setImageResource(R.drawable.camera);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled = true;
		switch (item.getItemId())
		{
			case R.id.action_delete_logo:
				confirmRemoveLogo();
				break;
			// Home saves instead of navigating up, and leaves only if the email check passes.
			case android.R.id.home:
				save();
				break;
			default:
				handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	private void confirmRemoveLogo() {

		DialogInterface.OnClickListener onPositive = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				App.trackEvent((Context) CompanyActivity.this, "logo", "remove");

				// Set before removal, so the caller is told about the change even if no new logo
				// is picked.
				logoChanged = true;

				logoManager.removeLogo();

				refreshLogo();
			}
		};

		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.alert_title_remove_logo))
		.setMessage(getString(R.string.alert_msg_remove_logo))
		.setNegativeButton(android.R.string.no, null)
		.setPositiveButton(android.R.string.yes, onPositive)
		.show();

	}

	private boolean validateEmail()
	{
		// Assume it's okay, short circuit on validation error
		boolean result = true;

		String email = emailInput.getText().toString().trim();

		// An empty field passes, which keeps the email optional; a non-empty one must satisfy
		// isValidEmail.
		if (StringUtils.isEmpty(email) || StringUtils.isValidEmail(email))
		{
			emailInput.setError(null);
		}
		else
		{
			// Switches to tab 1 first so the field is on screen when it takes focus and shows the
			// error.
			pager.setCurrentItem(1);
			emailInput.requestFocus();
			emailInput.setError(getString(R.string.validation_email));
			result = false;
		}

		return result;
	}

	/**
	 * Check if the email is valid.
	 * @return The promise
	 */
	private org.jdeferred.Promise<Boolean, Void, Void> checkEmailAsync()
	{
		// Resolved by one of the branches below: false on a format error, true when the field is
		// empty, or later with the remote verdict.
		org.jdeferred.impl.DeferredObject<Boolean, Void, Void> d = new org.jdeferred.impl.DeferredObject<Boolean, Void, Void>() {};

		final String email = emailInput.getText().toString().trim();

		// Is this a valid email address?
		if (!validateEmail())
		{
			d.resolve(false);
		}
		// Is it empty?
		else if (StringUtils.isEmpty(email))
		{
			d.resolve(true);
		}
		// Verify the address asynchronously
		else
		{
			// Reached only for a non-empty address that passed the format check.
			verifyEmailAsync(d, email);
		}

		return d.promise();
	}

	private void onEmailChecked(EmailChecker.EmailCheckResult result) {
		String email = emailInput.getText().toString().trim();
		if (email.equalsIgnoreCase(result.getEmail().trim()))
		{
			if (!result.isValid())
			{
				pager.setCurrentItem(1);
				emailInput.requestFocus();
				emailInput.setError(getString(R.string.validation_email));
			}
			else
			{
				emailInput.setError(null);
			}
		}
	}

	private void verifyEmailAsync(final org.jdeferred.impl.DeferredObject<Boolean, Void, Void> d, final String email)
	{
		// Only the done path is handled; onEmailChecked updates the field's error before the
		// deferred is resolved.
		EmailChecker.check(this, email, 5000)
				.done(new org.jdeferred.DoneCallback<EmailChecker.EmailCheckResult>() {
					@Override
					public void onDone(EmailChecker.EmailCheckResult result) {
						onEmailChecked(result);
						// Resolving after updating the field means save acts on the same verdict
						// the user sees.
						d.resolve(result.isValid());
					}
				});
	}

	@Override
	protected void onSaveInstanceState(Bundle state)
	{

		// Store the current field values
		readFieldsToCompany();

		state.putParcelable("invoiceCompany", company);

		super.onSaveInstanceState(state);
	}

	private void readFieldsToCompany() {
		// Set the fields
		company.setName(companyNameInput.getText().toString());
		company.setBusinessNumber(businessNumberInput.getText().toString());
		company.setAddress1(address1Input.getText().toString());
		company.setAddress2(address2Input.getText().toString());
		company.setAddress3(address3Input.getText().toString());
		company.setPhone(phoneInput.getText().toString());
		company.setMobile(mobileInput.getText().toString());
		company.setFax(faxInput.getText().toString());
		// The email is trimmed, matching the value the validation checked.
		company.setEmail(emailInput.getText().toString().trim());
		company.setWebsite(webInput.getText().toString());
	}

	/**
	 * Save the details.
	 */
	public void save()
	{
		// When the email is invalid nothing is saved; the field shows its error and the activity
		// stays open.
		checkEmailAsync().done(new org.jdeferred.DoneCallback<Boolean>() {
			@Override
			public void onDone(Boolean valid) {
				if (valid) {
					// Set the fields
					readFieldsToCompany();

					// Get the settings editor
					com.dormevo.woinvoice.util.SettingsEditor settings = new com.dormevo.woinvoice.util.SettingsFactory(CompanyActivity.this).edit();
					// The values also go into shared settings under fixed keys, separately from
					// the company returned in the intent.
					settings.put("contact.phone", phoneInput.getText().toString());
					settings.put("contact.mobile", mobileInput.getText().toString());
					settings.put("contact.fax", faxInput.getText().toString());
					settings.put("contact.email", emailInput.getText().toString());
					settings.put("contact.website.url", webInput.getText().toString());
					settings.put("company.name", companyNameInput.getText().toString());
					settings.put("company.business-number", businessNumberInput.getText().toString());
					settings.put("company.address.line1", address1Input.getText().toString());
					settings.put("company.address.line2", address2Input.getText().toString());
					settings.put("company.address.line3", address3Input.getText().toString());
					settings.save();

					// Construct results
					Intent returnIntent = new Intent();
					// The result carries the edited company plus the logoChanged flag.
					returnIntent.putExtra("invoiceCompany", company);

					// pass back if the logo has changed
					returnIntent.putExtra("logoChanged", logoChanged);

					// Return results
					setResult(RESULT_OK, returnIntent);

					finish();
				}
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onBackPressed()
	{
		// Back never finishes directly; leaving depends on the outcome of save's email check.
		save();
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

	private void setupPager() {
		// Get the view pager
		pager = (ViewPager) findViewById(R.id.pager);

		// Keep all pages in memory
		pager.setOffscreenPageLimit(3);

		// Set the adapter
		pager.setAdapter(new TabPagerAdapter());

		// Bind the tabs to the pager
		PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

		// The tab strip becomes the pager's page-change listener and passes changes on to this
		// activity.
		tabs.setViewPager(pager);
		tabs.setOnPageChangeListener(this);

		// Expects the strip's first child to be the LinearLayout that holds the tab views.
		tabContainer = (LinearLayout) tabs.getChildAt(0);
		// Page 0 is shown first, so its tab starts out highlighted.
		highlightTab(0);
	}

	private void highlightTab(int selectedIndex)
	{
		// The selected tab turns white and the others light grey; selecting 2, for example, greys
		// tabs 0 and 1.
		for (int index = 0; index < tabContainer.getChildCount(); index++)
		{
			TextView tab = (TextView) tabContainer.getChildAt(index);
			if (index == selectedIndex)
			{
				tab.setTextColor(Color.WHITE);
			}
			else
			{
				tab.setTextColor(Color.LTGRAY);
			}
		}

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

	@Override
	public void onPageSelected(int position)
	{
		highlightTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) { }

	public class TabPagerAdapter extends PagerAdapter
	{
		/**
		 * The title order fixes the page indices as 0 general, 1 contact, 2 logo, and the email
		 * validation depends on index 1.
		 */
		private final String[] tabTitles = new String[] {getString(R.string.tab_general), getString(R.string.tab_contact), getString(R.string.tab_logo) };

		@Override
		public CharSequence getPageTitle(int position)
		{
			return tabTitles[position];
		}

		@Override
		public int getCount()
		{
			return tabTitles.length;
		}

		@Override
		public boolean isViewFromObject(View view, Object o)
		{
			// The pages are the views themselves, so instantiateItem returns each view as its own
			// key.
			return view == o;
		}

		@Override
		public Object instantiateItem( ViewGroup container, int position)
		{
			// Each page is an existing view from the activity layout, detached from its parent and
			// moved into the pager. Positions outside 0 to 2 return null, but getCount never
			// exceeds 3.
			View view = null;
			switch (position)
			{
				case 0:
					view = findViewById(R.id.tab_details);
					((ViewGroup) view.getParent()).removeView(view);
					container.addView(view, 0);
					break;
				case 1:
					view = findViewById(R.id.tab_contact);
					((ViewGroup) view.getParent()).removeView(view);
					container.addView(view);
					break;
				case 2:
					view = findViewById(R.id.tab_logo);
					((ViewGroup) view.getParent()).removeView(view);
					container.addView(view);
					break;
			}

			return view;
		}

		@Override
		public void destroyItem( ViewGroup container, int position, Object object)
		{
			container.removeView((TextView) object);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Every result goes to the logo manager; when it reports a new logo, the listener from
		// createLogoManager sets logoChanged and redraws the image.
		logoManager.handleActivityResult(requestCode, resultCode, intent);
	}

}
