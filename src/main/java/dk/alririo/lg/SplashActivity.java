package dk.alririo.lg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import dk.alririo.lg.model.ContentProvider;

/**
 * Activity launcher class as well as basic splash screen. The primary purpose of this activity
 * is to provide a way to show that the app is loading while it retrieves content.
 */
public class SplashActivity extends Activity
{
	/**
	 * The amount of time in milliseconds to have the splash screen visible.
	 */
    private static final int SPLASH_DISPLAY_TIME = 2*1000;

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d(getClass().getSimpleName(), "Activity created...");
		super.onCreate(savedInstanceState);

        setContentView(R.layout.splashscreen);

		if (savedInstanceState != null)
		{
			Log.d(getClass().getSimpleName(), "Restoring activity state...");
		}
		else
		{
			Log.d(getClass().getSimpleName(), "Setting up new instance...");
		}

		// The Handler belongs to the main thread. After the 2000 ms delay the content is loaded on
		// a thread of its own, as it is read over the network, while the splash stays on screen.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run()
			{
				new Thread(new Runnable() {
					@Override
					public void run()
					{
						// Content must be initialized before ProductListActivity starts, since its
						// onCreate reads the products from ContentProvider.
						ContentProvider.instance.initialize(SplashActivity.this);

						runOnUiThread(new Runnable() {
							@Override
							public void run()
							{
								Intent mainIntent = new Intent(SplashActivity.this, ProductListActivity.class);
								SplashActivity.this.startActivity(mainIntent);
								// Finishing the splash keeps it off the back stack, so Back from the product list
								// does not return to it.
								finish();

								// This must follow startActivity and finish to replace the default transition with
								// the fade animations.
								overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
							}
						});
					}
				}).start();
			}
        }, SPLASH_DISPLAY_TIME);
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
