/*
 * Lists clients from the local database so the user can either open one for editing or, when
 * started with a launch mode of 1, hand the chosen client back to the caller as a result.
 * LoadClientsTask does the loading. It fetches the clients that match the current searchQuery,
 * plus all contacts grouped by client name, then pushes both into the list adapter on the UI
 * thread. onResume, a search submit or close, and a local "clientEvent" broadcast each start a
 * reload. Taps on the list and on search suggestions both go through onClientChosen, which uses
 * launchMode to decide between returning the client and editing it. The database is opened under
 * this activity's tag in onCreate and closed under the same tag in onDestroy.
 */
package com.dormevo.woinvoice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import com.dormevo.woinvoice.adapter.ClientAdapter;
import com.dormevo.woinvoice.adapter.ClientSelectAdapter;
import com.dormevo.woinvoice.task.BackgroundTask2;
import com.dormevo.woinvoice.model.Client;
import com.dormevo.woinvoice.model.Contact;
import com.dormevo.woinvoice.data.ClientDao;
import com.dormevo.woinvoice.data.DatabaseManager;
import com.dormevo.woinvoice.data.InvoiceDao;
import com.dormevo.woinvoice.sync.SyncManager;
import com.dormevo.woinvoice.sync.SyncType;
import com.dormevo.woinvoice.util.StringUtils;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own item-click listener for the main list; the search dropdown gets a
 * separate listener in onCreateOptionsMenu.
 */
public class ClientListActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
  private TextView emptyView;
  private ListView listView;
  
  /**
   * Holds the result of the latest load and is replaced by LoadClientsTask off the UI thread.
   * onItemClick indexes into it by list position, which lines up because this same list is handed
   * to the adapter in onPostExecute.
   */
  private List<Client> clients;
  
  /**
   * Both DAOs wrap the single database handle opened in onCreate; contactRepository is used only
   * for findContacts.
   */
  private ClientDao clientRepository;
  private InvoiceDao contactRepository;

  /**
   * Filter passed to findClients on each load. It is set by a search submit or a suggestion tap,
   * and reset to null when the search view closes.
   */
  private String searchQuery;
  
  /*
   * Request mode passed by the caller;
   * 1 means "select mode", anything else "view mode"
   */
  private int launchMode;
  
  /**
   * Turned false only in select mode. It then skips the action bar set-up and makes the home
   * button behave as back.
   */
  private boolean topLevel = true;
  
  /**
   * Looked up in onCreateOptionsMenu; onQueryTextSubmit reads the query text from it, so a submit
   * depends on the menu having been built first.
   */
  private SearchView.SearchAutoComplete searchAutoComplete;
  
  private SwipeRefreshLayout swipeRefresh;
  
  @Override
  public void onStart()
  {
    super.onStart();
    App.trackScreenView(this, "/clients", "Clients");
  }
  
  @Override
  public void onStop()
  {
    super.onStop();
    App.trackActivityStop(this);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void onCreate(Bundle state)
  {
    super.createWithLayout(state, R.layout.activity_client_list);
    
    bindViews();
    
    setTitle(R.string.activity_title_client);
    
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      // getInt yields 0 when the key is absent, so only an explicit 1 from the caller switches on
      // select mode.
      launchMode = extras.getInt("start_activity_for_result");
    }
    
    // The tag given here must match the one passed to closeDatabase in onDestroy.
    SQLiteDatabase database = DatabaseManager.getInstance()
                                               .openDatabase("ClientListActivity");
    clientRepository = new ClientDao(database);
    contactRepository = new InvoiceDao(database);
    
    if (launchMode == 1)
    {
      topLevel = false;
    }
    
    if (topLevel)
    {
      // Calls the base class version, not this class's override below, and only when the activity
      // is top level.
      super.setupActionBar();
    }
    
    // Any local broadcast with action "clientEvent" reloads the list through clientEventReceiver;
    // the receiver is unregistered in onDestroy.
    IntentFilter filter = new IntentFilter();
    filter.addAction("clientEvent");
    
    LocalBroadcastManager.getInstance(this)
        .registerReceiver(clientEventReceiver, filter);
    
    // Set up the swipe refresh layout
    swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
    {
      @Override
      public void onRefresh()
      {
        // A pull starts a user sync. The continuation runs on the UI thread so it can stop the
        // spinner, which it does whether or not the sync failed, and show a toast on failure.
        SyncManager.startSync(ClientListActivity.this, SyncType.User)
                     .continueWith(new Continuation<Void, Void>()
                        {
                          @Override
                          public Void then(Task<Void> task) throws Exception
                          {
                            swipeRefresh.setRefreshing(false);
                            if (task.isFaulted())
                            {
                              App.showToast(ClientListActivity.this, getString(R.string.err_toast_unable_to_start_sync));
                            }
                            
                            return null;
                          }
                        }, Task.UI_THREAD_EXECUTOR);
      }
    });
    swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                                         android.R.color.holo_green_light,
                                         android.R.color.holo_orange_light,
                                         android.R.color.holo_red_light);
    
    FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.button_floating_action);
    fab.setOnClickListener(new View.OnClickListener()
    {
      
      @Override
      public void onClick(View v)
      {
        openAddClient();
      }
    });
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
   * {@inheritDoc}
   */
  @Override
  protected void onResume()
  {
    super.onResume();
    
    // Disable swipe refresh
    swipeRefresh.setEnabled(false);
    
    // Reloading on every resume picks up clients added or edited in ClientAddActivity once the
    // user comes back.
    loadClients();
  }
  
  private void loadClients()
  {
    // Each call creates and starts a new task instance, so every reload rebuilds the contact
    // grouping from scratch.
    new LoadClientsTask().start();
  }
  
  /**
   * Bind the views.
   */
  private void bindViews()
  {
    emptyView = (TextView) findViewById(R.id.emptyView);
    
    listView = (ListView) findViewById(R.id.listView);
    listView.setOnItemClickListener(this);
  }
  
  /**
   * Opens add client.
   */
  private void openAddClient()
  {
    Intent intent = new Intent();
    intent.setClass(this, ClientAddActivity.class);
    Bundle bundle = new Bundle();
    // Request code 9 marks the add flow; onActivityResult checks for it. The same 9 also goes into
    // the extras under the key this class reads as its launch mode.
    bundle.putInt("start_activity_for_result", 9);
    intent.putExtras(bundle);
    
    startActivityForResult(intent, 9);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    if (resultCode == RESULT_OK)
    {
      // Only an add made in select mode is forwarded straight back to this activity's caller. In
      // view mode the new client just appears on the reload that follows in onResume.
      if (requestCode == 9 && launchMode == 1)
      {
        Client client = data.getParcelableExtra("client");
        
        Intent returnIntent = new Intent();
        returnIntent.putExtra("client", client);
        setResult(RESULT_OK, returnIntent);
        finish();
      }
    }
  }
  
  /**
   * Initialise options menu.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.client_list_menu, menu);
    
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.menuSearch));
    searchView.setQueryHint(getString(R.string.hintSearch));
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
    {
      @Override
      public boolean onQueryTextSubmit(String query)
      {
        // The query is read from the auto-complete field rather than from the query argument; both
        // reflect the same search box.
        searchQuery = searchAutoComplete.getText()
                                          .toString();
        loadClients();
        return true;
      }
      
      @Override
      public boolean onQueryTextChange(String newText)
      {
        // Returning false leaves typing to the SearchView, so the list itself is filtered only on
        // submit.
        return false;
      }
    });
    searchView.setOnCloseListener(new SearchView.OnCloseListener()
    {
      @Override
      public boolean onClose()
      {
        // Clears the query so the next load uses the same null filter that builds the dropdown's
        // list below.
        searchQuery = null;
        loadClients();
        
        return false;
      }
    });
    
    // The dropdown list is built once, on the UI thread, when the menu is created; clients added
    // later are missing from it until the menu is rebuilt.
    List<Client> allClients = clientRepository.findClients(null, false, null);
    final ClientItem[] cis = new ClientItem[allClients.size()];
    for (int i = 0; i < allClients.size(); i++)
    {
      cis[i] = new ClientItem(allClients.get(i));
    }
    // ArrayAdapter displays and filters items by their toString, which ClientItem returns as the
    // client name.
    final ArrayAdapter<ClientItem> adapter = new ArrayAdapter<ClientItem>(this, R.layout.searchview_dropdown_item, cis);
    
    searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
    // A threshold of 1 shows suggestions after the first typed character.
    searchAutoComplete.setThreshold(1);
    searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long rowId)
      {
        // Get the client which has been clicked
        searchQuery = ((TextView) view.findViewById(android.R.id.text1)).getText()
                                                                          .toString();
        // position refers to the adapter's current filtered items, so getItem returns the
        // suggestion that was actually tapped.
        ClientItem clientItem = adapter.getItem(position);
        Client client = clientItem.getClient();
        onClientChosen(client);
      }
    });
    searchAutoComplete.setAdapter(adapter);
    return true;
  }
  
  /**
   * Handle action bar item clicks.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    boolean handled = true;
    switch (item.getItemId())
    {
      case android.R.id.home:
        // if it is not top level activity
        // then execute the back button
        if (topLevel)
        {
          handled = super.onOptionsItemSelected(item);
        }
        else
        {
          super.onBackPressed();
        }
        break;
      // The search item expands its own action view, so nothing more is done here; the click still
      // reports as handled.
      case R.id.menuSearch:
        break;
      default:
        handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }
  
  /**
   * Return the client.
   * 
   * @param client
   *          The {@link Client}
   */
  private void returnClient(Client client)
  {
    // Prepare data intent
    Intent data = new Intent();
    // The extra key "client" is the same one onActivityResult reads from ClientAddActivity's
    // result.
    data.putExtra("client", client);

    // Activity finished ok, return the data
    setResult(RESULT_OK, data);
    finish();
  }
  
  /**
   * Open Edit Client activity.
   * 
   * @param client
   *          The client
   */
  private void openEditClient(Client client)
  {
    Intent intent = new Intent();
    intent.setClass(this, ClientAddActivity.class);
    Bundle extras = new Bundle();
    
    intent.putExtra("client", client);

    intent.putExtras(extras);
    // Started without a result request, so edits show up here only through the onResume reload.
    startActivity(intent);
  }
  
  /**
   * Process the chosen client
   * 
   * @param client
   *          The client item
   */
  private void onClientChosen(Client client)
  {
    if (this.launchMode == 1)
    {
      returnClient(client);
    }
    else
    {
      openEditClient(client);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position maps directly into clients because the adapter was given this same list.
    Client client = clients.get(position);
    onClientChosen(client);
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  protected void onDestroy()
  {
    // Each cleanup step has its own try so that a failure in one still lets the other, and
    // super.onDestroy, run.
    try
    {
      LocalBroadcastManager.getInstance(this)
          .unregisterReceiver(clientEventReceiver);
    }
    catch (Exception ignored)
    {
    }
    
    try
    {
      DatabaseManager.getInstance()
                     .closeDatabase("ClientListActivity");
    }
    catch (Exception ignored)
    {
    }
    
    super.onDestroy();
  }
  
  private final BroadcastReceiver clientEventReceiver = new BroadcastReceiver()
                                                      {
                                                        @Override
                                                        public void onReceive(Context context, Intent intent)
                                                        {
                                                          Log.d(ClientListActivity.class.getSimpleName(),
                                                                "Received: " + intent.getAction());
                                                          
                                                          try
                                                          {
                                                            // A switch on a null action throws
                                                            // NullPointerException, which the catch below logs
                                                            // like any other error.
                                                            switch (intent.getAction())
                                                            {
                                                              // Refresh
                                                              case "clientEvent":
                                                              {
                                                                loadClients();
                                                                break;
                                                              }
                                                            }
                                                          }
                                                          catch (Exception e)
                                                          {
                                                            App.logError(ClientListActivity.this, "Unexpected error receiving local broadcast",
                                                                e);
                                                          }
                                                        }
                                                      };
  
  /**
   * Task to load clients and their contacts.
   */
  private class LoadClientsTask extends BackgroundTask2
  {
    /**
     * Each task instance starts with an empty map, so contacts from earlier loads never carry
     * over.
     */
    private Map<String, java.util.List<Contact>> contactsByClient = new HashMap<>();
    
    @Override
    protected Exception doInBackground(Void... params)
    {
      try
      {
        // Runs off the UI thread and overwrites the shared clients field, which onPostExecute then
        // reads.
        clients = clientRepository.findClients(searchQuery, false, null);
        
        // Group the contacts by client name
        List<Contact> contacts = contactRepository.findContacts(-1, (short) -1, null);
        
        for (Contact contact : contacts)
        {
          String clientName = contact.getClientName();
          
          // Contacts without a client name are left out of the grouping entirely.
          if (StringUtils.isEmpty(clientName))
            continue;
          
          // Keeps contacts in query order within each name. For example, A(acme), B(acme) and C(no
          // name) give {acme=[A, B]}. A new entry wraps Arrays.asList in an ArrayList because
          // asList is fixed-size and later contacts are appended to it.
          if (contactsByClient.containsKey(clientName))
          {
            // Get existing entry, add this contact on the end
            contactsByClient.get(clientName)
                                   .add(contact);
          }
          else
          {
            // Create a new entry
            contactsByClient.put(clientName, new ArrayList<>(Arrays.<Contact> asList(contact)));
          }
        }
        return null;
      }
      catch (SQLiteException | IllegalStateException e)
      {
        // Only these two exception types come back as a result for onPostExecute to report; any
        // other exception escapes doInBackground.
        return e;
      }
    }
    
    @Override
    protected void onPostExecute(Object result)
    {
      // The value is the Exception returned by doInBackground, or null on success.
      Exception e = (Exception) result;
      if (e != null)
      {
        App.showError(ClientListActivity.this, getString(R.string.err_failed_load_clients), "Failed to load clients", e);
      }
      else
      {
        // Setup the view adapter
        if (launchMode == 1)
        {
          // Select mode (1) uses ClientAdapter with clients only. The adapter is created on the
          // first load and updated in place on later ones.
          if (listView.getAdapter() == null)
          {
            listView.setAdapter(new ClientAdapter(ClientListActivity.this, clients));
          }
          else
          {
            ((ClientAdapter) listView.getAdapter()).setClients(clients);
          }
        }
        else
        {
          // View mode uses ClientSelectAdapter, which also receives the contacts grouped by client
          // name.
          if (listView.getAdapter() == null)
          {
            listView.setAdapter(new ClientSelectAdapter(ClientListActivity.this, clients, contactsByClient));
          }
          else
          {
            ((ClientSelectAdapter) listView.getAdapter()).setClientsAndContacts(clients, contactsByClient);
          }
        }
        
        // The empty view shows whenever the loaded list is empty, including a search that matches
        // nothing.
        if (clients.size() > 0)
        {
          emptyView.setVisibility(View.GONE);
        }
        else
        {
          emptyView.setVisibility(View.VISIBLE);
        }
      }
    }
  }
  
  /**
   * Wraps a client so the dropdown's ArrayAdapter shows and filters by client name, while the
   * click handler can still get the whole Client back.
   */
  private static class ClientItem
  {
    private final Client client;
    
    public ClientItem(final Client client)
    {
      this.client = client;
    }
    
    public Client getClient()
    {
      return client;
    }
    
    @Override
    public String toString()
    {
      return client.getName();
    }
  }
  
}
