package dk.alririo.lg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.lg.model.LGProduct;

import java.util.List;

/**
 * Adapter class for showing list of phones.
 */
public class ProductListAdapter extends ArrayAdapter<LGProduct>
{
	/**
	 * Initializes a new instance of the ProductListAdapter class.
	 * 
	 * @param context The current application context.
	 * @param objects The list of items to display in the adapter.
	 */
	public ProductListAdapter(Context context, List<LGProduct> objects)
	{
		super(context, R.layout.productlistrow, objects);
	}

	/**
	 * Retrieves a view to use for a list item. If an empty view is not provided, one will be created,
	 * but the base implementation just builds a simple text based view.
	 * 
	 * @param position The position of the data in the adapter.
	 * @param convertView A view to reuse if available.
	 * @param parent The parent of the view to return or re-use.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;

		// Rows are reused when offered because all of them share one layout. A row is inflated
		// only when none is given.
		if (row == null)
		{
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    row = inflater.inflate(R.layout.productlistrow, null);
		}
		
		LGProduct product = getItem(position);
		// Fields are set only for a non-null item. Otherwise the row is returned as it came, so a
		// reused row keeps the values of its earlier item.
		if (product != null)
		{
			// productlistrow must define all four of these ids.
			ImageView productImage = (ImageView)row.findViewById(R.id.productimage);
			TextView productTitle = (TextView)row.findViewById(R.id.producttitle);
			TextView productNews = (TextView)row.findViewById(R.id.productnews);
			TextView productCaption = (TextView)row.findViewById(R.id.productcaption);

			productImage.setImageResource( product.getIconResID() );
			productTitle.setText( product.getTitleResID() );
			productNews.setText( product.getNews() );
			productCaption.setText( product.getCatchphraseResID() );
		}
		
		return row;
	}
}
