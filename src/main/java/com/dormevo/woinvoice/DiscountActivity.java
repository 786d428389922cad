/*
 * Edits the discount of an InvoiceSetting received in the launching intent under "invoiceSetting".
 * A DiscountTypeDialog chooses the type. updateViews shows the rate field for type 2, the amount
 * field for type 3, and neither for any other type. Back and the home button both run
 * returnResult. It parses the field that matches the current type into the setting and returns the
 * setting as a RESULT_OK extra under the same key.
 */
package com.dormevo.woinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dormevo.woinvoice.model.InvoiceSetting;
import com.dormevo.woinvoice.dialog.DiscountTypeDialog;
import com.dormevo.woinvoice.util.AmountFormatter;
import com.dormevo.woinvoice.util.CurrencyFormatter;
import com.dormevo.woinvoice.util.DiscountTypeHelper;

public class DiscountActivity extends BaseActivity {

    private View typeLayout;
    private EditText discountField;
    private View discountLayout;
    private View discountAmountLayout;
    private EditText discountAmountField;
    private TextView discountTypeView;
    /**
     * Read from the intent extras in onCreate, and changed in place by the type dialog and by
     * saveDiscountValue. The same object is sent back to the caller.
     */
    private InvoiceSetting invoiceSetting;
    private DiscountTypeHelper discountTypeHelper;

    @Override
    public void onStart() {
        super.onStart();
        App.trackScreen(this, "/invoice/discountRate", "Discount");
    }

    @Override
    public void onStop() {
        super.onStop();
        App.stopScreenTracking(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.createWithLayout(savedInstanceState, R.layout.activity_discount);
        setTitle(R.string.textDiscount);
        // The launching intent must carry extras with this key; without extras, getExtras()
        // returns null and onCreate fails here.
        invoiceSetting = (InvoiceSetting) getIntent().getExtras().getParcelable("invoiceSetting");
        discountTypeHelper = new DiscountTypeHelper(this);
        initViews();
        updateViews();
    }

    /**
     * Preselects the current type. Picking a type changes the setting at once and calls
     * updateViews, which reloads both fields from the stored values. Text typed but not yet saved
     * is therefore replaced when the type changes.
     */
    private void showDiscountTypeDialog() {
        int discountType = invoiceSetting.getDiscountType();
        DiscountTypeDialog dialog = new DiscountTypeDialog(this, discountTypeHelper.getDiscountTypes(), discountType);
        dialog.setTitle(R.string.titleSelectDiscount);
        dialog.setListener(new DiscountTypeDialog.DiscountTypeListener() {
            @Override
            public void onDiscountTypeSelected(int discountType) {
                invoiceSetting.setDiscountType(discountType);
                updateViews();
            }
        });
        dialog.show();
    }

    @Override
    protected void initActionBar() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The up button goes through returnResult, so it returns the edited setting just as a
            // back press does instead of using the default navigation.
            case android.R.id.home:
                returnResult();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void initViews() {
        typeLayout = findViewById(R.id.typeLayout);
        discountLayout = findViewById(R.id.discountLayout);
        discountAmountLayout = findViewById(R.id.discountAmountLayout);
        discountField = (EditText) findViewById(R.id.discount);
        discountAmountField = (EditText) findViewById(R.id.discountAmount);
        discountTypeView = (TextView) findViewById(R.id.discountType);
        discountTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscountTypeDialog();
            }
        });
        // The amount field's empty state shows zero in currency format as its hint.
        discountAmountField.setHint(CurrencyFormatter.format(0.0));
    }

    private void updateViews() {
        int discountType = invoiceSetting.getDiscountType();
        typeLayout.setVisibility(View.VISIBLE);
        // discount rate layout
        if (discountType == 2) {
            discountLayout.setVisibility(View.VISIBLE);
            discountAmountLayout.setVisibility(View.GONE);
        } else if (discountType == 3) {
            discountLayout.setVisibility(View.GONE);
            discountAmountLayout.setVisibility(View.VISIBLE);
        } else {
            discountLayout.setVisibility(View.GONE);
            discountAmountLayout.setVisibility(View.GONE);
        }
        // Both fields are refreshed on every call, visible or not: the amount with 2 and the rate
        // with 3 passed to AmountFormatter.format.
        discountAmountField.setText(AmountFormatter.format(invoiceSetting.getDiscountAmount(), 2));
        discountField.setText(AmountFormatter.format(invoiceSetting.getDiscountRate(), 3));
        discountTypeView.setText(discountTypeHelper.getDiscountTypeName(discountType));
    }

    /**
     * saveDiscountValue must run before the setting is put into the intent, or the returned
     * setting would lack the last typed value.
     */
    private void returnResult() {
        saveDiscountValue();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("invoiceSetting", invoiceSetting);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Only the field for the active type is parsed: type 2 sets the rate and type 3 sets the
     * amount, cast to float. Any other type changes neither value, so earlier rate and amount
     * values stay on the setting.
     */
    private void saveDiscountValue() {
        int discountType = invoiceSetting.getDiscountType();
        switch (discountType) {
            case 2:
                invoiceSetting.setDiscountRate(AmountFormatter.parseRate(discountField.getText().toString()));
                break;
            case 3:
                invoiceSetting.setDiscountAmount((float) AmountFormatter.parseAmount(discountAmountField.getText().toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super; returnResult sets the result and finishes, so back always returns
        // RESULT_OK with the setting.
        returnResult();
    }
}
