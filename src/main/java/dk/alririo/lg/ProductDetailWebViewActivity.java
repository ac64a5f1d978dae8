/*
 * Shows one product detail as a web page. The detail object comes from the launching intent's
 * extras, or from the saved state after the activity is recreated. Its content string is then
 * loaded into a WebView that is built in code rather than taken from a layout. The same detail is
 * written back in onSaveInstanceState, so a recreated instance loads the same page again.
 */
package dk.alririo.lg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import dk.alririo.lg.model.LGProductDetailURL;

/**
 * Activity for displaying a phone's information as a web view.
 */
public class ProductDetailWebViewActivity extends Activity
{
	/**
	 * Key for reading the detail from intent extras and saved state. ProductDetailListActivity
	 * also uses this key when it starts CoverFlowActivity.
	 */
	public static final String PRODUCT_DETAIL = "PRODUCTDETAIL";
	private LGProductDetailURL detail = null;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Activity created...");
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			Log.d(getClass().getSimpleName(), "Restoring activity state...");
			detail = (LGProductDetailURL)savedInstanceState.getSerializable(PRODUCT_DETAIL);
		}
		else
		{
			Log.d(getClass().getSimpleName(), "Setting up new instance...");
			detail = (LGProductDetailURL)getIntent().getExtras().getSerializable(PRODUCT_DETAIL);
		}

		WebView webContainer = new WebView(this);
		setContentView(webContainer);
		// The value from getContent(this) goes straight to loadUrl, so it must be a URL the
		// WebView can load. The cast above requires the stored detail to be an LGProductDetailURL.
		webContainer.loadUrl(detail.getContent(this));
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Saving activity state...");
		savedInstanceState.putSerializable(PRODUCT_DETAIL, detail);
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
