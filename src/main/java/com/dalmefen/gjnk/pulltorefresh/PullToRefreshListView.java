package com.dalmefen.gjnk.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A {@link ListView} with pull-down-to-refresh at its top and pull-up-to-load at its bottom (see
 * {@link PullToRefreshBase}). Place it in a layout; {@link #getRefreshableView()} returns the real
 * ListView, which takes the adapter. The XML attributes are passed on to that ListView too (so
 * divider settings in the layout apply to the rows, while padding and visibility stay with the
 * wrapper); its id is android.R.id.list.
 * <p>
 * Item positions: the ListView holds exactly one header view, the refresh row, ahead of the data
 * rows, so the click listeners get position 1 for the first data item and the screens pass
 * {@code position - 1} on as the data index. The header is not selectable, so a tap on it is not
 * reported. The load-more row is a footer view, after the data, and moves no position.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        listView.setId(android.R.id.list);
        // The wrapper already applies the layout's padding and visibility; the list must not
        // repeat them (a list left GONE here would stay hidden when the wrapper is shown).
        listView.setPadding(0, 0, 0, 0);
        listView.setVisibility(View.VISIBLE);
        // The one header row (see the class comment); both rows take no space while hidden.
        listView.addHeaderView(mHeaderLayout, null, false);
        listView.addFooterView(mFooterLayout, null, false);
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        return listView;
    }

    /** Sets the row click listener on the wrapped ListView (positions as in the class comment). */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** Number of data rows, without the header and footer rows. */
    private int getDataCount() {
        ListView listView = getRefreshableView();
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView listView = getRefreshableView();
        if (getDataCount() <= 0) {
            return true;
        }
        // Position 0 is the header, 1 the first data row; the first child shown must start at or
        // below the top edge.
        if (listView.getFirstVisiblePosition() <= listView.getHeaderViewsCount()) {
            View first = listView.getChildAt(0);
            return first != null && first.getTop() >= listView.getPaddingTop();
        }
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView listView = getRefreshableView();
        int dataCount = getDataCount();
        if (dataCount <= 0) {
            return true;
        }
        int lastDataPosition = listView.getHeaderViewsCount() + dataCount - 1;
        if (listView.getLastVisiblePosition() >= lastDataPosition) {
            View last = listView.getChildAt(lastDataPosition - listView.getFirstVisiblePosition());
            return last != null && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
        }
        return false;
    }

    @Override
    protected void onLoadingLayoutChanged(boolean fromStart) {
        // Keeps the changed row in sight. setSelectionFromTop works whether or not the list is in
        // touch mode because it names a data row: the header and footer rows are not selectable.
        ListView listView = getRefreshableView();
        int headers = listView.getHeaderViewsCount();
        int lastData = listView.getCount() - listView.getFooterViewsCount() - 1;
        if (lastData < headers) {
            return; // no data rows: the list shows from the top anyway
        }
        if (fromStart) {
            // The header is laid out only while the list shows its very top. Otherwise the first
            // data row is placed just below the header's new height, which brings the header in.
            if (listView.getFirstVisiblePosition() > 0) {
                listView.setSelectionFromTop(headers,
                        mHeaderLayout.getShownHeight() + listView.getDividerHeight());
            }
        } else {
            // The last data row is put at the top; ListView then moves the rows down until the
            // footer ends at the bottom edge (or the first row is back at the top).
            listView.setSelectionFromTop(lastData, 0);
        }
    }
}
