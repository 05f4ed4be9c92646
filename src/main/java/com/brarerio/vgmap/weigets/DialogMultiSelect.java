/*
 * Builds its whole view in code: a grey title row, hidden when the title is null or empty, above a
 * ListView fed by ItemAdapter from the items array. Selection state is the single field
 * currentPosition. setCurrentPosition writes it and getView reads it when colouring rows, so a
 * caller that wants the tapped row highlighted calls setCurrentPosition from its listener.
 */
package com.brarerio.vgmap.weigets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Bottom sheet listing items; a tap is passed to the caller's listener with the item's position.
 * The dialog stays open until the caller dismisses it. The current position is shown highlighted.
 */
public class DialogMultiSelect extends Dialog {

    private final String[] items;
    private final ItemAdapter adapter = new ItemAdapter();
    private final ListView listView;
    /**
     * -1 matches no row, so nothing is highlighted until setCurrentPosition is called.
     */
    private int currentPosition = -1;

    public DialogMultiSelect(Context context, String[] items, AdapterView.OnItemClickListener listener) {
        this(context, null, items, listener);
    }

    public DialogMultiSelect(Context context, String title, String[] items, AdapterView.OnItemClickListener listener) {
        super(context);
        this.items = items;
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        // The list has no header, so the position passed to the listener is the index into items.
        listView.setOnItemClickListener(listener);
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background, bottom gravity and full width make the white root
            // look like a sheet along the screen's bottom edge.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        // notifyDataSetChanged recolours the visible rows, and setSelection scrolls the chosen row
        // into view.
        adapter.notifyDataSetChanged();
        listView.setSelection(position);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null array gives an empty list instead of failing on length.
            return items == null ? 0 : items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                // List rows need AbsListView.LayoutParams, and the 50 dp height fixes every row's
                // size.
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
            }
            view.setText(items[position]);
            // The colour is set on every bind because a recycled row may have been the highlighted
            // one.
            view.setTextColor(position == currentPosition
                    ? Color.parseColor("#007AFF") : Color.parseColor("#333333"));
            return view;
        }
    }
}
