/*
 * Each test seeds a key in the app's default SharedPreferences, starts a settings screen of the
 * older app, checks that the field shows the value, types, and presses back, which is when the
 * screens save. Screens opened with an extra, such as the discount and company screens, also hand
 * the edited object back in their result intent. The contact and company screens refuse to finish
 * while the email field holds a malformed address.
 */
package com.dormevo.woinvoice.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.RadioButton;

import android.support.v4.view.ViewPager;

import com.dormevo.woinvoice.CommentActivity;
import com.dormevo.woinvoice.CompanyActivity;
import com.dormevo.woinvoice.CompanyDetailActivity;
import com.dormevo.woinvoice.ContactActivity;
import com.dormevo.woinvoice.DiscountActivity;
import com.dormevo.woinvoice.FullyPaidActivity;
import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.model.Company;
import com.dormevo.woinvoice.model.InvoiceSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The settings screens of the older app show the stored values and save what is typed. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class SettingsScreensTest {

    /**
     * The default preferences of the application context, the same store the screens read; a test
     * seeds it before starting an activity so onCreate can show the value.
     */
    private final SharedPreferences settings =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * Throws if the id is absent or does not name an EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void commentShowsAndSavesTheNotes() {
        // commit writes before returning, so the value is already there when the activity reads
        // it.
        settings.edit().putString("notes.invoice", "Thanks!").commit();
        CommentActivity activity = Robolectric.buildActivity(CommentActivity.class).setup().get();
        assertEquals("Thanks!", text(activity, R.id.invoice));

        type(activity, R.id.estimate, "Valid 30 days");
        // The back press saves the other field and finishes the screen.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals("Valid 30 days", settings.getString("notes.estimate", null));
    }

    @Test
    public void discountReturnsTheEnteredRate() {
        InvoiceSetting setting = new InvoiceSetting();
        // Discount type 2, rate 5; the field shows the rate with three decimals, "5.000".
        setting.setDiscountType(2);
        setting.setDiscountRate(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class)
                .putExtra("invoiceSetting", setting);
        DiscountActivity activity = Robolectric.buildActivity(DiscountActivity.class, intent).setup().get();
        assertEquals("5.000", text(activity, R.id.discount));

        // Typing a new rate and pressing back returns RESULT_OK with the setting in the result
        // intent.
        type(activity, R.id.discount, "7.25");
        activity.onBackPressed();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        InvoiceSetting result = shadow.getResultIntent().getParcelableExtra("invoiceSetting");
        // The typed rate comes back as 7.25 while the type stays 2, so only the rate was edited.
        assertEquals(7.25, result.getDiscountRate(), 1e-9);
        assertEquals(2, result.getDiscountType());
    }

    @Test
    public void fullyPaidSavesTheChoice() {
        FullyPaidActivity activity = Robolectric.buildActivity(FullyPaidActivity.class).setup().get();
        // With the key unset, off is checked.
        assertTrue(((RadioButton) activity.findViewById(R.id.off)).isChecked());

        ((RadioButton) activity.findViewById(R.id.on)).setChecked(true);

        // Checking on saves at once and finishes the screen without a back press.
        assertTrue(settings.getBoolean("invoice.auto-set-to-paid", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void contactRefusesAMalformedEmailAndSavesAGoodOne() {
        settings.edit().putString("contact.phone", "555-0100").commit();
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("555-0100", text(activity, R.id.phone));

        // A malformed address keeps the screen open and puts an error on the email field, so the
        // user can correct it.
        type(activity, R.id.email, "not-an-email");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotNull(((EditText) activity.findViewById(R.id.email)).getError());

        // A well-formed address lets the back press finish the screen and saves it under
        // contact.email.
        type(activity, R.id.email, "billing@example.com");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals("billing@example.com", settings.getString("contact.email", null));
    }

    @Test
    public void companyDetailShowsAndSavesTheCompany() {
        settings.edit().putString("company.name", "Acme").commit();
        CompanyDetailActivity activity = Robolectric.buildActivity(CompanyDetailActivity.class).setup().get();
        assertEquals("Acme", text(activity, R.id.companyName));

        type(activity, R.id.address1, "1 Main St");
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals("1 Main St", settings.getString("company.address.line1", null));
    }

    @Test
    public void companyReturnsTheEditedCompanyAndKeepsItAsDefault() {
        Company company = new Company();
        company.setName("Acme");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("invoiceCompany", company);
        CompanyActivity activity = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        assertEquals("Acme", text(activity, R.id.companyName));

        // The company screen applies the same email check as the contact screen.
        type(activity, R.id.email, "bad@");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        type(activity, R.id.email, "office@acme.example.com");
        type(activity, R.id.phone, "555-0199");
        activity.onBackPressed();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Company result = shadow.getResultIntent().getParcelableExtra("invoiceCompany");
        assertEquals("office@acme.example.com", result.getEmail());
        // The phone lands in contact.phone, the key the contact screen reads, so the company's
        // details become the default.
        assertEquals("555-0199", settings.getString("contact.phone", null));
    }

    @Test
    public void companyIsRecreatedOnTheContactTab() {
        Company company = new Company();
        company.setName("Acme");
        ActivityController<CompanyActivity> controller = Robolectric.buildActivity(CompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class).putExtra("invoiceCompany", company)).setup();
        type(controller.get(), R.id.email, "bad@");
        controller.get().onBackPressed(); // the contact tab comes up to show the email's error

        // After recreation the pager stays on index 1, the contact tab that the error brought up,
        // and the name is still filled in.
        CompanyActivity activity = controller.recreate().get();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Acme", text(activity, R.id.companyName));
    }
}
