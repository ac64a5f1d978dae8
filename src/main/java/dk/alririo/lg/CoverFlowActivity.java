package dk.alririo.lg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import dk.alririo.lg.model.ImageList;
import dk.alririo.lg.model.LGProductDetailImageList;

/**
 * Activity for displaying a phone's pictures in a row.
 */
public class CoverFlowActivity extends Activity
{
	private LGProductDetailImageList detail = null;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Activity created...");
		super.onCreate(savedInstanceState);

		// A restored instance takes the detail from saved state, otherwise from the start intent
		// extras, both under the web view activity's key.
		if (savedInstanceState != null)
		{
			Log.d(getClass().getSimpleName(), "Restoring activity state...");
			detail = (LGProductDetailImageList)savedInstanceState.getSerializable(ProductDetailWebViewActivity.PRODUCT_DETAIL);
		}
		else
		{
			Log.d(getClass().getSimpleName(), "Setting up new instance...");
			detail = (LGProductDetailImageList)getIntent().getExtras().getSerializable(ProductDetailWebViewActivity.PRODUCT_DETAIL);
		}

		// The gallery is built in code, as the web view is, and fills the screen.
		final ImageList images = detail.getContent();
		Gallery gallery = new Gallery(this);
		gallery.setAdapter(new BaseAdapter() {
			@Override
			public int getCount()
			{
				return images.size();
			}

			@Override
			public Object getItem(int position)
			{
				return images.getResourceID(position);
			}

			@Override
			public long getItemId(int position)
			{
				return images.getResourceID(position);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				ImageView image = (convertView != null) ? (ImageView)convertView : new ImageView(CoverFlowActivity.this);
				image.setImageResource(images.getResourceID(position));
				return image;
			}
		});
		setContentView(gallery);
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Saving activity state...");
		savedInstanceState.putSerializable(ProductDetailWebViewActivity.PRODUCT_DETAIL, detail);
		super.onSaveInstanceState(savedInstanceState);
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
