/*
 * Exports every invoice of kind 0, of any status, to a CSV file on a background thread, one row
 * per invoice under a fixed header. The constructor starts the task at once. doInBackground
 * returns either the written path or the caught exception, and onPostExecute passes that to the
 * success or error callback on the main thread. The shared database is opened under the tag
 * "ExportTask" and released in a finally block, so a failed write still frees it.
 */
package com.dormevo.woinvoice;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.data.InvoiceDao;
import com.dormevo.woinvoice.model.Contact;
import com.dormevo.woinvoice.model.Invoice;
import com.dormevo.woinvoice.model.InvoiceTotals;
import com.dormevo.woinvoice.model.InvoiceTotalsCalculator;
import com.dormevo.woinvoice.util.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;

import au.com.bytecode.opencsv.CSVWriter;

/**
 * Writes the invoices to a CSV file in the background (started at once); the callbacks get the
 * file or the error on the main thread.
 */
@SuppressWarnings("deprecation")
class ExportTask extends AsyncTask<Void, Void, Object> {

    private final DataActivity activity;
    private ExportSuccessCallback onSuccess;
    private ExportErrorCallback onError;

    ExportTask(DataActivity activity) {
        this.activity = activity;
        // Execution starts before the callbacks are set. This works because onPostExecute, the
        // only reader of the callbacks, is posted to the main thread and runs after chained
        // onSuccess and onError calls have returned.
        execute();
    }

    ExportTask onSuccess(ExportSuccessCallback callback) {
        onSuccess = callback;
        return this;
    }

    ExportTask onError(ExportErrorCallback callback) {
        onError = callback;
        return this;
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            String path = activity.createExportFileName();
            // Creates the export folder when it is missing, since FileWriter does not create
            // parent folders.
            new File(path).getParentFile().mkdirs();
            SQLiteDatabase db = DatabaseManager.getInstance().open("ExportTask");
            try (CSVWriter writer = new CSVWriter(new FileWriter(path), ',')) {
                InvoiceDao invoiceDao = new InvoiceDao(db);
                writer.writeNext(new String[]{"Invoice", "Date", "Due", "Client", "Client email", "Tax", "Subtotal",
                        "Total", "Paid", "Paid date", "Balance due", "PO #"});
                // Formats with two decimals and no grouping, so 1234.5 becomes "1234.50" and 0
                // becomes "0.00".
                DecimalFormat format = new DecimalFormat("#0.00");
                String dateFormat = activity.getDateFormat();
                // Each contact here stands for one invoice row, because its id is the invoice's
                // _id; getInvoice looks that id up to get dates, amounts and items.
                for (Contact contact : invoiceDao.listContacts(0, (short) -1, null)) {
                    Invoice invoice = invoiceDao.getInvoice(contact.getId());
                    InvoiceTotals totals = new InvoiceTotalsCalculator(invoice).calculate();
                    writer.writeNext(new String[]{invoice.getNumber(), DateUtils.format(invoice.getDate(), dateFormat),
                            DateUtils.format(invoice.getDueDate(), dateFormat), contact.getClientName(), contact.getEmail(),
                            format.format(totals.getTax()), format.format(totals.getSubtotal()),
                            format.format(totals.getTotal()), format.format(invoice.getPaidAmount()),
                            DateUtils.format(invoice.getPaidDate(), dateFormat), format.format(totals.getBalanceDue()),
                            invoice.getPoNumber()});
                }
            } finally {
                DatabaseManager.getInstance().close("ExportTask");
            }
            return path;
        } catch (Exception e) {
            // The exception is returned rather than thrown, so onPostExecute can tell a failure
            // from a path by its type.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Exception) {
            onError.onError((Exception) result);
        } else {
            onSuccess.onExported((String) result);
        }
    }
}
