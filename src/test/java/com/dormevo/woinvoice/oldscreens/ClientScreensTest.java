/*
 * Checks the client list, add and select screens against a "test" database. Before each test it is
 * seeded with two clients and one invoice that names a contact for one of them. The handle opened
 * in fillDatabase stays open for the whole test and is closed in close, so the add test can query
 * the saved client through it. listOf waits for each list screen's background load before the list
 * is inspected.
 */
package com.dormevo.woinvoice.oldscreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevo.woinvoice.ClientAddActivity;
import com.dormevo.woinvoice.ClientListActivity;
import com.dormevo.woinvoice.ClientSelectActivity;
import com.dormevo.woinvoice.R;
import com.dormevo.woinvoice.data.ClientDao;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.model.Client;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The client screens list, add and pick the clients of the local database. */
@RunWith(RobolectricTestRunner.class)
public class ClientScreensTest {

    private SQLiteDatabase db;

    @Before
    public void fillDatabase() {
        db = DatabaseManager.getInstance().open("test");
        // Zeta is inserted before Acme, so the list order shows sorting by name rather than by
        // insertion.
        for (String name : new String[]{"Zeta Ltd", "Acme"}) {
            Client client = new Client();
            client.setName(name);
            new ClientDao(db).insert(client);
        }
        ContentValues invoice = new ContentValues();
        // The invoice ties a contact to Acme by client name, and the list shows it as that
        // client's second line.
        invoice.put("client_name", "Acme");
        invoice.put("contact_name", "Road Runner");
        db.insert("invoice", null, invoice);
    }

    @After
    public void close() {
        DatabaseManager.getInstance().close("test");
    }

    /** The list once the screen's background load has filled it. */
    private static ListView listOf(Activity activity) throws InterruptedException {
        ListView list = activity.findViewById(R.id.listView);
        // Polls up to 250 times, 20 ms apart (about 5 s), for the adapter, idling the main looper
        // so the load's result is delivered. populateItems then creates the row views so
        // getChildAt returns them.
        for (int i = 0; i < 250 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(list).populateItems();
        return list;
    }

    @Test
    public void listShowsTheClientsAndOpensAddClient() throws Exception {
        ClientListActivity activity = Robolectric.buildActivity(ClientListActivity.class).setup().get();
        ListView list = listOf(activity);

        assertEquals(2, list.getCount());
        TextView first = list.getChildAt(0).findViewById(android.R.id.text1);
        // Acme comes first although it was inserted second.
        assertEquals("Acme", first.getText().toString());
        TextView contacts = list.getChildAt(0).findViewById(android.R.id.text2);
        assertEquals("Road Runner", contacts.getText().toString());

        activity.findViewById(R.id.button_floating_action).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientAddActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void addRefusesAnEmptyNameAndSavesAClient() {
        ClientAddActivity activity = Robolectric.buildActivity(ClientAddActivity.class).setup().get();
        // A bare menu item with the save id is enough to call onOptionsItemSelected directly,
        // without a toolbar.
        MenuItem save = new RoboMenuItem(R.id.action_save);

        // With the billing name empty, the screen stays open and the field shows an error.
        activity.onOptionsItemSelected(save);
        assertFalse(activity.isFinishing());
        assertNotNull(((EditText) activity.findViewById(R.id.billingName)).getError());

        ((EditText) activity.findViewById(R.id.billingName)).setText("Beta Co");
        ((EditText) activity.findViewById(R.id.billingEmail)).setText("ap@beta.example.org");
        activity.onOptionsItemSelected(save);

        assertTrue(activity.isFinishing());
        // Looks the client up by exact name. The id in the result intent must match the stored
        // row, so the caller gets the saved client with its database id.
        List<Client> saved = new ClientDao(db).findClients("Beta Co", true, null);
        assertEquals(1, saved.size());
        assertEquals("ap@beta.example.org", saved.get(0).getBillingEmail());
        Client returned = shadowOf(activity).getResultIntent().getParcelableExtra("client");
        assertEquals(saved.get(0).getId(), returned.getId());
    }

    @Test
    public void selectReturnsThePickedClient() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientSelectActivity.class)
                .putExtra("start_activity_for_result", 1);
        ClientSelectActivity activity = Robolectric.buildActivity(ClientSelectActivity.class, intent).setup().get();
        ListView list = listOf(activity);

        // Position 1 is Zeta Ltd, because the rows are sorted by name.
        list.performItemClick(list.getChildAt(1), 1, 0);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Client picked = shadow.getResultIntent().getParcelableExtra("client");
        assertEquals("Zeta Ltd", picked.getName());
    }
}
