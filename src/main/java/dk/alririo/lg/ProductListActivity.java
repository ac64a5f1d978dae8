/*
 * Lists the products held by the shared ContentProvider instance and opens
 * ProductDetailListActivity for the tapped row. The list is read from ContentProvider.instance in
 * every onCreate. It therefore relies on that instance being initialized first, which
 * SplashActivity does before starting this activity. The activity saves no state of its own, so a
 * recreated instance rebuilds its adapter from the provider.
 */
package dk.alririo.lg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import dk.alririo.lg.model.ContentProvider;

/**
 * Activity for showing and accessing information on phones.
 */
public class ProductListActivity extends ListActivity
{
	/**
	 * Adapter for putting phone information into the activity's list view.
	 */
	private ProductListAdapter listAdapter = null;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Activity created...");
		super.onCreate(savedInstanceState);

		setContentView(R.layout.productlist);

		if (savedInstanceState != null)
		{
			Log.d(getClass().getSimpleName(), "Restoring activity state...");
		}
		else
		{
			Log.d(getClass().getSimpleName(), "Setting up new instance...");
		}
		
		// The product list is never restored from the bundle. Both branches above only log, and
		// the adapter is filled from the provider each time.
		listAdapter = new ProductListAdapter(this, ContentProvider.instance.getProducts());		
		setListAdapter(listAdapter);		
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.ListActivity#onListItemClick(android.widget.ListView, android.view.View, int, long)
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		Log.d(getClass().getSimpleName(), "List item clicked: " + position);

		Intent detail = new Intent(this, ProductDetailListActivity.class);
		// The tapped LGProduct is passed under ProductDetailListActivity.PRODUCT. That activity
		// reads it from the intent when it starts fresh.
		detail.putExtra(ProductDetailListActivity.PRODUCT, listAdapter.getItem(position));
		startActivity(detail);
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		Log.d(getClass().getSimpleName(), "Activity destroyed...");
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		Log.d(getClass().getSimpleName(), "Activity paused...");
		super.onPause();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		Log.d(getClass().getSimpleName(), "Activity resumed...");
		super.onResume();
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Saving activity state...");
		super.onSaveInstanceState(savedInstanceState);
	}
}
