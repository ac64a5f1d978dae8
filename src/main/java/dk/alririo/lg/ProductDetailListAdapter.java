package dk.alririo.lg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dk.alririo.lg.model.LGProductDetail;

import java.util.List;

/**
 * Adapter class for showing the available details of a phone.
 */
public class ProductDetailListAdapter extends ArrayAdapter<LGProductDetail>
{
	/**
	 * Initializes a new instance of the ProductDetailListAdapter class.
	 * 
	 * @param context The current application context.
	 * @param objects The list of items to display in the adapter.
	 */
	public ProductDetailListAdapter(Context context, List<LGProductDetail> objects)
	{
		// The layout given here is only the base default, since getView picks its own layout for
		// each row.
		super(context, R.layout.productdetaillistrow, objects);
	}

	/**
	 * Retrieves a view to use for a list item. A new row is always inflated, using the disabled
	 * layout for details without content.
	 * 
	 * @param position The position of the data in the adapter.
	 * @param convertView A view to reuse if available (not used).
	 * @param parent The parent of the view to return.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LGProductDetail productdetail = getItem(position);
		View row;
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// convertView is never reused because rows come from two layouts, and a recycled row could
		// have the wrong one for this item.
		if( productdetail.hasContent(getContext()) )
		{
		    row = inflater.inflate(R.layout.productdetaillistrow, null);		
		}
		else
		{
		    row = inflater.inflate(R.layout.productdetaillistrowdisabled, null);		
		}

		// Both row layouts must define typeicon and productdetailtitle.
		ImageView detailImage = (ImageView)row.findViewById(R.id.typeicon);
		TextView detailTitle = (TextView)row.findViewById(R.id.productdetailtitle);

		detailImage.setImageResource( productdetail.getTypeiconResID() );
		detailTitle.setText( productdetail.getTitleResID() );
		
		return row;
	}
}
