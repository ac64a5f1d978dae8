package dk.alririo.lg;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dk.alririo.lg.model.LGProduct;
import dk.alririo.lg.model.LGProductDetail;
import dk.alririo.lg.model.LGProductDetailImageList;

/**
 * An activity showing a list of the different information topics/categories for a phone.
 */
public class ProductDetailListActivity extends ListActivity
{
	/**
	 * Intent key for storing the product information for start and restore.
	 */
	public static final String PRODUCT = "PRODUCT";
	/**
	 * Adapter for putting product detail information into the activity's list view.
	 */
	private ProductDetailListAdapter listAdapter = null;
	/**
	 * The information for the phone to display the details for.
	 */
	private LGProduct product = null;
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Activity created...");
		super.onCreate(savedInstanceState);

		// The layout must be set before the header views are looked up below. As a ListActivity,
		// it must also hold the list view that the adapter attaches to.
		setContentView(R.layout.productdetaillist);

		// A restored instance takes the product from its saved state rather than the start intent,
		// so PRODUCT must also be written in onSaveInstanceState.
		if (savedInstanceState != null)
		{
			Log.d(getClass().getSimpleName(), "Restoring activity state...");
			product = (LGProduct)savedInstanceState.getSerializable(PRODUCT);
		}
		else
		{
			Log.d(getClass().getSimpleName(), "Setting up new instance...");
			product = (LGProduct)getIntent().getExtras().getSerializable(PRODUCT);	
		}

		ImageView productImage = (ImageView)findViewById(R.id.productimage);
		TextView productTitle = (TextView)findViewById(R.id.producttitle);
		TextView productCaption = (TextView)findViewById(R.id.productcaption);

		productImage.setImageResource( product.getIconResID() );
		productTitle.setText( product.getTitleResID() );
		productCaption.setText( product.getCatchphraseResID() );

		listAdapter = new ProductDetailListAdapter(this, product.getDetails());		
		setListAdapter(listAdapter);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Saving activity state...");
		// Storing the product here is what lets onCreate rebuild the header and list after a
		// restart.
		savedInstanceState.putSerializable(PRODUCT, product);
		super.onSaveInstanceState(savedInstanceState);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.ListActivity#onListItemClick(android.widget.ListView, android.view.View, int, long)
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		Intent detail;
		Log.d(getClass().getSimpleName(), "List item clicked: " + position);
		LGProductDetail item = listAdapter.getItem(position);
		
		// Details without content get the disabled row layout, and clicks on them do nothing.
		if( item.hasContent(this) )
		{
	    	// Determine which type of content will be used. Depending on the result start the
			// applicable content activity.
			if( item instanceof LGProductDetailImageList )
				detail = new Intent(this, CoverFlowActivity.class);
			else
				detail = new Intent(this, ProductDetailWebViewActivity.class);
			
	    	// Both target activities receive the detail under the web view activity's key. The
	    	// item goes in as an extra, so it has to be serializable or parcelable.
	    	detail.putExtra(ProductDetailWebViewActivity.PRODUCT_DETAIL, item);
			startActivity(detail);
		}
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
}
