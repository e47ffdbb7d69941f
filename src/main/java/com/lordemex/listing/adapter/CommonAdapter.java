package com.lordemex.listing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter that inflates one layout for every row and hands each row to
 * bindData. The list is used in place, not copied.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> datas;
    private int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.context = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the list reference, then redraws every row.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public abstract void bindData(int position, ViewHolder holder, T item);

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder, getItem(position));
        return convertView;
    }

    public class ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        /**
         * The returned type is taken from the caller's variable; a wrong type fails with
         * ClassCastException at that assignment.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V get(int id) {
            return (V) view.findViewById(id);
        }
    }
}
