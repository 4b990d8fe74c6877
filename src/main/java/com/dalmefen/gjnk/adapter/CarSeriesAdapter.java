/*
 * Serves CarBean rows through one layout and one holder. The shown text is left to the overridable
 * name method, so a subclass chooses the field while reusing everything else.
 */
package com.dalmefen.gjnk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalmefen.gjnk.R;
import com.dalmefen.gjnk.base.BaseApplication;
import com.dalmefen.gjnk.bean.CarBean;

import java.util.List;

/**
 * The series (car lines) of a brand, one name a row (xname). The list is kept by reference.
 * CarTypeAdapter shows the models of a series the same way.
 */
public class CarSeriesAdapter extends BaseAdapter {
    private List<CarBean> list;

    public CarSeriesAdapter(List<CarBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Rows are inflated with the application's base context rather than the parent's
            // context.
            convertView = LayoutInflater.from(BaseApplication.getInstance().getBaseContext()).inflate(R.layout.item_car_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.tvName.setText(name(list.get(position)));
        return convertView;
    }

    /**
     * Hook for subclasses: here it returns the series name xname, and a subclass can return
     * another CarBean field.
     */
    protected String name(CarBean bean) {
        return bean.getXname();
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
